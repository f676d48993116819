/*
 * Switches the panel shown in the main window held by Init and, after every switch, prepares the
 * new panel in podminka: it sets the title, reloads data and consumes one-shot edit mode,
 * handed-over customer number and print format. Requests by Panely go through EnumToCompo, which
 * reuses the current or previous panel of that type and only otherwise creates one. actual and old
 * form a two-step history that the no-argument prohodPanely swaps to go back. The settings and XML
 * import/export panels are special: entering them holds the panel before the current one, so
 * leaving them restores both history steps. The window is centred on the first display and
 * afterwards shifted so its centre stays put as its size changes.
 */
package Prirevio;

import Enumy.FormaDat;
import Enumy.Mody;
import Enumy.Panely;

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

import Fenvavan.PredavaciKontejner;
import Fenvavan.TiskKontejner;

import Staticke_Fce.Zprava;

import Syranex.Faktura;
import Syranex.SouborKontejner;

import Obnonix.Init;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * spravce panelu, prepina panely v hlavnim okne a po kazdem prepnuti
 * panel nastavi (reload, predani parametru pres PredavaciKontejner atd.)
 */
public class Spravce_panelu {

    /**
     * Shared context: panels are added to and removed from it, and it supplies the main frame, the
     * title and the data, blocking, print and window managers.
     */
    private Init ini = null;

    private Component actual = null;   // aktualni panel
    /**
     * Target of the no-argument prohodPanely; null at start and again after reset.
     */
    private Component old = null;      // predchozi panel

    /**
     * Screen size and centred position from the last zmenPozici(int) call; they are only used
     * inside that method.
     */
    private int screenHeight;
    private int screenWidth;
    private int x;
    private int y;
    /**
     * Window size after the last repositioning, used by zmenPozici() to measure how much the size
     * changed; the constructor's first switch sets it through zmenPozici(int), so it is non-null
     * before zmenPozici() runs.
     */
    private Point velikost = null;

    /**
     * One-shot mode read by podminka; only the NovaFaktura and NovyZakaznik branches act on
     * UPRAVIT and reset it to null, so a mode set for any other panel stays until one of those two
     * is shown.
     */
    private Mody mod = null;

    /**
     * One-shot handoff to the next panel: set by predaniIN, cleared by predaniOUT.
     */
    private PredavaciKontejner predavKont;

    /**
     * Panel held while a special panel is shown, restored when it is left; the boolean is its
     * occupancy flag and both are cleared together by getSpecialCall.
     */
    private Component specialCallContejner = null;
    private boolean specialCallContejnerB = false;

    /**
     * Print format set by pripravitTisk and consumed once when the Tisk panel is prepared.
     */
    private FormaDat tisknuto = null;




    /**
     * The first switch runs at once, so by the time construction returns a panel is shown, the
     * window is centred and velikost is set.
     */
    public Spravce_panelu(Init zdejsi){
        this.ini = zdejsi;
        prohodPanely();
    }

    /**
     * getter na aktualni panel
     */
    public Component getActualni() {
        return actual;
    }


    /**
     * zda je zadrzen nejaky panel
     */
    private boolean isSpecialCall(){
        return specialCallContejnerB;
    }


    /**
     * vrati zadrzeny panel a kontejner uvolni
     */
    private Component getSpecialCall(){
        Component tmp = specialCallContejner;
        specialCallContejner = null;
        // The flag is recomputed after the field is nulled, so it always ends false; callers use
        // this method both to take the held panel and simply to discard it.
        specialCallContejnerB = specialCallContejner != null;
        return tmp;
    }



    /**
     * zadrzi predchozi panel, kdyz uz je nejaky zadrzen, vyhodi vyjimku
     */
    private void zadrzSpecialCall(){
        //Kontrola jestli neni obsazen kontejner
        if(!isSpecialCall()){
            // old is held, not actual, because the coming switch moves actual into old and would
            // drop the previous old. Example: A then B shown (actual B, old A); opening settings
            // holds A, and the switch gives actual settings, old B.
            specialCallContejner = old;
            specialCallContejnerB = true;
        } else throw new ArrayStoreException("Nesmím zahodit zadržený panel!");
    }


