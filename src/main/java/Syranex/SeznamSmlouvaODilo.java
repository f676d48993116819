/*
 * Stores works contracts keyed by the decimal string of their ID, with int-taking methods
 * converting the same way.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 *
 * Zastresujici trida v sobe schovava seznam smluv o dilo.
 * 
 */
public class SeznamSmlouvaODilo implements Serializable {

    private IndexKontejner<String,SmlouvaODilo> sez = new IndexKontejner<>();
    boolean naplnen(){
        return !sez.isEmpty();
    }

    public void add(SmlouvaODilo tmp) {
        sez.put(""+tmp.getID(), tmp);
    }
    
    public boolean odeber(int id) {
        return sez.remove(""+id);
    }
    
    public SmlouvaODilo get(int id) {
        return sez.get(""+id);
    }

        public Iterator<SmlouvaODilo> dejIter() {
        return sez.dejIterator();
    }

    /**
     * Scans every contract and returns one above the highest ID, or 0 when empty; IDs 2 and 7 give
     * 8. Contracts added later with their own IDs are not checked against this.
     */
    public int NextID() {
        int nextID = 0;
        Iterator<SmlouvaODilo> it = this.dejIter();
        
        //tohle zajiti, ze nemohou byt 2 stejna ID
        while (it.hasNext()) {
            SmlouvaODilo tmp = it.next();

            if (tmp.getID() >= nextID) {
                nextID = tmp.getID() + 1;
            }
        }
        return nextID;
    }
}
