/*
 * One diary entry: date, text and note strings, plus an optional link to an Akce and optional
 * hours and kilometres, where -1 means the value was not recorded.
 */
package Syranex;

import java.io.Serializable;

public class ZaznamDeniku implements Serializable{
    private String datum;
    private String text;
    private String poznamka;

    private Akce akce;
    private float hodiny;
    private float km;

    /**
     * This shorter form records no action and marks both hours and kilometres as absent with -1.
     */
    public ZaznamDeniku(String datum, String text, String poznamka) {
        this.datum = datum;
        this.text = text;
        this.poznamka = poznamka;
        this.akce=null;
        this.hodiny=-1;
        this.km=-1;
    }

    public ZaznamDeniku(String datum, String text, String poznamka,Akce akce, float hodiny, float km) {
        this.datum = datum;
        this.text = text;
        this.poznamka = poznamka;
        this.akce=akce;
        this.hodiny=hodiny;
        this.km=km;
    }
    
    /**
     * Returns the linked action's name, or an empty string when no action is set, so callers can
     * show it directly.
     */
    public String getToAkce(){
        String redy="";
        if (akce!=null) redy=akce.getNazev();
        return redy;
    }
    
    /**
     * Formats hours and kilometres as "hours/km", with a dash for any negative (absent) part. For
     * example, hodiny 2.5 and km -1 give "2.5/-", and two negative values give an empty string.
     */
    public String getHodvsKM(){
        String redy="";
        if ((hodiny>=0) || (km>=0)){
            if (hodiny<0) redy+="-";
            else redy+=""+hodiny;
            redy+="/";
            if (km<0) redy+="-";
            else redy+=""+km;
        }
        return redy;
    }


    public Akce getAkce() {
        return akce;
    }

    public void setAkce(Akce akce) {
        this.akce = akce;
    }

    public float getHodiny() {
        return hodiny;
    }

    public void setHodiny(float hodiny) {
        this.hodiny = hodiny;
    }

    public float getKm() {
        return km;
    }

    public void setKm(float km) {
        this.km = km;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPoznamka() {
        return poznamka;
    }

    public void setPoznamka(String poznamka) {
        this.poznamka = poznamka;
    }

    @Override
    public String toString() {
        return datum+" "+poznamka+" "+text;
    }
    
}