    /**
     * kontrola jestli je to zvlastni panel (nastaveni nebo XML import/export)
     * @param komponenta
     */
    private boolean specialExpresion(Component komponenta){
        // Only these two panel types count as special; every other type passes through the normal
        // switch path.
        return komponenta instanceof NastaveniPanel ||
               komponenta instanceof XMLImportExport;
    }


    /**
     * kdyz je aktualni panel zvlastni, vrati se na zadrzeny panel,
     * jinak zadrzi predchozi panel pro navrat
     */
    private void SpecialCall(){
        // Two roles: on a special panel it restores the held panel, otherwise it holds the
        // previous one before a special panel is entered.
        if(specialExpresion(actual)){
            if(isSpecialCall()){
                // The held panel becomes actual and the special panel leaves the container; the
                // caller then swaps actual and old. Continuing the example: actual becomes A, the
                // swap shows B and makes A old again.
                Component tmp = getSpecialCall();
                ini.remove(actual);
                actual = tmp;
            } else throw new IllegalAccessError("Ztratil se kontejner!"); //nastavovaci nebo predavaci panel a nema jak se dostat zpet
        } else {
            //old si zadrz protoze aktualni panel potrebujes ulozit
            zadrzSpecialCall();
        }
    }


    /** prevadi enum na komponentu, pouzije aktualni nebo predchozi panel
     * daneho typu, jinak vytvori novy
     * @param panel
     */
    private Component EnumToCompo(Panely panel){

        // Returning actual makes prohodPanely(Component) see no change, and returning old turns
        // the switch into a swap back. Only types not found in either slot get a new panel; a
        // value with no case yields null.
        switch(panel){
            case HLAVNI:                    {
                                                if(actual instanceof Hlavni){
                                                    return actual;
                                                } else if(old instanceof Hlavni){
                                                    return old;
                                                } else return new Hlavni(ini);
                                            }

            case FAKTURY_HLAVNI:            {
                                                if(actual instanceof HlavniPanelFakturace){
                                                    return actual;
                                                } else if(old instanceof HlavniPanelFakturace){
                                                    return old;
                                                } else return new HlavniPanelFakturace(ini);
                                            }

            case NAHLEDFAKTURY:             {
                                                if(actual instanceof NahledFaktury){
                                                    return actual;
                                                } else if(old instanceof NahledFaktury){
                                                    return old;
                                                } else return new NahledFaktury(ini);
                                            }

            case NASTAENIPANEL:             {
                                                if(actual instanceof NastaveniPanel){
                                                    return actual;
                                                } else if(old instanceof NastaveniPanel){
                                                    return old;
                                                } else {
                                                    // actual can only be the XML panel here. Replacing
                                                    // it with old means the switch, which moves actual
                                                    // into old, again leaves old as the panel from
                                                    // before the first special one. Holding must happen
                                                    // before the switch, because the switch overwrites
                                                    // old.
                                                    if(specialExpresion(actual)){ ini.remove(actual); actual = old; } //ze zvlastniho panelu se zadrzeny panel nemeni
                                                    else SpecialCall();
                                                    return new NastaveniPanel(ini);
                                                }
                                            }

            case NOVAFAKTURA:               {
                                                if(actual instanceof NovaFaktura){
                                                    return actual;
                                                } else if(old instanceof NovaFaktura){
                                                    return old;
                                                } else return new NovaFaktura(ini);
                                            }

            case NOVYZAKAZNIK:              {
                                                if(actual instanceof NovyZakaznik){
                                                    return actual;
                                                } else if(old instanceof NovyZakaznik){
                                                    return old;
                                                } else return new NovyZakaznik(ini);
                                            }

            case SEZNAMFAKTURPANEL:         {
                                                if(actual instanceof SeznamFakturPanel){
                                                    return actual;
                                                } else if(old instanceof SeznamFakturPanel){
                                                    return old;
                                                } else return new SeznamFakturPanel(ini);
                                            }

            case SEZNAMZAKAZNIKUPANEL:      {
                                                if(actual instanceof SeznamZakaznikuPanel){
                                                    return actual;
                                                } else if(old instanceof SeznamZakaznikuPanel){
                                                    return old;
                                                } else return new SeznamZakaznikuPanel(ini);
                                            }

            case TISK:                      {
                                                if(actual instanceof Tisk){
                                                    return actual;
                                                } else if(old instanceof Tisk){
                                                    return old;
                                                } else return new Tisk(ini);
                                            }

            case VYBERZAKAZNICI:            {
                                                if(actual instanceof VyberZakaznici){
                                                    return actual;
                                                } else if(old instanceof VyberZakaznici){
                                                    return old;
                                                } else return new VyberZakaznici(ini);
                                            }

            case ZALOHYPANEL:               {
                                                if(actual instanceof ZalohyPanel){
                                                    return actual;
                                                } else if(old instanceof ZalohyPanel){
                                                    return old;
                                                } else return new ZalohyPanel(ini);
                                            }

            case ZOBRAZFAKTURU:             {
                                                if(actual instanceof ZobrazFakturu){
                                                    return actual;
                                                } else if(old instanceof ZobrazFakturu){
                                                    return old;
                                                } else return new ZobrazFakturu(ini);
                                            }

            case ZOBRAZZAKAZNIKA:           {
                                                if(actual instanceof ZobrazZakaznika){
                                                    return actual;
                                                } else if(old instanceof ZobrazZakaznika){
                                                    return old;
                                                } else return new ZobrazZakaznika(ini);
                                            }

            case XMLIMPORT_EXPORT:          {
                                                if(actual instanceof XMLImportExport){
                                                    return actual;
                                                } else if(old instanceof XMLImportExport){
                                                    return old;
                                                } else {
                                                      // Mirror of the settings case, with the settings
                                                      // panel as the other special one.
                                                      if(specialExpresion(actual)){ ini.remove(actual); actual = old; } //ze zvlastniho panelu se zadrzeny panel nemeni
                                                      else SpecialCall();
                                                      return new XMLImportExport(ini);
                                                }
                                            }

            case PANELAKCI:                 {
                                                if(actual instanceof PanelAkci){
                                                    return actual;
                                                } else if(old instanceof PanelAkci){
                                                    return old;
                                                } else return new PanelAkci(ini);
                                             }

            case PANELDENIK:                {
                                                if(actual instanceof PanelDenik){
                                                    return actual;
                                                } else if(old instanceof PanelDenik){
                                                    return old;
                                                } else return new PanelDenik(ini);
                                            }

            case PANELKNIHAJIZD:            {  
                                                if(actual instanceof PanelKnihaJizd){
                                                    return actual;
                                                } else if(old instanceof PanelKnihaJizd){
                                                    return old;
                                                } else return new PanelKnihaJizd(ini);
                                            }

            case SMLOUVAODILOPANEL:         {  
                                                if(actual instanceof SmlouvaODiloPanel){
                                                    return actual;
                                                } else if(old instanceof SmlouvaODiloPanel){
                                                    return old;
                                                } else return new SmlouvaODiloPanel(ini);
                                            }

            case PANELCELKOVEVYUCTOVANI:    {  
                                                if(actual instanceof PanelCelkoveVyuctovani){
                                                    return actual;
                                                } else if(old instanceof PanelCelkoveVyuctovani){
                                                    return old;
                                                } else return new PanelCelkoveVyuctovani(ini);
                                            }

          default:                          return null;

        }

    }

