/*
 * Keeps advance payment items in a Kontejner and forwards each add, remove, lookup, iteration and
 * size call to it.
 */
package Syranex;

import Fenvavan.Kontejner;

import java.io.Serializable;
import java.util.Iterator;

public class ZalohySeznam implements Serializable {
    private Kontejner <ZalohaPolozka> zaloha=new Kontejner<>();

    public void pridej(ZalohaPolozka polozka) {
        zaloha.addElement(polozka);
    }

    /**
     * Builds the ZalohaPolozka from an amount and a description before adding it.
     */
    public void pridej(float caska, String popis){
        zaloha.addElement(new ZalohaPolozka(caska, popis));
    }
    
    /**
     * The int and ZalohaPolozka overloads reach different remove overloads of Kontejner, chosen by
     * the argument's static type.
     */
    public void odeber(int key) {
        zaloha.remove(key);
    }

    public void odeber(ZalohaPolozka key) {
        zaloha.remove(key);
    }

    public ZalohaPolozka getZaloha(int key) {
        return zaloha.get(key);
    }

    public Iterator <ZalohaPolozka> dejIter(){
        return zaloha.iterator();
    }
    
    public int size(){
        return zaloha.size();
    }

}
