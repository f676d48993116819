/*
 * Builds and runs the Swing form for creating a new invoice or editing the selected one. The
 * constructor lays out fixed customer and date fields and two internal frames. stali has no title
 * bar and holds one panel at a time: the total-price panel, the item-price panel or the deposits
 * panel. univerzal is a pop-up shared by the calendar and the VAT panel. naplnit or zmenFakturu
 * must run before the form is used, because only they create the two price panels that the swap,
 * toggle and confirm handlers use. Confirming checks the input, builds a Faktura from the fields
 * and containers, passes it to ini and resets the form.
 */
package TorbeVel;

import Enumy.Panely;

import Ralrenix.CelkemCenaPanel;
import Ralrenix.Kalendar;
import Ralrenix.PolozkaCenaPanel;
import Ralrenix.VlozZalohyPanel;
import Ralrenix.VypisDPHPanel;

import Fenvavan.Kontejner;

import Staticke_Fce.Zprava;

import Syranex.CastkaDPH;
import Syranex.Faktura;
import Syranex.Nastaveni;
import Syranex.Zakaznik;
import Syranex.ZalohySeznam;

import Obnonix.Init;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.plaf.InternalFrameUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Panel slouzi k vytvoreni nove faktury
 * Zobrazuji se panely pro ceny faktury
 * Obsahuje datumi z Kalendare.java
 * Integrovan VypisDPHPanel.java a VlozZalohyPanel
 */

public class NovaFaktura  extends JPanel {
    private VypisDPHPanel dph = null;                               // panel pro dph

    /**
     * Replaced by a new instance every time the calendar pop-up opens, so no selection state
     * carries over from an earlier pick.
     */
    private Kalendar kalen=null;                                    // Panel pro vlozeni datumu
    private Init ini = null;                                        // Pointer na instanci rootu
    /**
     * Holds at most one of kalen or dph at a time; each opener removes both before adding its own
     * panel.
     */
    private JInternalFrame univerzal = null;                        // mensi schranka pro ovladaci panely
    
    private JInternalFrame stali = null;                            // hlavni schranka pro ceny faktury
    private CelkemCenaPanel celkemCena = null;                      // zadani cen faktury dle celkoveho soucatu
    private PolozkaCenaPanel polozkaCena = null;                    // zadani cen faktury jako souhrn polozkovitosti
    private VlozZalohyPanel panelZaloha = null;                     // zadani zaloh
    /**
     * Set only by prohodPanelCelkem (true) and prohodPanelPolozky (false). The radio handlers and
     * the confirm check read it to decide which price panel is live.
     */
    private boolean cenaPolozka;                                    // true: celkemCena is OnTop    , false: polozkaCena is OnTop
    /**
     * danovat and zmenFakturu replace this reference, while vlozSazby refills the current instance
     * in place. A price panel built earlier therefore keeps whichever container it was given.
     */
    private Kontejner dphsazby=new Kontejner();                     // kontejner uschovavajici nastaveni faktury danove sazby ( zadane DPHPanelem )
    /**
     * resetDefault replaces it with an empty container, and zmenFakturu replaces it with the
     * edited invoice's amounts. naplnFakturu stores this reference into the new Faktura.
     */
    private Kontejner<CastkaDPH> seznamPolozek=new Kontejner();     // kontejner uschovavajici castky polozek faktury
    
    
    /**
     * Stays null until a customer is picked. jB_potvrdActionPerformed refuses to save while it is
     * null, and resetDefault sets it back to null.
     */
    private Zakaznik vybranyZakaznik = null;                        // ukazatel na vybraneho zakaznika ( predek, se ktert instanci se operuje )
    
    /**
     * Both values are written only by nastavCisloF and are used when naplnFakturu builds the
     * invoice.
     */
    private int cisloF;                                             // cislo faktury v danem roce
    private int rokF;                                               // rok aktualni faktury

    /**
     * True between zablokujPrepnuti and odblokujPrepnuti. Closing the deposits view checks it so
     * that the pricing-mode radios are not re-enabled while blocked.
     */
    private boolean zablokovano = false;
    /**
     * Cleared by nearly every method that puts data into the form and set again only by
     * odblokujPrepnuti. isRedyReload reports it to callers.
     */
    private boolean redyReload=true;
    

    private JLabel Oznameni1;
    private JToggleButton SepniZalohy;
    private ButtonGroup banXhot;
    private JRadioButton celkem;
    private JLabel cislo;
    private JTextField dSplDD;
    private JTextField dSplMM;
    private JTextField dSplyyyy;
    private JTextField dVysDD;
    private JTextField dVysMM;
    private JTextField dVysyyyy;
    private JTextField dZdaDD;
    private JTextField dZdaMM;
    private JTextField dZdayyyy;
    private JRadioButton hotovost;
    private JButton jB_potvrd;
    private JButton jB_vyb_Zak;
    private JButton jB_zobr_DPH;
    private JButton jB_zpet;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JRadioButton polozky;
    private ButtonGroup polozkyXcelkem;
    private JRadioButton prevod;
    private JTextField zakaznik;