    /**
     * Prepinaci funkce, nastavi i rezim panelu
     * @param komponenta
     * @param panel
     * @param rezim
     */
    public final void prohodPanely(Component komponenta, Panely panel, Mody rezim){
        // The mode is stored before EnumToCompo and the switch so that podminka, run inside the
        // switch, already sees it.
        mod = rezim;
        prohodPanely(komponenta, EnumToCompo(panel));
    }


    /**
     * Prepinaci funkce
     * @param komponenta
     * @param panel
     */
    public final void prohodPanely(Component komponenta, Panely panel){
        // The given component, not necessarily actual, is the one removed and recorded as old.
        prohodPanely(komponenta, EnumToCompo(panel));
    }

    /**
     * Prepinaci funkce
     * @param panel
     */
    public final void prohodPanely(Panely panel){
        // Used by every request that passes only a panel type, so reuse, toggling and special
        // handling all go through prohodPanely(Component).
        prohodPanely(EnumToCompo(panel));
    }



    /**
     * Prepinaci funkce
     * @param stary
     * @param novy
     */
    public final void prohodPanely(Component stary, Component novy){
        // Only stary is removed; actual is replaced in the field without being removed unless it
        // is stary.
        ini.remove(stary);  //starej panel
        old = stary;
        ini.add(novy);
        actual = novy;
        // Preparation runs before pack so the packed size reflects what podminka loaded;
        // zmenPozici then keeps the centre fixed.
        this.podminka();
        ini.getHlavni().pack();
        zmenPozici();
    }



