/*
 * Each constructor sets exactly one of the two flags, so IsInt and IsObject tell callers which
 * getter holds a meaningful value; the other getter returns its default of -1 or null.
 */
package Fenvavan;

/* předávací kontejner, který nese buď celé číslo, nebo objekt */
public class PredavaciKontejner {

    private int i=-1;
    private Object u=null;
    private boolean Inte=false;
    private boolean Obje=false;

    public PredavaciKontejner(int i){
        this.i=i;
        Inte=true;
    }
    public PredavaciKontejner(Object u){
        this.u=u;
        Obje=true;
    }
    public boolean IsInt(){
        return Inte;
    }
    public boolean IsObject(){
        return Obje;
    }
    public int dejInt(){
        return i;
    }
    public Object dejObject(){
        return u;
    }

}
