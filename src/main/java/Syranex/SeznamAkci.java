package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 * 
 * Zastresujici trida v sobe schovava seznam akci.
 * 
 */
public class SeznamAkci implements Serializable {

    /**
     * Keys are the ID as a decimal string, so ID 7 is stored under "7". get and odeber build the
     * key the same way.
     */
    private IndexKontejner<String,Akce> seznam = new IndexKontejner<>();

    public void add(Akce a) {
        seznam.put(""+a.getID(), a);
    }

    public Akce get(int ID) {
        String tmp = ""+ID;
        return seznam.get(tmp);
    }

    public Iterator<Akce> dejIterator(){
        return seznam.dejIterator();
    }

    /**
     * Pokud v seznamu alespon 1 akce
     *
     * @return navratova hodnota je true pokud v seznamu mam co ukazat
     */
    boolean naplnen() {
        return !seznam.isEmpty();
    }

    public void odeber(int id) {
        String tmp = "" + id;
        seznam.remove(tmp);
    }
    
    /**
     * Returns one above the highest ID, or 0 when the list is empty. For example, IDs 0, 2 and 5
     * give 6. Gaps are never reused.
     */
    public int NextID(){
        int nextID=0;
        Iterator<Akce> it = this.dejIterator();
        while (it.hasNext()) {
            Akce tmp = it.next();
            if(tmp.getID()>=nextID){
                nextID=tmp.getID()+1;
            }
        }
        
        return nextID;
    }    
}
