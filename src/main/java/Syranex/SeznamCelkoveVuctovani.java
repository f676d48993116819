/*
 * Stores overall billings keyed by the decimal string of their ID; the int-taking methods convert
 * the same way, so their keys match those written by add.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

public class SeznamCelkoveVuctovani implements Serializable {

    private IndexKontejner<String,CelkoveVyuctovani> sez = new IndexKontejner<>();
    boolean naplnen(){
        return !sez.isEmpty();
    }
    public void add(CelkoveVyuctovani tmp) {
        sez.put(""+tmp.getID(), tmp);
    }

    public boolean odeber(int id) {
        return sez.remove(""+id);
    }

    public CelkoveVyuctovani get(int id) {
        return sez.get(""+id);
    }

    public Iterator<CelkoveVyuctovani> dejIter() {
        return sez.dejIterator();
    }
    
    /**
     * One more than the highest stored ID, or 0 when empty; IDs 0, 3 and 1 give 4.
     */
    public int NextID(){
        int nextID=0;
        Iterator<CelkoveVyuctovani> it = this.dejIter();
        while (it.hasNext()) {
            CelkoveVyuctovani tmp = it.next();
            if(tmp.getID()>=nextID){
                nextID=tmp.getID()+1;
            }
        }
        
        return nextID;
    }
}
