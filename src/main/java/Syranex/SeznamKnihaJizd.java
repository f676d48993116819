package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Zastresujici trida v sobe schovava seznam kniha jizd.
 * 
 */
public class SeznamKnihaJizd implements Serializable{
    /**
     * Keyed by getID of each entry. get and odeber take that same string, even though their
     * parameter is called datum.
     */
    private IndexKontejner<String,KnihajizdDen> seznam = new IndexKontejner<>();
    
    public void add(KnihajizdDen add){
        seznam.put(add.getID(), add);
    }
    
    public KnihajizdDen get(String datum){
        return seznam.get(datum);
    }
    
    /**
     * Pokud v seznamu alespon 1 kniha jizd
     *
     * @return navratova hodnota je true pokud v seznamu mam co ukazat
     */
    boolean naplnen() {
        return !seznam.isEmpty();
    }
    
    public boolean odeber(String datum){
        return seznam.remove(datum);
    }
    
    public Iterator<KnihajizdDen> dejIter(){
        return seznam.dejIterator();
    }
}
