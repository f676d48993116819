/*
 * Serializable record that ties a numeric ID to a Zakaznik and an optional name. getNazev and
 * getIDNazev fall back to the customer's toString when no name was set, toString reuses
 * getIDNazev, and getRNazev returns the raw name, which may be null.
 */
package Syranex;

import java.io.Serializable;

/**
 *
 * 
 *                 serializovane
 * 
 * 
 */
public class Akce implements Serializable{

private int ID;
private Zakaznik zakaznik;
private String nazev;

public Akce(int ID, Zakaznik zakaznik){
    this.ID=ID;
    this.zakaznik=zakaznik;
    nazev=null;
}

public Akce(int ID, Zakaznik zakaznik, String nazev){
    this.ID=ID;
    this.zakaznik=zakaznik;
    this.nazev=nazev;
}

public int getID(){
    return ID;
}
public void setID(int ID){
    this.ID=ID;
}

public Zakaznik getZakaznik(){
    return zakaznik;
}
public void setZakaznik(Zakaznik zakaznik){
    this.zakaznik=zakaznik;
}

public String getNazev(){
    // When nazev is null, zakaznik must be non-null, or calling toString on it throws
    // NullPointerException.
    String vymena="";
    if(nazev!=null) vymena=vymena+nazev;
    else vymena=vymena+zakaznik.toString();
    return vymena;
}

public String getIDNazev(){
    String vymena="";
    // Example: ID 7 with nazev "Ples" gives "7 Ples".
    if(nazev!=null) vymena=vymena+""+ID+" "+nazev;
    else vymena=vymena+""+ID+" "+zakaznik.toString();
    return vymena;
}

@Override
public String toString(){
    return getIDNazev();
}
/**
 *!!!!!  Nastavenou metodou getNazev() ji vylucuju!!! 
 */
public String getRNazev(){
    return nazev;
}
}
