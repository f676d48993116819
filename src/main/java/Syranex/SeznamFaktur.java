/*
 * Wraps a raw IndexKontejner of invoices keyed by invoice number. Invoice-level work such as
 * adding or removing advances is delegated by looking the invoice up by number, casting it and
 * calling its own method. nextN hands out the next free number by scanning all stored invoices.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * zastresujici trida v sobe schovava ukazatel na kontejner, na kterem se delaji operace
 */
public class SeznamFaktur implements Serializable {
    
    /**
     * Raw type, so lookups return Object and need casts; vloz keys each invoice by
     * getCisloFaktury, so every int parameter here is an invoice number, not a position.
     */
    private IndexKontejner faktura = new IndexKontejner<>();
    private int pocet;

    public SeznamFaktur()
    {
        this.pocet = 0;
    }
    /**
     * Zkopiruje seznam faktur do tohoto seznamu faktur.
     * @param faktury SeznamFaktur
     */
    public SeznamFaktur (SeznamFaktur faktury) {
        // Takes the other list's container object itself, so invoices added or removed through
        // either list show up in both.
        this.faktura = faktury.getFaktura();
    }

    public IndexKontejner getFaktura()
    {
        return this.faktura;
    }
    public void vloz(Faktura te)
    {
        this.faktura.put(te.getCisloFaktury(), te);
    }

    public void odeber(int cisloFaktury)
    {
        this.faktura.remove(cisloFaktury);
    }

    
    public boolean naplnen() {
        if (faktura.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    
    public int pocet() {
        return this.faktura.size();
    }
    
    public int nextN() {
        return falstID();
    }
    
    /**
     * i is the invoice number; the advance amount and description are passed straight to that
     * invoice.
     */
    public void pridejZalohu(int i, float u, String popis) {
        Faktura temp = (Faktura)this.faktura.get(i);
        temp.pridejZalohu(u, popis);
    }
    
    public void odeberZalohu(int i, int key) {
        Faktura temp = (Faktura)this.faktura.get(i);
        temp.odeberZalohu(key);
    }

    public Iterator<ZalohaPolozka> dejIterZalo(int i){
        Faktura temp = (Faktura)this.faktura.get(i);
        return temp.dejIterZaloh();
    }
    
    public Iterator<Faktura> dejIter() {
        Collection<Faktura> temp = this.faktura.values();
        return temp.iterator();
    }
    
    /**
     * Starts at 1, so an empty list gives 1; otherwise one above the highest number, e.g. 1, 5 and
     * 2 give 6. Numbers below 1 never raise the result.
     */
    private int falstID() {
        Iterator<Faktura> dejIter = this.dejIter();
        int i=1;
        while(dejIter.hasNext()) {
            Faktura tmp = dejIter.next();
            if (tmp.getCisloFaktury() >= i) {
                if (tmp.getCisloFaktury()>=0) {
                    i=tmp.getCisloFaktury()+1;
                }
            }
        }
        return i;
    }
    
        /**
     * Vraci fakturu podle jejiho cisla.
     * @param vybFaktura
     * @return 
     */
    public Faktura getbyID(int vybFaktura) {
        // Anything that is not a Faktura, including a null result, ends in an
        // UnsupportedOperationException rather than a null return.
        Object o = faktura.get(vybFaktura);
        if (o instanceof Faktura) 
        {
            return (Faktura)o;
        }
        throw new UnsupportedOperationException("Chyba, nedostal se v getZakID zakaznik");
    }
}