    /**
     * Konstruktor
     * @param ini - pointer na root instanci
     */
    public NovaFaktura(Init ini) {
        // Both frames are created and added before initComponents, so they sit first in this
        // panel's child order.
        univerzal= new JInternalFrame();                                 // schranka pro ovladaci panely
        stali=new JInternalFrame();                                      // schranka pro cenu celkem a polozek
        // The null layout set in initComponents means these explicit bounds alone decide position
        // and size. The frame stays hidden until the calendar or VAT view opens it.
        add(univerzal); univerzal.setBounds(38, 100, 300, 300); univerzal.setClosable(true); univerzal.setVisible(false);

        // stali is visible from the start but empty until a price panel is added by a swap.
        add(stali); stali.setBounds(0,150,580,250); stali.setVisible(true);     // odstraneni moznosti posouvat panely v this panelu
                // Casts the frame's UI to BasicInternalFrameUI to reach its title pane. The cast
                // holds only for a look and feel whose internal-frame UI extends that class;
                // otherwise it throws ClassCastException.
                JInternalFrame f = stali; BasicInternalFrameUI uimont = 
                (BasicInternalFrameUI) f.getUI(); Component north = uimont.getNorthPane(); 
                    MouseMotionListener actions[] =  
        north.getListeners(MouseMotionListener.class); 
            // Removing every mouse-motion listener from the title pane stops drag events from
            // moving the frame.
            for (int i =0; i < actions.length;i++) { 
                        north.removeMouseMotionListener(actions[i]);
                           } 
                        // With the title pane set to null and the border removed, stali draws as a
                        // plain embedded area with no title bar.
                        InternalFrameUI ifu = stali.getUI(); 
                          ((BasicInternalFrameUI)ifu).setNorthPane(null); 
                       stali.setBorder(null);

        // Runs before ini is assigned, so nothing in initComponents may use ini.
        initComponents();
        
    
        this.ini=ini;
        // These helper panels need ini and so are built only after it is stored. The two price
        // panels are not built here; see naplnit and zmenFakturu.
        kalen= new Kalendar(ini);                                           // komponenty
        dph=new VypisDPHPanel(ini,this);
        panelZaloha= new VlozZalohyPanel(ini);
    }
    /**
     * Metoda pro zmenu jiz existence faktury
     */
    public void zmenFakturu(){
        // Loads the invoice that the data manager has marked as selected and copies its number,
        // customer, deposits, amounts and VAT rates into this form.
        Faktura tmp=ini.Spravce_dat().getVybFaktura();          // nactu vybranou fakturu
        nastavCisloF(tmp.getCisloFaktury(),tmp.getRok());       // nastavim cislo faktury
        nastavZakaznika(tmp.getZakaznik());                     //nastavim zakaznika
        panelZaloha.setPolozky(tmp.getZalohy());                // nastavim zalohy

        seznamPolozek=tmp.getCastky();                          // nactu podklady
        dphsazby=tmp.getSazbyDPH();
        // True means the invoice was priced as a single total and false means item by item. The
        // flag picks which price panel is filled and shown below.
        boolean o=tmp.dejPrvniPolozku();                        // nactu podklady ke globalni promene - celkem nebo polozkova
        
        celkemCena= new CelkemCenaPanel(ini,dphsazby, this);
        polozkaCena= new PolozkaCenaPanel(ini,dphsazby, this);

        // Blocks the pricing-mode radios so the loaded invoice cannot switch between total and
        // item pricing while it is being edited.
        zablokujPrepnuti();
        if(o){                                                  // inicializace objektu odpovidajici promene O
            // setSelected still fires item events on a disabled radio. The handlers only swap when
            // cenaPolozka disagrees, and the explicit swap call below brings the flag into line
            // either way.
            celkem.setSelected(true);
            polozky.setSelected(false);
            celkemCena.naplnitLoad(seznamPolozek, tmp.getFakturujiVam1());
            prohodPanelCelkem();
        }
        else{
            polozky.setSelected(true);
            celkem.setSelected(false);
            polozkaCena.naplnitLoad(seznamPolozek);
            prohodPanelPolozky();
        }
        

        
        // Refreshes the VAT panel after dphsazby has been replaced with the loaded invoice's
        // rates.
        getDph().reloatNastaveni();             // zmena int daNovych sazeb v panelu
        
        
        // The taxable-supply date is filled from the same day, month and year as the issue date.
        dVysDD.setText(""+tmp.getDen());        // potvrzeni dat
        dVysMM.setText(""+tmp.getMesic());
        dVysyyyy.setText(""+tmp.getRok());
        dZdaDD.setText(""+tmp.getDen());
        dZdaMM.setText(""+tmp.getMesic());
        dZdayyyy.setText(""+tmp.getRok());

        dSplDD.setText(""+tmp.getSpden());
        dSplMM.setText(""+tmp.getSpmesic());
        dSplyyyy.setText(""+tmp.getSprok());
        
        if(tmp.isHotovost()){
            hotovost.setSelected(true);
            prevod.setSelected(false);
        }
        else{
            prevod.setSelected(true);
            hotovost.setSelected(false);
        }
        // Marks the form as holding data. zablokujPrepnuti already did this, but the fields have
        // been filled since then.
        redyReload=false;
    }
    /**
     * @return true pokud je panel pripraven k opetovnemu naplneni
     */
    public boolean isRedyReload() {
        return redyReload;
    }
    
    public void setVybranyZakaznik(Zakaznik vybranyZakaznik) {
        this.vybranyZakaznik = vybranyZakaznik;
    }

