/*
 * Holds one advance payment: a float amount and a description kept in a PopisZalohy object, read
 * and written as plain strings.
 */
package Syranex;

import java.io.Serializable;

public class ZalohaPolozka implements Serializable{
    private float castka;
    private PopisZalohy popis;

    public ZalohaPolozka(float caska, String popis) {
        this.castka = caska;
        this.popis = new PopisZalohy(popis);
    }

    /**
     * The amount stays 0, and the description object is created with an empty string so getPopis
     * and setPopis have an object to work on.
     */
    public ZalohaPolozka() {
        this.popis = new PopisZalohy("");
    }

 
    public float getCastka() {
        return castka;
    }

    public void setCastka(float castka) {
        this.castka = castka;
    }

    public String getPopis() {
        return popis.getPopis();
    }

    public void setPopis(String popis) {
        this.popis.setPopis(popis);
    }

    @Override
    public String toString() {
        return "Popis zalohy: "+popis.toString()+", častka: "+castka;
    }
    
    

}