    /**
     * Prepinaci funkce
     * @param komponenta
     */
    public final void prohodPanely(Component komponenta){
        //kontrola obsazenosti panelu
        if(!komponenta.equals(actual)){
            // A different panel was requested: the current one is taken out and becomes old.
            ini.remove(actual);  //starej panel
            ini.add(komponenta);
            Component temp = actual;
            actual = komponenta;
            old = temp;
            this.podminka();
            ini.getHlavni().pack();
            zmenPozici();
        } else {
            // Requesting the special panel one is already on acts as a toggle back through the
            // no-argument switch.
            if(specialExpresion(komponenta)){
               prohodPanely();
            } else {
                // Other repeated requests change nothing and are only reported on the console.
                System.out.println("Chyba prepinani, přepinaš tam kde jsi!");
            }
        }
    }


    /**
     * prepne zpet na predchozi panel, pri prvnim spusteni zobrazi
     * nastaveni nebo hlavni panel
     */
    public final void prohodPanely(){

        if(isSpecialCall()){
            // Still on the special panel: the held panel becomes actual, and the swap below shows
            // the panel from before the special one.
            if(specialExpresion(actual)) SpecialCall();
            else getSpecialCall();  //zvlastni panel byl opusten primo, zadrzeny panel uz neplati
        }

        //kdyz je old i actuel null
        if(old == null && actual == null){
            //kdyz nejsou nastaveni, zobraz nastaveni, jinak jdi do hlavni
            boolean nastaveniB = ini.Spravce_dat().isNastaveniB();
            // First display only: with no settings saved the settings panel is shown first,
            // otherwise the main panel.
            if(!nastaveniB){
                NastaveniPanel tmp = new NastaveniPanel(ini);
                actual = tmp;               
                // The blocking manager is given the settings panel before it is shown.
                ini.Spravce_blokaci().prvotniBlokace(tmp);
            } else {
                actual = new Hlavni(ini);
            }           
            ini.add(actual);
            ini.getHlavni().pack();
            // Centring also records velikost, which every later zmenPozici() needs.
            zmenPozici(1);  //vycentrovani okna
            podminka();
        } else if(old != null){  //kdyz je old != null
        
            if(!isSpecialCall()){  //ujistime se ze to nebylo ulozeni panelu
                ini.remove(actual);
            }

            // Going back is a swap, so calling this twice in a row returns to the starting panel.
            ini.add(old);
            Component temp = actual;
            actual = old;
            old = temp;

            ini.getHlavni().pack();
            zmenPozici();
            this.podminka();

        } else {
            //ze zvlastniho panelu se da prepnout na hlavni
            if (specialExpresion(actual)){
                ini.remove(actual);
                old = actual;
                actual = new Hlavni(ini);
                ini.add(actual);
                ini.getHlavni().pack();
                zmenPozici();

                this.podminka();

            } else throw new Error("Neni kam přepnout!"); //kdyz nema zadnej panel
        }
        // Every branch that completes ends with a repaint of the main frame.
        ini.getHlavni().repaint();
    }


    /**
     * ulozi kontejner pro predani parametru dalsimu panelu
     * @param tmp
     */
    public void predaniIN(PredavaciKontejner tmp){
        // Overwrites any container not yet consumed.
        predavKont = tmp;
    }

    /**
     * zda je neco k predani
     */

    public boolean predaniJE(){
        return predavKont != null;
    }

    /**
     * vytahne predavany kontejner a kontejner uvolni
     */
    public PredavaciKontejner predaniOUT(){
        // Reading clears the slot, so each container reaches only one panel preparation.
        PredavaciKontejner tmp = predavKont;
        predavKont = null;
        return tmp;
    }