    /**
     * Metoda ma za ukol zamezit v prepnuti nastaveni nastaveni Cena faktur musi zustat jednotna behem celeho omezeni
     * ( polozky, celkem)
     */
    public void zablokujPrepnuti(){
        redyReload=false;
        polozky.setEnabled(false);
        celkem.setEnabled(false);
        zablokovano = true;
    }
    /**
     * Metoda odblokuje moznost zapsat opet novou hodnotu
     */
    public void odblokujPrepnuti(){
        // Called on cancel and on a successful save. It re-arms redyReload so the panel can be
        // filled again.
        redyReload=true;
        polozky.setEnabled(true);
        celkem.setEnabled(true);
        zablokovano = false;
    }
    /**
     * Nastavi vnitrni promene na stejne, jako v parametru
     * @param dphk 
     */
    public void vlozSazby(Kontejner dphk){
        // Clears and refills the existing container rather than assigning dphk, so any holder of
        // the reference from getDphsazby sees the new rates. An empty dphk leaves the container
        // empty.
        dphsazby.clear();
        for(int i=0;i<dphk.size();i++)dphsazby.addElement(dphk.elementAt(i));
    }
    /**
     * @return vraci ukazatel na kontejner Kontejner<CastkaDPH> seznamPolozek s naplnenymi hodnotami polozek 
     */
    public Kontejner<CastkaDPH> getSeznamPolozek() {
        return seznamPolozek;
    }
    /**
     * metoda nastavi polozky na defaultni
     */
    public void naplnit(){
        // Fresh form state: danovat installs the default VAT rates and builds new, empty total and
        // item price panels.
        danovat();
        redyReload=false;
    }

    /**
     * metoda zkopiruje defaultni sazby DPH z nastaveni do kontejneru tohoto panelu
     * Dale vytvori defaultni panely pro volbu ceny faktury - celkem a polozkovite
     */
    private void danovat() {
        // A new container each time, so panels built before this call keep the old one. Rates are
        // copied element by element from the settings' default list.
        dphsazby= new Kontejner();
        Nastaveni nastaveni= ini.Spravce_dat().getNastaveni();
        for(int i=0;i<nastaveni.getDefaultDPH().size();i++){
            dphsazby.add(nastaveni.getDefaultDPH().elementAt(i));
        }
        // Both panels receive the new dphsazby and this form as their owner. Neither panel is
        // added to stali here; that happens through a swap.
        celkemCena= new CelkemCenaPanel(ini,dphsazby, this);
        polozkaCena= new PolozkaCenaPanel(ini,dphsazby, this);
    }
    /**
     * Kdyz byl vybran zakaznik pomoci panelu seznamZakazniku tak se vola danni metoda pro vyplneni hodnot
     * do promenych faktury
     * @param temp - ukazatel na instanci zakaznika 
     */
    public void nastavZakaznika(Zakaznik temp){
        // temp must not be null, because toString is called on it immediately for the display
        // field.
        redyReload=false;
        vybranyZakaznik=temp;
        zakaznik.setText(vybranyZakaznik.toString());
         
    }
    /**
     * @return panel komponenty DPH
     */
    public VypisDPHPanel getDph() {
        return dph;
    }
    /**
     * @return kontejner sazeb DPH v panelu NovaFaktura, ktere slouzi jako vychozi pro modifikaci DPH
     * daniho panelu
     */
    public Kontejner getDphsazby() {
        return dphsazby;
    }
    /**
     * @return stali - pokud bylo potreba prodat okno
     */
    public JInternalFrame getStali() {
        return stali;
    }
    /**
     * @return univerzal - pokud bylo potreba prodat okno
     */
    public JInternalFrame getUniverzal() {
        return univerzal;
    }
    /**
     * @return - komponenta celkover ceny faktury
     */
    public CelkemCenaPanel getCelkemCena() {
        return celkemCena;
    }
    /**
     * @return - komponenta polozkove ceny faktury
     */
    public PolozkaCenaPanel getPolozkaCena() {
        return polozkaCena;
    }
    /**
     * @return true - bylo dosazeno celkove ceny faktury, false - bylo dosazeno polozkove ceny
     */
    public boolean isCenaPolozka() {
        return cenaPolozka;
    }
    /**
     * Prehlasuje danou promenou
     * @param cenaPolozka true - bylo dosazeno celkove ceny faktury, false - bylo dosazeno polozkove ceny
     */
    public void setCenaPolozka(boolean cenaPolozka) {
        this.cenaPolozka = cenaPolozka;
    }

