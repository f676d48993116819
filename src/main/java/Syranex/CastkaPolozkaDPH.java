/*
 * Adds an item text and a piece count to the amount and rate pair, and appends both after the
 * parent's text in toString.
 */
package Syranex;

import java.io.Serializable;

/**
 *
 *            serializovane
 * 
 * 
 */
public class CastkaPolozkaDPH extends CastkaDPH implements Serializable {

private String polozka;
private int ks;

public CastkaPolozkaDPH(float castka,float sazba,int ks,String polozka){
    super(castka,sazba);
    this.polozka=polozka;
    this.ks=ks;
}

public int getKs(){
    return ks;
}
public void setKs(int ks){
    this.ks=ks;
}

public String getPolozka(){
    return polozka;
}
public void setPolozka(String polozka){
    this.polozka=polozka;
}

@Override
public String toString(){
    // Example: castka 100, sazba 21, ks 3, polozka "X" give "21.0%  100.0Kč  3* X".
    return super.toString()+" "+ks+"* "+polozka;
}
}
