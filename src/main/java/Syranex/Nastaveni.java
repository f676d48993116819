/*
 * Holds the application's settings: company, contact and bank details, the available VAT types, a
 * constant symbol, a boolean flag and a list of advance items (Polozky) offered on advance
 * invoices. Most members only store and return values. Item lists go through pridejPolozku, which
 * drops null and rejects a second item with an existing name. isEmpty reports the settings as
 * unset while no VAT types are stored, so a freshly built instance counts as empty until
 * setDefaultDPH gets a non-null container. The class is Serializable, so all fields, including the
 * item list, travel with a saved instance.
 */
package Syranex;

import Fenvavan.Kontejner;

import java.io.Serializable;

/**
 * Drzi vsechna nastaveni aplikace
 * 
 */
public class Nastaveni implements Serializable {

    private int pocetDani;
    /**
     * Raw container of the available VAT types; its being null is the only thing isEmpty looks at.
     */
    private Kontejner defaultDPH;
    private String nazevF;
    private String jmeno;
    private String prijmeni;
    private String ulice;
    private String mesto;
    private String tele;
    private String ico;
    private String dic;
    private String psc;
    private String cUctu;
    private String pUstav;
    private String kBanky;
    private String email;
    private String zList;
    private String KonstantniSimbol;
    private boolean celkemXpolozky;
    //Polozky zalohy, ktere se budou nabizet pri vystavovani zalohove faktury.
    private Kontejner<Polozky> polozky = new Kontejner<>();

    /**
     * Leaves every field null, zero or false except polozky, which already holds an empty
     * container, so isEmpty returns true for an instance built this way.
     */
    public Nastaveni() {
    }
    /**
     * 
     * @param defaultDPH Druhy DPH, ktere jsou k-dispozici, nastaveno defaultni.
     */
    public Nastaveni(int pocetDani, Kontejner defaultDPH,
            String nazevF, String jmeno, String prijmeni, String ulice,
            String mesto, String tele, String ico, String dic, String psc,
            String cUctu, String pUstav, String kBanky, String email,
            String zList, boolean celkemXpolozky, String KonstantniSimbol) {
        // References are stored as given, so a defaultDPH container passed in stays shared with
        // the caller. The item list is not a parameter and keeps its fresh empty container.
        this.pocetDani = pocetDani;
        this.defaultDPH = defaultDPH;
        this.nazevF = nazevF;
        this.jmeno = jmeno;
        this.prijmeni = prijmeni;
        this.ulice = ulice;
        this.mesto = mesto;
        this.tele = tele;
        this.ico = ico;
        this.dic = dic;
        this.psc = psc;
        this.cUctu = cUctu;
        this.pUstav = pUstav;
        this.kBanky = kBanky;
        this.email = email;
        this.zList = zList;
        this.celkemXpolozky = celkemXpolozky;
        this.KonstantniSimbol = KonstantniSimbol;
    }
    
     /**
      * Names are compared with equals in a linear scan, so adding an item named "Stavba" when one
      * named "Stavba" exists returns false and keeps the old price. A null argument returns false
      * without touching the list.
      */
     public boolean pridejPolozku(Polozky o) {
        boolean uz_je = false; //je jiz v kontejneru..
        if (o != null) {
            for (int i=0; i<polozky.size(); i++) {
                if (polozky.get(i).getNazev().equals(o.getNazev())) {
                    uz_je = true;
                    break;
                }
            }
            if (!uz_je) {
                polozky.addElement(o);
            }
            // True only when the item was actually appended.
            return !uz_je;
        }
        return false;
    }
    /**
     * Replaces the item at index i by removing it and inserting the new one at the same index, so
     * later items keep their positions. Unlike the one-argument overload, no name check is made,
     * so this can leave two items with the same name.
     */
    public void pridejPolozku(Polozky o, int i) {
        polozky.remove(i);
        polozky.add(i, o);
    }
    
    
    public void odeberPolozku(Polozky o) {
        polozky.remove(o);
    }
    
    /**
     * Passing a primitive int picks the index-based removal, while the other overload removes by
     * element.
     */
    public void odeberPolozku(int o) {
        polozky.remove(o);
    }

    /**
     * Returns the live container, so items added through it skip the duplicate-name check in
     * pridejPolozku.
     */
    public Kontejner<Polozky> getPolozky() {
        return polozky;
    }

    /**
     * Replaces the whole list; its contents are not checked for duplicate names.
     */
    public void setPolozky(Kontejner<Polozky> polozky) {
        this.polozky = polozky;
    }

    
    public String getNazevF() {
        return nazevF;
    }

    public void setNazevF(String nazevF) {
        this.nazevF = nazevF;
    }

    public boolean isCelkemXpolozky() {
        return celkemXpolozky;
    }

    public void setCelkemXpolozky(boolean celkemXpolozky) {
        this.celkemXpolozky = celkemXpolozky;
    }    

    public String getcUctu() {
        return cUctu;
    }

    public void setcUctu(String cUctu) {
        this.cUctu = cUctu;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getkBanky() {
        return kBanky;
    }

    public void setkBanky(String kBanky) {
        this.kBanky = kBanky;
    }

    public String getpUstav() {
        return pUstav;
    }

    public void setpUstav(String pUstav) {
        this.pUstav = pUstav;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public String getzList() {
        return zList;
    }

    public void setzList(String zList) {
        this.zList = zList;
    }

    public Kontejner getDefaultDPH() {
        return defaultDPH;
    }

    public void setDefaultDPH(Kontejner defaultDPH) {
        this.defaultDPH = defaultDPH;
    }

    public String getDic() {
        return dic;
    }

    public void setDic(String dic) {
        this.dic = dic;
    }

    public String getIco() {
        return ico;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getJmeno() {
        return jmeno;
    }

    public void setJmeno(String jmeno) {
        this.jmeno = jmeno;
    }

    public String getMesto() {
        return mesto;
    }

    public void setMesto(String mesto) {
        this.mesto = mesto;
    }

    public int getPocetDani() {
        return pocetDani;
    }

    public void setPocetDani(int pocetDani) {
        this.pocetDani = pocetDani;
    }

    public String getPrijmeni() {
        return prijmeni;
    }

    public void setPrijmeni(String prijmeni) {
        this.prijmeni = prijmeni;
    }

    public String getPsc() {
        return psc;
    }

    public void setPsc(String psc) {
        this.psc = psc;
    }

    public String getUlice() {
        return ulice;
    }

    public void setUlice(String ulice) {
        this.ulice = ulice;
    }

    public String getKonstantniSimbol() {
        return KonstantniSimbol;
    }

    public void setKonstantniSimbol(String KonstantniSimbol) {
        this.KonstantniSimbol = KonstantniSimbol;
    }
    
    
    
    /**
     * Filled-in company or bank fields make no difference; only a missing VAT type container marks
     * the settings as empty.
     */
    public boolean isEmpty(){
        if (defaultDPH == null) {
            return true;
        } else {
            return false;
        }
    }
}
