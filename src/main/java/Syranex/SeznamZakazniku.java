/*
 * Keeps customers in a raw IndexKontejner keyed by their order number and maintains a counter for
 * the next number to hand out. The counter is pushed above every stored number by posledniCislo,
 * which rescans the container while the counter is 0. The field-based vloz takes a fresh number
 * from nextID, while vloz with a ready customer keeps that customer's number and raises the
 * counter past it.
 */
package Syranex;

import Fenvavan.IndexKontejner;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public class SeznamZakazniku implements Serializable
{

    private IndexKontejner zakaznik = new IndexKontejner<>();
    
    /**
     * Next number to hand out; 0 means it may not reflect stored customers yet, which triggers a
     * rescan.
     */
    private int identyCislo;

    public SeznamZakazniku()
    {
        this.identyCislo = 0;
        this.posledniCislo();
    }

    public void vloz(String nazevFirmy,String jmeno, String prijmeni, String ulice, String mesto,
            String psc, String zelefon,String email,String ico, String dico)
    {
        if (this.identyCislo == 0)
        {
            this.posledniCislo();
        }
        //Kolikaty zakaznik je tento, nejvyssi ID v kontejneru
        int cislo = this.nextID();
        // The same number is used as the container key and stored inside the customer, so getZakID
        // and odeber find it by that number.
        this.zakaznik.put(cislo, new Zakaznik(cislo ,nazevFirmy, jmeno, prijmeni, ulice, mesto,psc,
                zelefon,email,ico,dico));
    }
    
    /**
     * Removes and re-puts under the customer's current number, so only the entry under that number
     * is replaced. The counter is not touched here, unlike in vloz.
     */
    public void upravZakaznika(Zakaznik te) {
        this.zakaznik.remove(te.getPoradCislo());
        this.zakaznik.put(te.getPoradCislo(), te);
    }

    public void vloz(Zakaznik te)
    {
        // Keeps the counter above the inserted number: inserting number 10 with the counter at 4
        // sets it to 11.
        if (this.identyCislo <= te.getPoradCislo())
            this.identyCislo = te.getPoradCislo()+1;
        //Kolikaty zakaznik je tento, nejvyssi ID v kontejneru
        this.zakaznik.put(te.getPoradCislo(), te);
    }
    
     public void odeber(int poradCislo)
    {
        this.zakaznik.remove(poradCislo);
    }
     
     public Zakaznik ukaz (int i)
    {
        return (Zakaznik)this.zakaznik.get(i);
    }
     
     
         /**
     * Vraci vsechny zakazniky k vypsani.
     *
     * @return
     */
    public Iterator<Zakaznik> dejIter()
    {
        Collection<Zakaznik> temp = this.zakaznik.values();
        return temp.iterator();
    }

    
         /**
     * Pokud v seznamu alespon 1 zakaznik
     *
     * @return navratova hodnota je true pokud v seznamu mam co ukazat
     */
    public boolean naplneny() {
        if (zakaznik.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Vraci zakaznika podle jeho ID.
     * @param vybZakaznik
     * @return 
     */
    public Zakaznik getZakID(int vybZakaznik)
    {
        // Negative numbers return null without a lookup; a non-negative number with no customer
        // stored throws instead.
        if (vybZakaznik < 0) {
            return null;
        }
        Object o = this.zakaznik.get(vybZakaznik);
        if (o instanceof Zakaznik) 
        {
            return (Zakaznik)o;
        }
        throw new UnsupportedOperationException("Chyba, nedostal se v getZakID zakaznik");
    }
    
    public int nextID() {
        if (this.identyCislo == 0)
        {
            this.posledniCislo();
        }
        // Post-increment returns the current value and advances it, e.g. counter 5 returns 5 and
        // leaves 6, so consecutive calls never repeat a number.
        return this.identyCislo++;
    }
    
    /**
     * Vraci zda cislo dane jako parametr je cislo zakaznika v aplikaci.
     *
     * @param ID
     * @return
     */
    public boolean uzJeZakaznik(int ID)
    {
        // Compares the number stored in each customer rather than looking up the key, so it costs
        // a full scan.
        Iterator<Zakaznik> dejIter = this.dejIter();
        while (dejIter.hasNext())
        {
            Zakaznik tmp = dejIter.next();
            if (ID == tmp.getPoradCislo())
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only raises the counter, to one above the highest stored number; numbers 0, 2 and 9 give 10.
     */
    private void posledniCislo()
    {
        Iterator<Zakaznik> dejIter = this.dejIter();
        while (dejIter.hasNext())
        {
            Zakaznik tmp = dejIter.next();
            if (this.identyCislo <= tmp.getPoradCislo())
            {
                this.identyCislo = tmp.getPoradCislo()+1;
            }
        }
    }
}
