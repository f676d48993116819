/*
 * Builds and holds the program's controllers and acts as the shared hub through which they reach
 * each other. Each constructor first fills the year model. It then creates the window, data,
 * blocking, output, panel, thread, print and import/export controllers in that order, passing
 * itself to each, runs the opening setup in doI, and creates the debugger last. The constructor
 * taking the main window passes it to the window controller and also swaps panels before the
 * debugger is made. The other methods either return a controller or forward a call to one of them.
 */
package Obnonix;

import A_Root.Fakturolam;

import DEBAG.DEBAG_2;

import Enumy.Panely;

import Prirevio.Spravce_blokaci;
import Prirevio.Spravce_dat;
import Prirevio.Spravce_expimpo;
import Prirevio.Spravce_oken;
import Prirevio.Spravce_panelu;
import Prirevio.Spravce_tisku;
import Prirevio.Spravce_vlaken;
import Prirevio.Spravce_vypisu;

import Syranex.Faktura;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class Init 
{
    /** Controller panels */
    private Spravce_panelu spravce_Pan = null;
    /** Controller data */    
    private Spravce_dat spravce_dat = null;
    /** Controller window */    
    private Spravce_oken spravce_oken = null;
    /** Controller creater and destroyer of threads */        
    private Spravce_vlaken spravce_vlaken = null;
    /** Controller blocker */            
    private Spravce_blokaci spravce_blokaci = null;
    /** Controller writer */                
    private Spravce_vypisu spravce_vypisu = null;
    /** Controller printer */                
    private Spravce_tisku spravce_tisku = null;
    /** Controller import and export */               
    private Spravce_expimpo spravce_expimpo = null;
    
    /** Select od parent fields for years to work with */    
    private ComboBoxModel rok = null;
    
    /** Debuger */
    private DEBAG_2 debug = null;
        
    /**
     * Inicializace pro znovunastavení a start programu
     * @param okno Fakturolam - hlavní okno aplikace
     */
    public Init(Fakturolam okno)
    {
        // The year model is built before any controller exists, so a controller constructed below
        // that calls getRok already sees a filled model.
        nastavRok();
        spravce_oken = new Spravce_oken(this,okno);
        spravce_dat = new Spravce_dat(this);
        spravce_blokaci = new Spravce_blokaci(this);
        spravce_vypisu = new Spravce_vypisu(this);
        spravce_Pan = new Spravce_panelu(this);
        spravce_vlaken = new Spravce_vlaken(this);
        spravce_tisku = new Spravce_tisku(this);
        spravce_expimpo = new Spravce_expimpo(this);
        // Runs only after every controller is assigned, because doI reaches the output controller
        // through its getter, which returns null before its assignment.
        doI();
        spravce_Pan.prohodPanely();
        // The debugger is created last, so mod returns null to any code that runs while the
        // controllers are being constructed.
        debug = new DEBAG_2(this);
    }
    
    /**
     * Inicializace pro znovunastavení a start programu
     */
    public Init()
    {
        nastavRok();
        spravce_oken = new Spravce_oken(this);
        spravce_dat = new Spravce_dat(this);
        spravce_blokaci = new Spravce_blokaci(this);
        spravce_vypisu = new Spravce_vypisu(this);
        spravce_Pan = new Spravce_panelu(this);
        spravce_vlaken = new Spravce_vlaken(this);
        spravce_tisku = new Spravce_tisku(this);
        spravce_expimpo = new Spravce_expimpo(this);
        // Unlike the constructor taking the main window, this one does not call prohodPanely after
        // the setup.
        doI();
        debug = new DEBAG_2(this);
    }
   
    /**
     * Provede potřebnou inicializaci
     */
    private void doI()
    {
        // Sends an empty string to the output controller's OtevrenySoubor as the single setup
        // step.
        Spravce_vypisu().OtevrenySoubor("");
    }
    
    /**
     * Nastavuje možné roky ve filtru
     */
    private void nastavRok()
    {
        JComboBox model = new JComboBox();

        Date date = new Date();
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy");
        // Years are added in descending order from next year down to 1970. If the current year is
        // Y, the list is Y+1, Y, Y-1, ... 1970, so index 0 is next year.
        for(int i = Integer.parseInt(simpleDateformat.format(date))+1;i>=1970;i--) { model.addItem(i); }
        // Index 1 is therefore the current year, which becomes the default selection.
        model.setSelectedIndex(1);
        
        // Only the model is kept and the combo box itself is dropped, so every component given
        // this model shares the same year list and the same selection.
        rok = model.getModel();
    }
    
    public Spravce_expimpo Spravce_expimpo()
    {
        return spravce_expimpo;
    }
    
    /**
     * Controller panels
     * @return Spravce_panelu
     */
    public Spravce_panelu Spravce_panelu()
    {
        return spravce_Pan;
    }
   
    /**
     * Controller window
     * @return Spravce_oken
     */
    public Spravce_oken Spravce_oken()
    {
        return spravce_oken;
    }
    
    /**Controller creater and destroyer of threads
     * @return Spravce_vlaken
     */
    public Spravce_vlaken Spravce_vlaken()
    {
        return spravce_vlaken;
    }
    
    /**Controller blocker
     * @return Spravce_blokaci
     */
    public Spravce_blokaci Spravce_blokaci()
    {
        return spravce_blokaci;
    }
    
    /**
     * Controller data
     * @return Spravce_dat
     */
    public Spravce_dat Spravce_dat()
    {
        return spravce_dat;
    }
    
    /**
     * Controller writer
     * @return Spravce_vypisu
     */
    public Spravce_vypisu Spravce_vypisu()
    {
        return spravce_vypisu;
    }
    
    /**
     * Controller print
     * @return Spravce_tisku
     */
    public Spravce_tisku Spravce_tisku()
    {
        return spravce_tisku;
    }   
    
    public void reInicializaceOkna()
    {
        
    }
    
    public void add(Component panel)
    {
        // Panels are added to and removed from the main window through the window controller
        // rather than directly.
        spravce_oken.addHlavni(panel);
    }
    
    public void remove(Component panel)
    {
        spravce_oken.removeHlavni(panel);
    }
    
    public Fakturolam getHlavni()
    {
        return spravce_oken.getHlavni();
    }
    
    public ComboBoxModel getRok()
    {
        return rok;
    }
    
    public void Title(Panely t)
    {
        spravce_vypisu.title(t);
    }
    
    public void setTitle(String title)
    {
        spravce_oken.setTitleHlavni(title);
    }
    
    public void vlozFaktury(Faktura temp)
    {
        spravce_dat.vlozFaktury(temp);
    }
    
    public void nastavDatum(int day, int month, int year, int i)
    {
        spravce_Pan.nastavDatum(day, month, year, i);
    }
    
    public DEBAG_2 mod()
    {
        return debug;
    }
       
    
    public void nastavitRok(int rok)
    {
        // Years before 1970 are ignored, matching the lower end of the list, and for them neither
        // the selection nor the blocking state changes.
        if(rok >= 1970)
        {
            this.rok.setSelectedItem(rok);
            // The blocking controller's preblokuj runs only after a year has been selected here.
            spravce_blokaci.preblokuj();
        }
    }
    
    /**
     * Sets not opened file
     * @param soubor_neotevren String
     */
    public void Zobrazsoubor(String soubor_neotevren) 
    {
        spravce_oken.OtevrenySouborSetText(soubor_neotevren);    
    }
    
}
