/*
 * Keeps ZaznamCelkoveVyuctovani records in an IndexKontejner, together with an ID, an optional
 * Akce and a dph value. The key is the decimal text of each record's ID, and add, get and odeber
 * all build it from an int, so callers work with ints only. getCenaCelkem sums price times
 * quantity over the records, and NextID returns one more than the largest record ID.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 * tento list zahrnuje vsechno
 *               serializovane
 * 
 * 
 */
public class CelkoveVyuctovani implements Serializable{

private IndexKontejner<String,ZaznamCelkoveVyuctovani> sez;
private int ID;
private Akce akce;
private float dph;

public CelkoveVyuctovani(int ID, Akce akce,float dph){
    sez=new IndexKontejner<>();
    this.ID=ID;
    this.akce=akce;
    this.dph=dph;
}

public CelkoveVyuctovani(int ID){
    sez=new IndexKontejner<>();
    this.ID=ID;
    this.akce=null;
    this.dph=0;
}

public float getDph() {
    return dph;
}

public void setDph(float dph) {
    this.dph = dph;
}

public int getID(){
    return ID;
}
public void setID(int ID){
    this.ID=ID;
}

public Akce getAkce(){
    return akce;
}
public void setAkce(Akce akce){
    this.akce=akce;
}

public float getCenaCelkem(){
    ZaznamCelkoveVyuctovani tmp;
    // The dph field is not applied here. Example: records with price 10 × quantity 3 and price 5 ×
    // quantity 2 give 40.
    float cena=0;
    Iterator<ZaznamCelkoveVyuctovani> it=sez.dejIterator();
    while(it.hasNext()){
        tmp=it.next();
        cena=cena+(tmp.getCena()*tmp.getMnozstvy());
    }
    return cena;
}

boolean naplnen(){
    return !sez.isEmpty();
}

public void add(ZaznamCelkoveVyuctovani tmp){
   // The key is ""+ID, so ID 12 is stored under "12". get and odeber must build the same text to
   // find the record.
   sez.put(""+tmp.getID(),tmp);
}

public boolean odeber(int id){
   return sez.remove(""+id);
}

public ZaznamCelkoveVyuctovani get(int id){
   return sez.get(""+id);
}

public int size(){
   return sez.size();
}

public Iterator<ZaznamCelkoveVyuctovani> dejIter(){
   return sez.dejIterator();
}

public int NextID(){
    // Returns 0 for an empty list. Because it tracks the maximum, IDs 0, 3 and 1 give 4 in any
    // iteration order.
    int nextID=0;
    ZaznamCelkoveVyuctovani tmp;
    Iterator<ZaznamCelkoveVyuctovani> it=dejIter();
    while(it.hasNext()){
        tmp=it.next();
        if(tmp.getID()>=nextID) nextID=tmp.getID()+1;
    }
    return nextID;
}

@Override
public String toString() {
    String zk="";
    // Without an Akce, only the ID followed by a space is printed.
    if(akce!=null)zk=zk+akce.getNazev();
    return ""+ID+" "+zk;
}
}