    /**
     * privatni metoda pro nastaveni datumu splatnosti
     * @param den
     * @param mesic
     * @param rok 
     */
    private void SetSpla(int den,int mesic,int rok){
        dSplDD.setText(""+den);
        dSplMM.setText(""+mesic);
        dSplyyyy.setText(""+rok);
    }
    /**
     * Metoda s parametrama ma za ukol predat je promenym faktury
     * @param den
     * @param mesic
     * @param rok
     * @param i platnost splatnosti, 
     * 1 - nastavi se datum vystaveni a splatnost se automaticky dopocita (+14 dni),
     * jinak - nastavi se datum splatnosti, ktere nesmi byt starsi nez datum vystaveni
     */
    public void nastavDatumi(int den, int mesic,int rok, int i){
              // Every call hides the pop-up first, so choosing a date closes the calendar
              // whichever branch follows.
              redyReload=false;
            univerzal.setVisible(false);
            
            // Any i other than 1 treats the date as a due date. If the issue date is already
            // filled, the due date is kept only when it is on or after the issue date. Otherwise
            // the issue date is used and a message is shown.
            if(i!=1){
                 if(!dVysDD.getText().isEmpty() && !dVysMM.getText().isEmpty() && !dVysyyyy.getText().isEmpty() ){
                    int Vden=Integer.parseInt(dVysDD.getText());
                    int Vmesic=Integer.parseInt(dVysMM.getText());
                    int Vrok=Integer.parseInt(dVysyyyy.getText());
                    // Compares year, then month, then day. Example: issue 10.5.2024 and chosen
                    // 3.5.2024 share year and month, but 3 < 10, so the due date becomes 10.5.2024
                    // with a warning.
                    if(rok>Vrok) SetSpla(den,mesic,rok);              
                    else if (rok==Vrok){               
                        if(mesic>Vmesic)SetSpla(den,mesic,rok);
                        else if (mesic==Vmesic){
                            if(den>=Vden)SetSpla(den,mesic,rok);
                            else {
                                SetSpla(Vden,Vmesic,Vrok);
                                Zprava.zpravaT("Nelze zadat starší datum splatnosti než vystavení!");
                            }                           
                        }
                        else{
                            SetSpla(Vden,Vmesic,Vrok);
                            Zprava.zpravaT("Nelze zadat starší datum splatnosti než vystavení!");
                        }          
                    }
                    else {
                        SetSpla(Vden,Vmesic,Vrok);
                        Zprava.zpravaT("Nelze zadat starší datum splatnosti než vystavení!");
                    }
                 }
                 else{
                // With no issue date yet, the chosen date fills the issue, taxable-supply and due
                // dates alike.
                dVysDD.setText(""+den); dVysMM.setText(""+mesic); dVysyyyy.setText(""+rok);
                dZdaDD.setText(""+den); dZdaMM.setText(""+mesic); dZdayyyy.setText(""+rok);
                dSplDD.setText(""+den); dSplMM.setText(""+mesic); dSplyyyy.setText(""+rok);
                 }
            }
            else {
                // i == 1: the chosen date becomes the issue date, is clamped to a plausible
                // calendar day, is copied to the taxable-supply date, and the due date is computed
                // as 14 days later.
                dVysDD.setText(""+den); dVysMM.setText(""+mesic); dVysyyyy.setText(""+rok);
                int dd=0,mm=0,yyyy=0;
                
                // overeni
                if (!"".equals(dVysDD.getText()) &&  !"".equals(dVysMM.getText()) &&  !"".equals(dVysyyyy.getText())) {
                    // These checks compare the text just written from the parameters: a zero day
                    // or month becomes 1 and a zero year becomes 1890. Only the text fields change
                    // here, not den, mesic or rok.
                    if ("0".equals(dVysDD.getText())) dVysDD.setText("1"); 
                    if ("0".equals(dVysMM.getText())) dVysMM.setText("1"); 
                    if ("0".equals(dVysyyyy.getText())) dVysyyyy.setText("1890"); 
                    // Years below 1890 and months above 12 are clamped, and the local values are
                    // re-read from the corrected text so the later arithmetic uses them.
                    if (rok < 1890) {
                        dVysyyyy.setText("1890");
                        rok = Integer.parseInt(dVysyyyy.getText());
                    }
                    if (mesic> 12) {
                        dVysMM.setText("12");
                        mesic = Integer.parseInt(dVysMM.getText());
                    }
                    // Caps the day at the month's length. February is capped at 29 whatever the
                    // year.
                    if (((mesic == 1) ||(mesic == 3) ||(mesic == 5) ||(mesic == 7) ||(mesic == 8) ||(mesic == 10) ||(mesic == 12)) && (den> 31)) {
                        dVysDD.setText("31");
                        den = Integer.parseInt(dVysDD.getText());
                    }
                    if ((mesic== 2) && (den> 29)) {
                        dVysDD.setText("29");
                        den = Integer.parseInt(dVysDD.getText());
                    }
                    if (((mesic == 4) ||(mesic == 9) ||(mesic == 11) ||(mesic == 6)) && (den> 30)) {
                        dVysDD.setText("30");
                        den = Integer.parseInt(dVysDD.getText());
                    }

                    // datum zdanitelneho plneni
                    dZdaDD.setText("" + den); dZdaMM.setText("" + mesic); dZdayyyy.setText("" + rok);
                    // samotny vypocet
                    yyyy = rok; mm = mesic;
                    // Adds 14 days and rolls over at most one month. Example: 25.1.2024 gives dd
                    // 39 > 31, so the result is 8.2.2024, and the February check that follows does
                    // not fire because 8 is at most 29.
                    dd = den + 14;
                    if (((mesic == 1) ||(mesic == 3) ||(mesic == 5) ||(mesic == 7) ||(mesic == 8) ||(mesic == 10) ||(mesic == 12)) && (dd> 31)) {
                        mm++;
                        dd = dd - 31;
                    }
                    if (mm== 2) {
                        // For February, the leap-year rule (divisible by 4 and not by 100, or
                        // divisible by 400) picks 29 or 28 days. Example: 20.2.2023 gives dd 34;
                        // 2023 is not a leap year, so 34 - 28 = 6 and the result is 6.3.2023.
                        boolean pres; int rokZkoumani = yyyy;
                        if (rokZkoumani < 100) {
                            if (rokZkoumani > 40) {
                                rokZkoumani = rokZkoumani + 1900;
                            } else {
                                rokZkoumani = rokZkoumani + 2000;
                            }
                        }
                        if ((rokZkoumani % 4)== 0) {
                            if ((rokZkoumani % 100)!= 0 ) pres = true;
                            else if ((rokZkoumani %400)== 0) pres = true;
                            else pres = false;
                        } else pres = false;
                        if (((dd> 28) && (!pres)) || ((dd> 29) && (pres))) {
                            mm++;
                            dd = dd - (pres ? 29 : 28);
                        }
                    }
                    // Handles overflow from 30-day months. mm may have been advanced by the
                    // earlier checks, so the check runs on the updated month.
                    if (((mm == 4) || (mm == 9) || (mm == 11) || (mm == 6)) && (dd > 30)) {
                        mm++;
                        dd = dd - 30;
                    }
                    // December overflow: 25.12.2023 gives dd 39, mm 13, so the year becomes 2024,
                    // the month 1 and the day 8.
                    if (mm> 12) {
                        yyyy++;
                        mm = 1;
                    }
                }

                // vypsani vysledku
                dSplDD.setText("" + dd); dSplMM.setText("" + mm); dSplyyyy.setText("" + yyyy);
            }
    }
    /**
     * @return DenVystavení v Datumovem textu
     */
    public JTextField getdVysDD() {
        return dVysDD;
    }
    /**
     * @return MesicVystavení v Datumovem textu
     */
    public JTextField getdVysMM() {
        return dVysMM;
    }
    /**
     * @return RokVystavení v Datumovem textu
     */
    public JTextField getdVysyyyy() {
        return dVysyyyy;
    }
    /**
     * @return celkem cena tlačítko
     */
    public JRadioButton getCelkem() {
        return celkem;
    }
    /**
     * @return Hotovosttlačítko
     */
    public JRadioButton getHotovost() {
        return hotovost;
    }
    /**
     * @return polozkaCENA tlačítko 
     */
    public JRadioButton getPolozky() {
        return polozky;
    }

   
    /**
     * Builds the fixed part of the form with absolute bounds under a null layout. Each control
     * forwards its events to a private handler further down.
     */
    private void initComponents() {

        banXhot = new ButtonGroup();
        polozkyXcelkem = new ButtonGroup();
        cislo = new JLabel();
        hotovost = new JRadioButton();
        prevod = new JRadioButton();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        dVysDD = new JTextField();
        dVysMM = new JTextField();
        dVysyyyy = new JTextField();
        dZdaDD = new JTextField();
        dZdaMM = new JTextField();
        dZdayyyy = new JTextField();
        dSplDD = new JTextField();
        dSplMM = new JTextField();
        dSplyyyy = new JTextField();
        zakaznik = new JTextField();
        jB_vyb_Zak = new JButton();
        jB_zpet = new JButton();
        jB_potvrd = new JButton();
        jB_zobr_DPH = new JButton();
        polozky = new JRadioButton();
        celkem = new JRadioButton();
        SepniZalohy = new JToggleButton();
        Oznameni1 = new JLabel();
        jLabel1 = new JLabel();

        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(582, 506));
        setLayout(null);

