/*
 * Keeps three flags (menu lock, open project, invoice-list lock) and turns them into the enabled
 * state of the main window's menus and of whichever panel is currently shown. Each public setter
 * changes one flag and then calls preblokuj, so the screen always matches the latest state.
 * preblokuj first sets the menus, then the current panel's controls, and last the main window's
 * bulk switch. Other managers are looked up through the shared Init object on each pass.
 */
package Prirevio;

import A_Root.Fakturolam;

import TorbeVel.Hlavni;
import TorbeVel.HlavniPanelFakturace;
import TorbeVel.NahledFaktury;
import TorbeVel.NastaveniPanel;
import TorbeVel.NovaFaktura;
import TorbeVel.NovyZakaznik;
import TorbeVel.PanelAkci;
import TorbeVel.PanelCelkoveVyuctovani;
import TorbeVel.PanelDenik;
import TorbeVel.PanelKnihaJizd;
import TorbeVel.SeznamFakturPanel;
import TorbeVel.SeznamZakaznikuPanel;
import TorbeVel.SmlouvaODiloPanel;
import TorbeVel.Tisk;
import TorbeVel.VyberZakaznici;
import TorbeVel.XMLImportExport;
import TorbeVel.ZalohyPanel;
import TorbeVel.ZobrazFakturu;
import TorbeVel.ZobrazZakaznika;

import Syranex.SeznamFaktur;

import Obnonix.Init;

import java.awt.Component;

/**
 * Spravce blokaci tridy blokuje a odblokovava prvky v závislosti na otevřeném nebo založeném novém projektu.
 */
public class Spravce_blokaci {
    private Init ini = null;
    /**
     * Taken from Init only once, in the constructor, so later menu changes go to that same window
     * manager.
     */
    private Spravce_oken okno = null;
    /**
     * When true, preblokuj disables both menu groups. Set by prvotniBlokace and cleared by
     * odblokujPrvnotni.
     */
    private boolean ZablokovaneMenu=false;
    private boolean aktivniProjekt = false;
    /**
     * True means the invoice list panel's bulk controls are disabled. The meaning is the reverse
     * of the panel's enabled flag.
     */
    private boolean seznamFaktur =false;
    

    /**
     * ini.Spravce_oken() must already return the window manager here, because it is read only at
     * this point.
     */
    public Spravce_blokaci(Init ini){
        this.ini=ini;
        okno = ini.Spravce_oken();
    }
    
    /**
     * Full lock: disables the customers, help, import/export and settings menus, then the file and
     * backup group through the no-argument overload.
     */
    public void zablokujMenu(int i){
        Fakturolam Sokno = okno.getHlavni();
        Sokno.getMBzakaznici().setEnabled(false);
        Sokno.getMBNapoveda().setEnabled(false);
        Sokno.getMImportExport().setEnabled(false);
        Sokno.getMbNastaveni().setEnabled(false);
        zablokujMenu();
    }
    
    /**
     * Reverses zablokujMenu(int): re-enables the same four menus and then the file and backup
     * group.
     */
    public void odblokujMenu(int i){
        Fakturolam Sokno = okno.getHlavni();
        Sokno.getMBzakaznici().setEnabled(true);
        Sokno.getMBNapoveda().setEnabled(true);
        Sokno.getMImportExport().setEnabled(true);
        Sokno.getMbNastaveni().setEnabled(true);
        odblokujMenu();
    }

    /**
     * Covers only the file and backup items (new, open, save, close, backup, restore). The other
     * menus keep their state.
     */
    public void zablokujMenu(){
        Fakturolam Sokno = okno.getHlavni();
        Sokno.getMnovySoubor().setEnabled(false);
        Sokno.getMotevritSoubor().setEnabled(false);
        Sokno.getMulozitSoubor().setEnabled(false);
        Sokno.getMzavriS().setEnabled(false);
        Sokno.getMudelejZalohu().setEnabled(false);
        Sokno.getMobnovitZaloha().setEnabled(false);
        Sokno.getMbObnovitProjektSoubor().setEnabled(false);
    }
    
    public void odblokujMenu(){
        Fakturolam Sokno = okno.getHlavni();
        Sokno.getMnovySoubor().setEnabled(true);
        Sokno.getMotevritSoubor().setEnabled(true);
        Sokno.getMulozitSoubor().setEnabled(true);
        Sokno.getMzavriS().setEnabled(true);
        Sokno.getMudelejZalohu().setEnabled(true);
        Sokno.getMobnovitZaloha().setEnabled(true);
        Sokno.getMbObnovitProjektSoubor().setEnabled(true);
    }
    
