/*
 * Serializable record of one customer: poradCislo plus ten text fields, each with a getter and
 * setter. Nothing is checked, so any field may be null or empty. Only toString reads the values,
 * building a display name from nazevFirmy, jmeno and prijmeni.
 */
package Syranex;

import java.io.Serializable;

/**
 * Zakaznik, serializovane
 */
public class Zakaznik implements Serializable {

    /**
     * Stored exactly as given; this class neither assigns it nor checks it for uniqueness.
     */
    private int poradCislo;
    private String nazevFirmy;
    private String jmeno;
    private String prijmeni;
    private String ulice;
    private String mesto;
    private String psc;
    private String zelefon;
    private String email;
    private String ico;
    private String dico;

    /**
     * All arguments after the first are strings and positional. Callers must keep the order
     * nazevFirmy, jmeno, prijmeni, ulice, mesto, psc, zelefon, email, ico, dico, or values
     * silently land in the wrong fields.
     */
    public Zakaznik(int poradCislo, String nazevFirmy, String jmeno, String prijmeni, String ulice, String mesto,
            String psc, String zelefon, String email, String ico, String dico) {
        this.poradCislo = poradCislo;
        this.nazevFirmy = nazevFirmy;
        this.jmeno = jmeno;
        this.prijmeni = prijmeni;
        this.ulice = ulice;
        this.mesto = mesto;
        this.psc = psc;
        this.zelefon = zelefon;
        this.email = email;
        this.ico = ico;
        this.dico = dico;
    }

    public int getPoradCislo() {
        return poradCislo;
    }

    public void setPoradCislo(int poradCislo) {
        this.poradCislo = poradCislo;
    }

    public String getNazevFirmy() {
        return nazevFirmy;
    }

    public void setNazevFirmy(String nazevFirmy) {
        this.nazevFirmy = nazevFirmy;
    }

    public String getJmeno() {
        return jmeno;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public String getPrijmeni() {
        return prijmeni;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public String getUlice() {
        return ulice;
    }

    public void setUlice(String ulice) {
        this.ulice = ulice;
    }

    public String getMesto() {
        return mesto;
    }

    public void setMesto(String mesto) {
        this.mesto = mesto;
    }

    public String getPsc() {
        return psc;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public String getZelefon() {
        return zelefon;
    }

    public void setZelefon(String zelefon) {
        this.zelefon = zelefon;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getDico() {
        return dico;
    }

    public void setDico(String dico) {
        this.dico = dico;
    }

    /**
     * firma, jmeno a prijmeni oddelene mezerou, bez prazdnych
     */
    @Override
    public String toString() {
        // Joins nazevFirmy, jmeno and prijmeni in that order, skipping null or empty parts and
        // putting a single space only between kept parts. For example, "X", null, "Y" gives "X Y",
        // and three empty parts give "".
        String tmp = "";
        for (String cast : new String[]{nazevFirmy, jmeno, prijmeni}) {
            if (cast != null && !cast.equals("")) {
                tmp += (tmp.equals("") ? "" : " ") + cast;
            }
        }
        return tmp;
    }
}
