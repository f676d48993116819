package Prirevio;

import Enumy.Panely;

import Obnonix.Init;

import Privalin.Statusy;
import Privalin.Title;

import javax.swing.SwingUtilities;

/**
 * spravce vypisu, pise do stavoveho radku a do titulku hlavniho okna
 */
public class Spravce_vypisu {

    private Init ini = null;
    private Statusy statusy = null;
    private Title titulek = null;

    public Spravce_vypisu(Init ini) {
        this.ini = ini;
        // ini.getHlavni() must already exist when this manager is built, since Statusy is created
        // on its Kvzpisu() component.
        statusy = new Statusy(ini.getHlavni().Kvzpisu());
        titulek = new Title(ini);
    }

    /**
     * zobrazi jmeno otevreneho projektu, pro null nebo "" ze neni otevren
     * @param jmeno
     */
    public void OtevrenySoubor(String jmeno) {
        // null is tested first so equals is never called on null.
        if (jmeno == null || jmeno.equals("")) {
            ini.Zobrazsoubor("Není otevřen žádný projekt");
        } else {
            ini.Zobrazsoubor("Otevřený projekt: " + jmeno);
        }
    }

    /**
     * text upozorneni a jeho tooltip, vola vlakno blikani
     * @param text
     * @param tooltip
     */
    public void setStatus(final String text, final String tooltip) {
        // Both updates are posted to the Swing event thread, so this may be called from any
        // thread; the change shows after the call returns, not during it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                statusy.setStatus(text);
                ini.getHlavni().getNeulozsetToolTipText(tooltip);
            }
        });
    }

    /**
     * zobrazi nebo skryje upozorneni (blikani)
     * @param zobraz
     */
    public void setStatus(final boolean zobraz) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Also posted to the event thread, so it runs after any setStatus calls queued
                // before it.
                statusy.setStatus(zobraz);
            }
        });
    }

    /**
     * vse ulozeno, upozorneni zmizi
     */
    public void resetStatus() {
        setStatus("", null);
    }

    public void title(Panely panel) {
        titulek.Title(panel);
    }
}