    /**
     * First matching type wins; an actual of no listed type leaves the title unchanged.
     */
    private void nastavTitle(){
        if(actual instanceof Hlavni){
            ini.Title(Panely.HLAVNI);
        } else if(actual instanceof HlavniPanelFakturace ){
            ini.Title(Panely.FAKTURY_HLAVNI);
        } else if(actual instanceof NahledFaktury ){
            ini.Title(Panely.NAHLEDFAKTURY);
        } else if(actual instanceof NastaveniPanel ){
            ini.Title(Panely.NASTAENIPANEL);
        } else if(actual instanceof NovaFaktura ){
            ini.Title(Panely.NOVAFAKTURA);
        } else if(actual instanceof NovyZakaznik ){
            ini.Title(Panely.NOVYZAKAZNIK);
        } else if(actual instanceof SeznamFakturPanel){
            ini.Title(Panely.SEZNAMFAKTURPANEL);
        } else if(actual instanceof SeznamZakaznikuPanel ){
            ini.Title(Panely.SEZNAMZAKAZNIKUPANEL);
        } else if(actual instanceof Tisk){
            ini.Title(Panely.TISK);
        } else if(actual instanceof VyberZakaznici ){
            ini.Title(Panely.VYBERZAKAZNICI);
        } else if(actual instanceof ZalohyPanel ){
            ini.Title(Panely.ZALOHYPANEL);
        } else if(actual instanceof ZobrazFakturu ){
            ini.Title(Panely.ZOBRAZFAKTURU);
        } else if(actual instanceof ZobrazZakaznika){
            ini.Title(Panely.ZOBRAZZAKAZNIKA);
        } else if(actual instanceof  XMLImportExport){
            ini.Title(Panely.XMLIMPORT_EXPORT);
        } else if(actual instanceof  PanelAkci){
            ini.Title(Panely.PANELAKCI);
        } else if(actual instanceof  PanelDenik){
            ini.Title(Panely.PANELDENIK);
        } else if(actual instanceof  PanelKnihaJizd){
            ini.Title(Panely.PANELKNIHAJIZD);
        } else if(actual instanceof  SmlouvaODiloPanel){
            ini.Title(Panely.SMLOUVAODILOPANEL);
        } else if(actual instanceof  PanelCelkoveVyuctovani){
            ini.Title(Panely.PANELCELKOVEVYUCTOVANI);
        }
    }



    //kdyz by sem potreboval volat z venku reload
    public void reload(){
        // Repeats the whole preparation: title, consumption of mode, handoff and print format, and
        // preblokuj.
        podminka();
    }


