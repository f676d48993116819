package Syranex;

import java.io.Serializable;

/**
 * Jeden druh polozky zalohy, jeji vlastni nazev a cena.
 * 
 */
public class Polozky implements Serializable {
    /**
     * Nastaveni.pridejPolozku compares this name to reject duplicates. Renaming an item that is
     * already stored bypasses that check.
     */
    private String nazev;
    private float obnonixCena;

    /**
     * 
     * @param nazev jmeno polozky
     * @param obnonixCena kolik castka
     */
    public Polozky(String nazev, float obnonixCena) {
        this.nazev = nazev;
        this.obnonixCena = obnonixCena;
    }

    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    public float getObnonixCena() {
        return obnonixCena;
    }

    public void setObnonixCena(float obnonixCena) {
        this.obnonixCena = obnonixCena;
    }
    @Override
    public String toString() {
        // The float is printed with Float.toString, so a price of 150f ends the text in "
        // 150.0Kč".
        return nazev + " "+obnonixCena+"Kč";
    }
}
