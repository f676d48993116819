/*
 * Holds an amount and a tax rate as floats; toString prints the rate with a percent sign and the
 * amount with Kč.
 */
package Syranex;

import java.io.Serializable;

/**
 *
 *                  serializovane
 * 
 * 
 */
public class CastkaDPH implements Serializable{

private float castka;
private float sazba;

public CastkaDPH(float castka,float sazba){
    this.castka=castka;
    this.sazba=sazba;
}

public float getCastka(){
    return castka;
}
public void setCastka(float castka){
    this.castka=castka;
}

public float getSazba(){
    return sazba;
}

public int getSazbaID(){
    // Math.round rounds halves up, so rate 20.5 gives 21 and 14.4 gives 14.
    int i=Math.round(sazba);
    return i;
}

public void setSazba(float sazba){
    this.sazba=sazba;
}

@Override
public String toString(){
return sazba+"%  "+castka+"Kč ";
}
}