    /**
     * tato metoda je spustena po kazdem prepnuti panelu a nastavi novy panel
     */
    private void podminka(){

        nastavTitle();

        // Panels with empty branches need no preparation but still get the title and the final
        // preblokuj.
        if(actual instanceof Hlavni) {
        } else if(actual instanceof HlavniPanelFakturace ) {
        } else if(actual instanceof NahledFaktury ) {
        } else if(actual instanceof NastaveniPanel ) {
             NastaveniPanel tmp = (NastaveniPanel) actual;
             tmp.loadSettings();
        } else if(actual instanceof NovaFaktura ) {
             NovaFaktura tmp = (NovaFaktura) actual;
             // Edit mode loads the selected invoice: its own number with the year of the current
             // data container.
             if(mod == Mody.UPRAVIT){
                 mod = null;
                 int rok = ini.Spravce_dat(). getKontejner().getRok();
                 Faktura tt = ini.Spravce_dat().getVybFaktura();
                 tmp.nastavCisloF(tt.getCisloFaktury(), rok);
                 tmp.zmenFakturu();
             } else if( tmp.isRedyReload()) {
                 SouborKontejner kontejner = ini.Spravce_dat().getKontejner();
                 // The next invoice number comes from the data manager and the year from the
                 // current container.
                 tmp.nastavCisloF(ini.Spravce_dat().cisloFaktury(), kontejner.getRok());
                 tmp.naplnit();
                 // Both price layouts are taken out of getStali before the one chosen by the
                 // isCelkemXpolozky setting is selected and switched in.
                 tmp.getStali().remove(tmp.getCelkemCena());
                 tmp.getStali().remove(tmp.getPolozkaCena());
                 tmp.getDph().reloatNastaveni();  //aby byl panel na novo
                 if(ini.Spravce_dat().getNastaveni().isCelkemXpolozky()){
                     tmp.getCelkem().setSelected(true);
                     tmp.prohodPanelCelkem();
                 } else {
                     tmp.getPolozky().setSelected(true);
                     tmp.prohodPanelPolozky();
                 }
             }
             //kontrola jeslti se jedna o predani kontejneru s atributem zakaznika
             if(predaniJE()){
                 //vyber kontejner
                 PredavaciKontejner predany = predaniOUT();
                 //pokud je zde predan jen cislo zakaznika...
                 if (predany.IsInt()){
                      // The handed-over number is resolved through the customer list's ukaz and
                      // the result is set on the form; a non-integer container is consumed and
                      // dropped.
                      tmp.nastavZakaznika(ini.Spravce_dat(). getZakaznici().ukaz(predany.dejInt()));
                 }
             }
        } else if(actual instanceof NovyZakaznik ) {
             NovyZakaznik tmp = (NovyZakaznik) actual;
             // The form is cleared on every display, and only then does edit mode load the
             // customer to change.
             tmp.vycisti();
             if(mod == Mody.UPRAVIT){
                 mod = null;
                 tmp.zmenZakaznika();
             }
        } else if(actual instanceof SeznamFakturPanel ) {
             SeznamFakturPanel tmp= (SeznamFakturPanel)  actual;
             // The invoice list is unblocked before it is reloaded.
             ini.Spravce_blokaci().odblokujSeznamFaktur();
             tmp.reload(); //aktualizace seznamu
        } else if(actual instanceof SeznamZakaznikuPanel ) {
             SeznamZakaznikuPanel tmp = (SeznamZakaznikuPanel) actual;
             tmp.reload();
        } else if(actual instanceof Tisk ) {
             Tisk tmp = (Tisk) actual;
             //co se ma tisknout, bez pripravenych dat se jen oznami chyba
             FormaDat forma = odeberPripravit();
             // The format is consumed here, so showing the print panel again without a new
             // pripravitTisk call reports an empty container.
             if(forma == null){
                 Zprava.zpravaT( "Nemám co tisknout, kontejner je prázdný!");
             } else {
                 switch(forma){
                 // Each format wraps different data with the current settings; default leaves the
                 // print manager's previous container in place.
                 case FAKTURY:{ ini.Spravce_tisku().nastavKontejner(new TiskKontejner(ini.Spravce_dat(). getVybFaktura(), ini.Spravce_dat(). getNastaveni())); break; }
                 case SMLOUVASOD:{ ini.Spravce_tisku().nastavKontejner(new TiskKontejner(ini.Spravce_dat().rozpracovanaSOD, ini.Spravce_dat().getNastaveni())); break; }
                 case CELKVYUC:{ ini.Spravce_tisku().nastavKontejner(new TiskKontejner(ini.Spravce_dat().upravovanyCelkVyuc, ini.Spravce_dat().getNastaveni())); break; }
                 default: break;
                 }
                // jenomPotrebne receives isPotrebne of whatever container the print manager now
                // holds.
                tmp.jenomPotrebne(ini.Spravce_tisku().isPotrebne(), forma);
             }
         } else if(actual instanceof VyberZakaznici ) {
             VyberZakaznici tmp = (VyberZakaznici) actual;
             tmp.reload();
         } else if(actual instanceof ZalohyPanel ) {
         } else if(actual instanceof ZobrazFakturu ) {
         } else if(actual instanceof ZobrazZakaznika ) {
             ZobrazZakaznika tmp = (ZobrazZakaznika) actual;
             tmp.reload();
         } else if(actual instanceof XMLImportExport ) {
         } else if(actual instanceof PanelAkci ) {
             // Same one-shot customer handoff as for a new invoice; the panel reloads after the
             // customer is set.
             PanelAkci tmp = (PanelAkci) actual; //tady muzem použít predavaci kontejner
             if(predaniJE()){
                 //vyber kontejner
                 PredavaciKontejner predany = predaniOUT();
                 //pokud je zde predan jen cislo zakaznika...
                 if (predany.IsInt()){
                     tmp.nastavZakaznika(ini.Spravce_dat(). getZakaznici().ukaz(predany.dejInt()));
                 }
             }
             tmp.reload();
         } else if(actual instanceof PanelDenik ) {
             PanelDenik tmp = (PanelDenik) actual;
             // Diary, logbook, contract and total-billing panels only need monoLoad on display.
             tmp.monoLoad();
        } else if(actual instanceof PanelKnihaJizd ) {
             PanelKnihaJizd tmp = (PanelKnihaJizd) actual;
             tmp.monoLoad();
        } else if(actual instanceof SmlouvaODiloPanel ) {
             SmlouvaODiloPanel tmp = (SmlouvaODiloPanel) actual;
             tmp.monoLoad();
        } else if(actual instanceof PanelCelkoveVyuctovani ) {
             PanelCelkoveVyuctovani tmp = (PanelCelkoveVyuctovani) actual;
             tmp.monoLoad();
        }

        // Runs after every preparation, for any panel type including ones with empty branches.
        ini.Spravce_blokaci().preblokuj();
    }

