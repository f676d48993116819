/*
 * Keeps an ordered list of VAT amounts (CastkaDPH) together with a text value and a flag that
 * records whether the list holds per-item amounts (CastkaPolozkaDPH). Amounts are appended,
 * replaced or removed by index.
 */
package Syranex;

import Fenvavan.Kontejner;

import java.io.Serializable;
import java.util.Iterator;

public class SeznamCastkaDPH implements Serializable{
    //zda jsou castky polozkove (CastkaPolozkaDPH)
    private boolean polozka =false;
    private String fakturujiVam=null;
    
    
    private Kontejner<CastkaDPH> castky = new Kontejner<CastkaDPH>();
    
    public boolean isPolozka(){
        return polozka;
    }
    public String getFakturujiVam() {
        return fakturujiVam;
    }
    public void setFakturujiVam(String fakturujiVam) {
        this.fakturujiVam = fakturujiVam;
    }
    
    
    
    /**
     * The flag is decided only when the list is empty at insertion, so the type of the first
     * amount sets it and later amounts of the other kind leave it unchanged.
     */
    public void vlozCastku(CastkaDPH castka){
        if (castky.isEmpty()) {
            if (castka instanceof CastkaPolozkaDPH) {
                polozka=true;
            } else {
                polozka=false;
            }
        }    
        castky.add(castka);
    }
    
    public CastkaDPH zpristupni(int i){
        return castky.elementAt(i);
    }
    
    /**
     * Removing then inserting at the same index keeps the position; the flag is not recomputed.
     */
    public void zmen(int i,CastkaDPH castka){
        castky.remove(i);
        castky.add(i, castka);
    }
    
    public boolean vlozFakturuji(String text){
        if (!castky.isEmpty()) {
            if (!polozka) {
                
            }
            
        }
        return false;
    }
    public void odeber(int i){
        castky.remove(i);
    }
    
    /**
     * Returns null instead of an empty iterator when there are no amounts, so callers must check
     * before iterating.
     */
    public Iterator<CastkaDPH> dejIter(){
        if (castky.isEmpty()) {
            return null;
        } else {
            return castky.iterator();
        }
    }
}