    /**
     * tato metoda probere prvky panelu a nastavuje jejich dostupnost
     * podle toho jaka data jsou v pameti nahrana a jaky je aktualni panel
     */
    public void preblokuj(){
        // Menus are set first on every pass, whatever panel is shown.
        if(ZablokovaneMenu)zablokujMenu(1);
        else odblokujMenu(1);
        // With no panel manager, the panel step is skipped, but the main window update at the end
        // still runs.
        if(ini.Spravce_panelu()!=null){
            Component actual = ini.Spravce_panelu().getActualni();
            if(actual instanceof Hlavni){
                Hlavni tmp =(Hlavni)actual;
                // The year selector is enabled only while no project is open. After zavrenProjekt
                // it becomes editable again, and after otevrenProjekt it is locked.
                tmp.getRocnik().setEnabled(!ini.Spravce_blokaci().aktivniProjekt());
                tmp.blokovaciPomucka(ini.Spravce_blokaci().aktivniProjekt());
            }else if(actual instanceof HlavniPanelFakturace){
                HlavniPanelFakturace tmp = (HlavniPanelFakturace)actual;
                // A new invoice needs an open project. The invoice list also needs filled invoice
                // data, so an open project with no invoices still leaves the list disabled.
                if(aktivniProjekt){
                    tmp.EnabledbNovaFaktura(true);
                    tmp.EnabledbSeznamFaktur(ini.Spravce_dat().getKontejner().naplnenyF());
                }else {
                    tmp.EnabledbNovaFaktura(false);
                    tmp.EnabledbSeznamFaktur(false);
                }
                // The customer list depends only on whether customer data is loaded, not on the
                // project.
                tmp.EnabledbSeznamZakazniku(ini.Spravce_dat().naplnenZakaznici());
            }else if(actual instanceof NahledFaktury){
            }else if(actual instanceof NastaveniPanel){
            }else if(actual instanceof NovaFaktura){
            }else if(actual instanceof NovyZakaznik){
            }else if(actual instanceof SeznamFakturPanel){
                SeznamFakturPanel tmp=(SeznamFakturPanel)actual;
                // seznamFaktur false gives hromadneEnabled(true). After zablokujSeznamFaktur the
                // bulk controls turn off.
                tmp.hromadneEnabled(seznamFaktur == false);
            }else if(actual instanceof SeznamZakaznikuPanel){
            }else if(actual instanceof Tisk){
            }else if(actual instanceof VyberZakaznici){
            }else if(actual instanceof ZalohyPanel){
            }else if(actual instanceof ZobrazFakturu){
            }else if(actual instanceof ZobrazZakaznika){
            }else if(actual instanceof XMLImportExport){
                //Postřižení cvoků podle naplněnosti
                XMLImportExport tmp = (XMLImportExport)actual;
                // Customer export is allowed only when customer data is filled. It does not depend
                // on an open file.
                if(ini.Spravce_dat().getZakaznici().naplneny()){
                    tmp.getBexportZak().setEnabled(true);
                }else{
                    tmp.getBexportZak().setEnabled(false);
                }
                // Without an open file, invoice import and export are both disabled. With a file
                // open, import is always enabled.
                if(!ini.Spravce_dat().otevrenSoubor()){
                    tmp.getBexportFak().setEnabled(false);
                    tmp.getBimportFak().setEnabled(false);
                }else {
                    SeznamFaktur faktury= ini.Spravce_dat().getKontejner().getFaktury();
                    // The invoice list may be null or empty. In either case export stays disabled.
                    if(faktury!=null&&faktury.naplnen())tmp.getBexportFak().setEnabled(true);
                    else tmp.getBexportFak().setEnabled(false);
                    tmp.getBimportFak().setEnabled(true);
                }
            }else if(actual instanceof PanelAkci){
            }else if(actual instanceof PanelDenik){
            }else if(actual instanceof PanelKnihaJizd){
            }else if(actual instanceof SmlouvaODiloPanel){
            }else if(actual instanceof PanelCelkoveVyuctovani){
            }
        }
        // Runs on every pass, even when no panel manager exists, passing the open-project flag to
        // the main window.
        Fakturolam hlavni=ini.Spravce_oken().getHlavni();
        hlavni.hromadneVypinani(ini.Spravce_blokaci().aktivniProjekt());
        hlavni.debug(false);
    }

    /**
     * Sets the full menu lock and reapplies all states right away.
     */
    void prvotniBlokace(NastaveniPanel tmp) {
        ZablokovaneMenu=true;
        preblokuj();
    }
    
    public void odblokujPrvnotni(){
        ZablokovaneMenu=false;
        preblokuj();
    }

    public boolean aktivniProjekt() {
        return aktivniProjekt;
    }

    /**
     * Opening or closing a project changes only the project flag. The full recalculation then
     * updates menus, the current panel and the main window together.
     */
    public void otevrenProjekt(){
        aktivniProjekt=true;
        preblokuj();
    }
    
    public void zavrenProjekt(){
        aktivniProjekt=false;
        preblokuj();
    }

    /**
     * Only the SeznamFakturPanel branch reads this flag, so the change has a visible effect only
     * while that panel is current.
     */
    public void zablokujSeznamFaktur() {
        seznamFaktur=true;
        preblokuj();
    }
    
    public void odblokujSeznamFaktur(){
        seznamFaktur=false;
        preblokuj();
    }

}