    /**
     * pripravi ke tisku jaka data tisknu..
     * @param co
     */
    public void pripravitTisk(FormaDat co){
        // Stored until the Tisk panel is next prepared; a second call before then replaces the
        // first value.
        tisknuto = co;
    }

    /**
     * vrati pripravena data k tisku a odebere je
     */
    private FormaDat odeberPripravit(){
        // Take-and-clear, as with the handoff container.
        FormaDat tmp = tisknuto;
        tisknuto = null;
        return tmp;
    }

    /**
     * vycentruje okno na obrazovce a zapamatuje si jeho velikost
     */
      private void zmenPozici(int i) {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension screenSize = tk.getScreenSize();
        screenHeight = screenSize.height;
        screenWidth = screenSize.width;

        // Example: a 1920x1080 screen and an 800x600 window give location (560, 240).
        x = (screenWidth - ini.getHlavni().getSize().width) / 2;
        y = (screenHeight - ini.getHlavni().getSize().height) / 2;
        ini.getHlavni().setLocation(x,y);
        // The size recorded below is taken after this pack.
        ini.getHlavni().pack();

        velikost = new Point(ini.getHlavni().getSize().width, ini.getHlavni().getSize().height);

        // The window manager is notified after the first positioning.
        ini.Spravce_oken().hlavniRedy();
    }


    /**
     * posune okno tak, aby pri zmene velikosti zustal zachovany jeho stred
     */
    private void zmenPozici(){
        // Example: the window was 800x600 at (560, 240) and is now 1000x700; half the growth is
        // (100, 50), so it moves to (460, 190) and keeps its centre.
        Point tvelikost = new Point(ini.getHlavni().getSize().width, ini.getHlavni().getSize().height);

        int xx = (tvelikost.x - velikost.x) /2;
        int yy = (tvelikost.y - velikost.y) /2;

        Point oo = new Point(ini.getHlavni().getLocation().x -xx, ini.getHlavni().getLocation().y - yy);
        // The shift is clamped so the window never starts left of or above the screen origin.
        if(oo.x < 0) oo.x = 0;
        if(oo.y < 0) oo.y = 0;
        ini.getHlavni().setLocation(oo);

        // The new size is the baseline for the next switch.
        velikost = tvelikost;
    }

    /**
     * nastavi datum v panelu nove faktury, pokud je aktualni
     * @param dayOfMonth
     * @param month
     * @param year
     * @param i
     */
    public void nastavDatum(int dayOfMonth, int month, int year, int i) {
        // Ignored unless a new-invoice panel is shown.
        if(actual instanceof NovaFaktura) {
            NovaFaktura tmp = (NovaFaktura)actual;
            tmp.nastavDatumi(dayOfMonth, month, year, i);
        }
    }

    /**
     * prepne na hlavni panel a zahodi zadrzeny i predchozi panel
     */
    public void reset() {
        // The switch comes first because it sets old; clearing afterwards leaves the main panel
        // with no history, so a later back switch from it reaches the Neni kam přepnout error.
        prohodPanely(Panely.HLAVNI);
        getSpecialCall();
        old = null;
    }
    
    
}
