/*
 * Groups the trip entries of one day under a string ID, in an IndexKontejner keyed by the decimal
 * text of each entry's ID. akcionarka, oddo, odkud, kam, soukrome and duvod each walk the same
 * iterator and join one field per entry, each followed by a space, so their parts line up by
 * position. km instead sums the distances into a single number. NextID returns one past the
 * largest entry ID.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 *           serializovane
 */
public class KnihajizdDen  implements Serializable{

private IndexKontejner<String,KnihaJizdZaznam> seznam;
private String IDdatum;

public KnihajizdDen(String ID){
    this.seznam=new IndexKontejner<>();
    this.IDdatum=ID;
}

public String getID(){
    return IDdatum;
}
public void setID(String ID){
    this.IDdatum=ID;
}

public void add(KnihaJizdZaznam add){
   seznam.put(""+add.getID(),add);
}

public KnihaJizdZaznam get(int datum){
   // The argument is an entry ID, matched against the key built in add.
   return seznam.get(""+datum);
}

boolean naplnen(){
   return !seznam.isEmpty();
}
public void odeber(int datum){
   seznam.remove(""+datum);
}

public Iterator<KnihaJizdZaznam> dejIter(){
    return seznam.dejIterator();
}

public String akcionarka(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        vys=vys+next.akcionarka()+" ";
    }
    return vys;
}
public String oddo(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        vys=vys+next.od_()+"-"+next.do_()+" ";
    }
    return vys;
}
public String odkud(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        // A null origin appears as the text "null", because of string concatenation.
        vys=vys+next.getOdkud()+" ";
    }
    return vys;
}
public String kam(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        vys=vys+next.getKam()+" ";
    }
    return vys;
}
public String km(){
    String vys="";
    // Summed as a float: distances 12.5 and 7.5 give "20.0", and an empty day gives "0.0".
    float pro=0;
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        pro=pro+next.getUjeto();
    }
    vys=vys+pro+"";
    return vys;
}
public String soukrome(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        // Writes "Ano" for a private trip and "Ne" otherwise, one word per entry.
        if(next.isSouk())vys=vys+"Ano ";
        else vys=vys+"Ne ";
    }
    return vys;
}
public String duvod(){
    String vys="";
    KnihaJizdZaznam next;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        next=it.next();
        vys=vys+next.getDuvod()+" ";
    }
    return vys;
}


public int NextID(){
    // An empty day gives 0; entry IDs 2 and 5 give 6.
    int nextID=0;
    KnihaJizdZaznam tmp;
    Iterator<KnihaJizdZaznam> it=dejIter();
    while(it.hasNext()){
        tmp=it.next();
        if(tmp.getID()>=nextID) nextID=tmp.getID()+1;
    }
    return nextID;
}
}
