/*
 * One line of an overall billing: an ID, a referenced Polozky item, a unit and a whole-number
 * quantity, with name and price read through from the item.
 */
package Syranex;

import Enumy.MerneJednotky;

import java.io.Serializable;

public class ZaznamCelkoveVyuctovani implements Serializable{
    private int ID;
    private Polozky polozka;
    private MerneJednotky jednotka;
    private int mnozstvy;

    public ZaznamCelkoveVyuctovani(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Polozky getPolozka() {
        return polozka;
    }

    public void setPolozka(Polozky polozka) {
        this.polozka = polozka;
    }

    public MerneJednotky getJednotka() {
        return jednotka;
    }

    public void setJednotka(MerneJednotky jednotka) {
        this.jednotka = jednotka;
    }

    public int getMnozstvy() {
        return mnozstvy;
    }

    public void setMnozstvy(int mnozstvy) {
        this.mnozstvy = mnozstvy;
    }

    /**
     * Price and name come from the item, falling back to 0 and an empty string while no item is
     * set.
     */
    public float getCena(){
        if (polozka!=null) return polozka.getObnonixCena();
        return 0;
    }

    public String getNazev(){
        if (polozka!=null) return polozka.getNazev();
        return "";
    }
    
    @Override
    public String toString() {
        // With ID 3 and no item this yields "3  0.0", with two spaces around the empty name.
        return ID+" "+getNazev()+" "+getCena();
    }
    
    
}
