/*
 * Composes the main window title from a fixed program name and a label for the panel being shown,
 * then hands it to the window through Init.
 */
package Privalin;

import Enumy.Panely;

import Obnonix.Init;

/**
 * Vypisoví titulku v titulku hlavního okna
 */
public class Title 
{
    /**
     * Set once in the constructor and used only to reach the main window's title.
     */
    private Init init = null;

    /**
     * Controler
     * @param init Init
     */
    public Title(Init init)
    {
        this.init = init;
    }

    /**
     * Nastavuje titulek hlavního okna
     * @param panely Panely
     */
    public void Title(Panely panely)
    {
        // Every title starts with the program name. For example, NOVAFAKTURA gives "Fakturolam -
        // Nová faktura".
        String tmp = "Fakturolam";
        switch (panely) {
            case HLAVNI: tmp += " - Hlavní panel"; break;
            case FAKTURY_HLAVNI: tmp += " - Faktury"; break;
            case NAHLEDFAKTURY: tmp += " - Náhled faktury"; break;
            case NASTAENIPANEL: tmp += " - Nastavení"; break;
            case NOVAFAKTURA: tmp += " - Nová faktura"; break;
            case NOVYZAKAZNIK: tmp += " - Nový zákazník"; break;
            case SEZNAMFAKTURPANEL: tmp += " - Seznam faktur"; break;
            case SEZNAMZAKAZNIKUPANEL: tmp += " - Seznam zákazníků"; break;
            case TISK: tmp += " - Tisk"; break;
            case VYBERZAKAZNICI: tmp += " - Výběr zákazníka"; break;
            case ZALOHYPANEL: tmp += " - Zálohy"; break;
            case ZOBRAZFAKTURU: tmp += " - Zobrazení faktury"; break;
            case ZOBRAZZAKAZNIKA: tmp += " - Zobrazení zákazníka"; break;
            case XMLIMPORT_EXPORT: tmp += " - Import a export XML"; break;
            case PANELAKCI: tmp += " - Správa akcí"; break;
            case PANELDENIK: tmp += " - Deník"; break;
            case PANELKNIHAJIZD: tmp += " - Kniha jízd"; break;
            case SMLOUVAODILOPANEL: tmp += " - Smlouva o dílo"; break;
            case PANELCELKOVEVYUCTOVANI: tmp += " - Celkové vyúčtování"; break;
            // Any panel not listed above leaves the bare program name as the title.
            default: break;
        }
        // Init forwards the text to the window controller, which sets the main window title.
        init.setTitle(tmp);
    }
}
