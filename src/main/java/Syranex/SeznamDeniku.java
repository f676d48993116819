package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Zastresujici trida v sobe schovava seznam denik.
 * 
 */
public class SeznamDeniku implements Serializable{
    /**
     * Keyed by the string from getDatum. get and odeber need exactly that string, so a date
     * written in another format will not match.
     */
    private IndexKontejner<String,ZaznamDeniku> seznamek = new IndexKontejner<>();
    
    public void add(ZaznamDeniku add){
        seznamek.put(add.getDatum(), add);
    }
    
    public ZaznamDeniku get(String datum){
        return seznamek.get(datum);
    }
    
    /**
     * Pokud v seznamu alespon 1 denik
     *
     * @return navratova hodnota je true pokud v seznamu mam co ukazat
     */
    boolean naplnen() {
        return !seznamek.isEmpty();
    }
    
    public boolean odeber(String datum){
        return seznamek.remove(datum);
    }
    
    public Iterator<ZaznamDeniku> dejIter(){
        return seznamek.dejIterator();
    }
}