        cislo.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        cislo.setForeground(new Color(0, 0, 255));
        cislo.setText("Faktura číslo:");
        add(cislo);
        cislo.setBounds(10, 10, 510, 20);

        hotovost.setBackground(new Color(166, 202, 240));
        // hotovost and prevod share a ButtonGroup, so selecting one clears the other. Cash is
        // selected before its listener is attached, so no event fires during construction.
        banXhot.add(hotovost);
        hotovost.setSelected(true);
        hotovost.setText("Hotovost");
        hotovost.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                change1(evt);
            }
        });
        add(hotovost);
        hotovost.setBounds(420, 410, 130, 23);

        prevod.setBackground(new Color(166, 202, 240));
        banXhot.add(prevod);
        prevod.setText("Převodem");
        prevod.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                change2(evt);
            }
        });
        add(prevod);
        prevod.setBounds(420, 440, 130, 23);

        jLabel2.setText("Zakaznik:");
        add(jLabel2);
        jLabel2.setBounds(10, 60, 80, 14);

        jLabel3.setText("Datum vystavení:");
        add(jLabel3);
        jLabel3.setBounds(200, 60, 160, 14);

        jLabel4.setText("Datum zdanitelného plnění: ");
        add(jLabel4);
        jLabel4.setBounds(200, 90, 210, 14);

        jLabel5.setText("Datum splatnosti:");
        add(jLabel5);
        jLabel5.setBounds(200, 120, 160, 14);

        // The date fields are read-only; a click opens the calendar pop-up instead of allowing
        // typing.
        dVysDD.setEditable(false);
        dVysDD.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // Clicking any issue-date field opens the calendar with mode 0.
                kalendarium(evt);
            }
        });
        add(dVysDD);
        dVysDD.setBounds(420, 60, 30, 20);

        dVysMM.setEditable(false);
        dVysMM.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                kalendarium(evt);
            }
        });
        add(dVysMM);
        dVysMM.setBounds(470, 60, 30, 20);

        dVysyyyy.setEditable(false);
        dVysyyyy.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                kalendarium(evt);
            }
        });
        add(dVysyyyy);
        dVysyyyy.setBounds(520, 60, 50, 20);

        dZdaDD.setEditable(false);
        dZdaDD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dZdaDDActionPerformed(evt);
            }
        });
        add(dZdaDD);
        dZdaDD.setBounds(420, 90, 30, 20);

        dZdaMM.setEditable(false);
        add(dZdaMM);
        dZdaMM.setBounds(470, 90, 30, 20);

        dZdayyyy.setEditable(false);
        add(dZdayyyy);
        dZdayyyy.setBounds(520, 90, 50, 20);

        dSplDD.setEditable(false);
        dSplDD.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                // Clicking any due-date field opens the calendar with mode 1.
                dSplDDMouseClicked(evt);
            }
        });
        add(dSplDD);
        dSplDD.setBounds(420, 120, 30, 20);

        dSplMM.setEditable(false);
        dSplMM.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                dSplDDMouseClicked(evt);
            }
        });
        add(dSplMM);
        dSplMM.setBounds(470, 120, 30, 20);

        dSplyyyy.setEditable(false);
        dSplyyyy.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                dSplDDMouseClicked(evt);
            }
        });
        add(dSplyyyy);
        dSplyyyy.setBounds(520, 120, 50, 20);

        zakaznik.setEditable(false);
        zakaznik.setText("<nebyl vybrán zákazník>");
        add(zakaznik);
        zakaznik.setBounds(10, 80, 180, 20);

        jB_vyb_Zak.setText("Vybrat zákazníka");
        jB_vyb_Zak.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jB_vyb_ZakActionPerformed(evt);
            }
        });
        add(jB_vyb_Zak);
        jB_vyb_Zak.setBounds(10, 110, 180, 23);

        jB_zpet.setText("Zrušit");
        jB_zpet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jB_zpetActionPerformed(evt);
            }
        });
        add(jB_zpet);
        jB_zpet.setBounds(40, 470, 90, 30);

        jB_potvrd.setText("Potvrdit fakturu");
        jB_potvrd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jB_potvrdActionPerformed(evt);
            }
        });
        add(jB_potvrd);
        jB_potvrd.setBounds(390, 470, 160, 30);

        jB_zobr_DPH.setText("Zobrazit DPH");
        jB_zobr_DPH.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jB_zobr_DPHActionPerformed(evt);
            }
        });
        add(jB_zobr_DPH);
        jB_zobr_DPH.setBounds(160, 400, 130, 23);

        polozky.setBackground(new Color(166, 202, 240));
        // polozky and celkem form their own group that chooses between item pricing and total
        // pricing.
        polozkyXcelkem.add(polozky);
        polozky.setText("Cena položek");
        polozky.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                polozkychange1(evt);
            }
        });
        add(polozky);
        polozky.setBounds(20, 430, 130, 23);

        celkem.setBackground(new Color(166, 202, 240));
        polozkyXcelkem.add(celkem);
        // celkem is selected before its listener is attached, so construction does not trigger a
        // panel swap while the price panels are still null.
        celkem.setSelected(true);
        celkem.setText("Cena celkem");
        celkem.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                celkemchange2(evt);
            }
        });
        add(celkem);
        celkem.setBounds(20, 400, 130, 23);

        SepniZalohy.setText("Zálohy k faktuře");
        // Toggles stali between the price panel and the deposits panel; see
        // SepniZalohyActionPerformed.
        SepniZalohy.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SepniZalohyActionPerformed(evt);
            }
        });
        add(SepniZalohy);
        SepniZalohy.setBounds(160, 430, 160, 30);

        Oznameni1.setText("Pro vložení datumu klikněte na požadovaný řádek:");
        add(Oznameni1);
        Oznameni1.setBounds(200, 30, 370, 14);

        jLabel1.setText("Zvolte Způsob platby:");
        add(jLabel1);
        jLabel1.setBounds(390, 390, 180, 14);
    }

    private void jB_zpetActionPerformed(ActionEvent evt) {                                        
        // Cancel unblocks the mode radios, resets the form and switches back to the main invoice
        // panel without saving anything.
        odblokujPrepnuti();
        loatDefault();
        ini.Spravce_panelu().prohodPanely(this,Panely.FAKTURY_HLAVNI);
    }     
    /**
     * @return univerzal okno
     */
    public JInternalFrame getOkno(){
        return univerzal;
    }

    private void jB_zobr_DPHActionPerformed(ActionEvent evt) {                                            
        // Removes whichever of the calendar or VAT panel the shared pop-up holds, then refreshes
        // the VAT panel from the current rates before showing it at full form width.
        univerzal.remove(kalen);
        univerzal.remove(dph);
        dph.reloatNastaveni();
        univerzal.setVisible(true); univerzal.setBounds(10, 100, 565,295);
        univerzal.add(dph,BorderLayout.CENTER);
        Dimension ou=new Dimension(565,295);
        univerzal.setPreferredSize(ou);
        univerzal.pack();
    }                                           

    private void kalendarium(MouseEvent evt) {
         // Mode 0 is passed for clicks on the issue-date fields.
         Kalendar(0);
    }

    private void change2(ItemEvent evt) {                                    

    }                                   

    private void change1(ItemEvent evt) {                              
       

    }                             



    /**
     * Metoda prohodi panely, jestli chce uzivatel zobrazovat ceny faktury jako polozkovitost
     */
    public void prohodPanelPolozky(){
       // Swaps the total panel out of stali and the item panel in. reloadListy first pushes the
       // current dphsazby so the item panel lists the same rates.
       stali.remove(celkemCena);
       polozkaCena.reloadListy(dphsazby);
       stali.add(polozkaCena);
       stali.pack();
       // Clearing the flag lets celkemchange2 detect the next switch back and makes a repeated
       // polozky event do nothing.
       setCenaPolozka(false);
               
    }
    /**
     * Metoda prohodi panely, jestli chce uzivatel zobrazovat ceny faktury jako celkovou sumu
     */
    public void prohodPanelCelkem(){
       // Mirror of prohodPanelPolozky: the total panel is reloaded with the current rates before
       // it is shown, and the flag is set to true.
       stali.remove(polozkaCena);
       celkemCena.reload(dphsazby);
       stali.add(celkemCena);
       stali.pack();
       setCenaPolozka(true);
    }                                 
    /**
     * Zivotni cyklus tlacitka polozky
     * @param evt 
     */
    private void polozkychange1(ItemEvent evt) {                                 
        // Runs on both selection and deselection events. Because it checks only the flag, the swap
        // happens once per actual change of mode.
        if(cenaPolozka)prohodPanelPolozky();
    }                                
    /**
     * Zivotni cyklus tlacitka celkem
     * @param evt 
     */
    private void celkemchange2(ItemEvent evt) {                              
        // Swaps back to the total panel only if the item panel is currently live.
        if(!cenaPolozka)prohodPanelCelkem();
    }                             

    private void dZdaDDActionPerformed(ActionEvent evt) {                                       

    }                                      

    private void dSplDDMouseClicked(MouseEvent evt) {                                    
        // Mode 1 is passed for clicks on the due-date fields.
        Kalendar(1);

    }
    /**
     * Vytvoeni noveho panelu Kalendare.java
     * @param i - vraci tlacitka 1 - splatnost, 0 - vystaveni
     */
    private void Kalendar(int i) {
        // Removes both possible pop-up contents, then builds a new Kalendar so each opening starts
        // clean. The mode passed to setMou tells the calendar which date is being picked.
        univerzal.remove(kalen);
        univerzal.remove(dph);
        univerzal.setBounds(200, 20, 210, 180);
        kalen=null; kalen= new Kalendar(ini);
        kalen.setMou(i);
        BorderLayout kalendarLayout = new BorderLayout();
        univerzal.getContentPane().setLayout(kalendarLayout);
        univerzal.add(kalen,BorderLayout.CENTER);
        Dimension kaledime=new Dimension(200,200);
        univerzal.setPreferredSize(kaledime);
        // The main window is packed before the pop-up itself, so the form's size is settled before
        // the calendar frame sizes to its 200x200 preferred size.
        ini.Spravce_oken().getHlavni().pack();
        univerzal.pack();

        univerzal.setVisible(true);
        kalen.setVisible(true);
    }
    /**
     * Ziska zverejneni zaloh
     * @return  kontejner zaloh - ZalohySeznam
     */
    public ZalohySeznam getZalohy(){
        // Delegates to the deposits panel, which owns the deposit list entered by the user.
        return panelZaloha.getZalohy();
    }

    
    /**
     * meotda se pokusi vlozit do kontejneru faktur instanci takove faktury, kterou definoval uzivatel
     */
    private void naplnFakturu() {                      
        // Builds the Faktura from the form's current state. It must run only after
        // jB_potvrdActionPerformed has validated the customer, the issue date and the live price
        // panel.
        odblokujPrepnuti();
        Faktura temp = new Faktura();                               // vytvoreni temp entity faktury
        temp.setCisloFaktury(cisloF);
        temp.setRok(rokF);
        // Integer.valueOf throws NumberFormatException if a date field is empty or not numeric.
        // The confirm check tests only the issue-day field.
        temp.setDen(Integer.valueOf(dVysDD.getText()));             // dlouha rada podrobne da metod modulu FAKTURA
        temp.setMesic(Integer.valueOf(dVysMM.getText()));
        temp.setRok(Integer.valueOf(dVysyyyy.getText()));
        temp.setSpden(Integer.valueOf(dSplDD.getText()));
        temp.setSpmesic(Integer.valueOf(dSplMM.getText()));
        temp.setSprok(Integer.valueOf(dSplyyyy.getText()));
        // Needs vybranyZakaznik to be non-null, which the confirm handler checks before calling
        // here.
        temp.setCisloZakaznika(vybranyZakaznik.getPoradCislo());
        temp.setZakaznik(vybranyZakaznik);
        temp.setCastky(seznamPolozek);
        temp.setSazbyDPH(dphsazby);
        temp.setZalohy(getZalohy());
        temp.setHotovost(hotovost.isSelected());
        // In total-price mode the free text from the 'Fakturuji vam' field is also stored.
        // Item-price invoices leave it unset.
        if (cenaPolozka) {
            temp.setFakturujiVam1(celkemCena.getFakturiVam().getText());
        }        
        // vlozeni hotove faktury
        ini.vlozFaktury(temp);
        // After the invoice is stored through ini, the view switches to the invoice list and the
        // form is reset, which builds new price panels and rates for the next invoice.
        ini.Spravce_panelu().prohodPanely(this, Panely.SEZNAMFAKTURPANEL);
        odblokujPrepnuti();
        resetDefault();
    }                     
    /**
     * Kontrola pri pokusu o vlozeni faktury
     * @param evt 
     */
    private void jB_potvrdActionPerformed(ActionEvent evt) {                                          
        // Checks run in order: customer chosen, issue day filled, then the live price panel
        // reports that it is filled. Only when all three pass does naplnFakturu run; otherwise a
        // message is shown.
        if (vybranyZakaznik != null) {
            if (!dVysDD.getText().equals("")) {         
                if (cenaPolozka) {
                    if(celkemCena.naplnen()){
                        naplnFakturu();
                    }
                    else{
                        Zprava.zpravaT("Musíte vložit alespoň 1 položku! \nA zadat text do 'Fakturuji vám'");
                    }
                }
                else {
                    if(polozkaCena.naplnen()){
                        naplnFakturu();
                     }
                    else{
                        Zprava.zpravaT("Musíte vložit alespoň 1 položku!");
                    } 
                }        
            } else Zprava.zpravaT("Musíte zadat datum splatnosti!");
        } else Zprava.zpravaT("Musíte vybrat zákazníka!");
    }                                         

    private void jB_vyb_ZakActionPerformed(ActionEvent evt) {                                           
        // Opens the customer selection panel. The choice comes back through nastavZakaznika.
        ini.Spravce_panelu().prohodPanely(Panely.VYBERZAKAZNICI);
    }                                          

    private void SepniZalohyActionPerformed(ActionEvent evt) {                                            
        // While the toggle is on, both price panels are removed and the mode radios are disabled,
        // so pricing cannot change behind the deposits view.
        if (SepniZalohy.isSelected()) {
            stali.remove(celkemCena);
            stali.remove(polozkaCena);
            stali.add(panelZaloha,BorderLayout.CENTER);
            polozky.setEnabled(false);
            celkem.setEnabled(false);
        } else {
            stali.remove(panelZaloha);
            // The radios are re-enabled only if zablokujPrepnuti is not in force, for example
            // while an existing invoice is being edited.
            if (!zablokovano) {
                polozky.setEnabled(true);
                celkem.setEnabled(true);
            }
            // Restores the price panel that matches the selected radio, leaving the cenaPolozka
            // flag unchanged.
            if (polozky.isSelected()) stali.add(polozkaCena,BorderLayout.CENTER);
            else if (celkem.isSelected()) stali.add(celkemCena,BorderLayout.CENTER);
        }
        stali.pack();
    }                                           
    /**
     * Metoda pro nastaveni vychozich hodnot podle nastaveni
     */
    private void loatDefault(){
        // The settings flag chooses whether a fresh form starts in total or item pricing, and the
        // radios and stali are set to match.
        if(ini.Spravce_dat().getNastaveni().isCelkemXpolozky()){
            celkem.setSelected(true);
            polozky.setSelected(false);
            stali.add(celkemCena,BorderLayout.CENTER);
            
        }
        else{
            polozky.setSelected(true);
            celkem.setSelected(false);
            stali.add(polozkaCena,BorderLayout.CENTER);
        }
        resetDefault();
    }
    /**
     * Returns every field, panel and reference to a blank new-invoice state. danovat rebuilds the
     * rates and both price panels, so panels from the previous invoice are dropped.
     */
    private void resetDefault(){
        zakaznik.setText ("<nebyl vybran zakaznik>" );
        dSplDD.setText("");
        dSplMM.setText("");
        dSplyyyy.setText("");
        dVysDD.setText("");
        dVysMM.setText("");
        dVysyyyy.setText("");
        dZdaDD.setText("");
        dZdaMM.setText("");
        dZdayyyy.setText("");
        // All three possible stali contents are removed and the deposits toggle is switched off,
        // so stali is empty afterwards.
        stali.remove(polozkaCena);
       stali.remove(celkemCena);
       stali.remove(panelZaloha);
       SepniZalohy.setSelected(false);
       univerzal.setVisible(false);
       univerzal.remove(kalen);
       univerzal.remove(dph);
       // A new container, so the saved invoice keeps the one it was given in naplnFakturu.
       seznamPolozek= new Kontejner();
       danovat();
       hotovost.setSelected(true);
       prevod.setSelected(false);
       vybranyZakaznik=null;
       panelZaloha.reset();
       
    }
    /**
     * Metoda meni nastaveni pokud se nacetlo cislo  a rok faktury
     * @param pocet - cislo faktury
     * @param rocnik - rocnik faktury
     */
    public void nastavCisloF(int pocet, int rocnik) {
        // Stores the number and year used by naplnFakturu and shows them in the header as "number
        // / year".
        cisloF = pocet; rokF = rocnik;
        cislo.setText("Faktura cislo: "+cisloF+" / "+rokF);
    }
}
