/*
 * Wraps a HashMap as a serializable keyed store: put replaces any value already held under the
 * same key, and values and dejIterator both read the map's live value collection, in no set order.
 */
package Fenvavan;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class IndexKontejner <T,E>   implements Serializable{
    private HashMap<T,E> index;
    
    public IndexKontejner(){
    index=new HashMap<T,E>();
    }
    
    public void put(T cisloFaktury, E te){
       index.put(cisloFaktury, te);
    }
    /**
     * Returns true only when a non-null value was stored under the key and has now been removed.
     */
    public boolean remove(T cisloFaktury){
        E remove=index.remove(cisloFaktury);
        if (remove!=null) return true;
        else return false;
    }
    public boolean isEmpty(){
     return index.isEmpty();   
    }
    public int size(){
    return index.size();
    }
    
    public Collection<E> values(){
    return index.values();
    }
    
    public E get (T i){
    return index.get(i);
    }
    
    public Iterator<E> dejIterator(){
    Collection<E> temp=index.values();
    
    return temp.iterator();
    }
}
