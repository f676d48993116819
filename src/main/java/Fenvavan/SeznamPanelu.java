/*
 * Keeps a display list of entries, each pairing a text label with an integer ID, for Zakaznik,
 * Faktura and four other record types, and turns it into Swing list or combo box models. add,
 * change and remove choose the record type by instanceof and throw UnsupportedOperationException
 * for any other type. Entries stay in insertion order until SORT orders them by label under Czech
 * collation rules.
 */
package Fenvavan;

import Brivitia.Kons;

import Syranex.Akce;
import Syranex.CelkoveVyuctovani;
import Syranex.Faktura;
import Syranex.KnihaJizdZaznam;
import Syranex.SmlouvaODilo;
import Syranex.Zakaznik;

import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.Collections;
import java.util.Comparator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

public class SeznamPanelu <T>{

    private Kontejner<SortJmeno> kontejner=null;

    public SeznamPanelu(){
        kontejner=new Kontejner<SortJmeno>();
    }

    /**
     * The ID is getPoradCislo for Zakaznik, getCisloFaktury for Faktura and getID for the other
     * four types; nothing checks for an existing entry with that ID, so adding one record twice
     * leaves two entries.
     */
    public void add(T vlozit){
     if (vlozit instanceof Zakaznik)
        {
            Zakaznik temp=(Zakaznik)vlozit;
            SortJmeno tmp =new SortJmeno(getZakaznik(temp), temp.getPoradCislo());
            kontejner.add(tmp);

        }
     else if (vlozit instanceof Faktura)
        {
            Faktura temp=(Faktura)vlozit;
            SortJmeno tmp =new SortJmeno(getFaktura(temp), temp.getCisloFaktury());

            kontejner.add(tmp);

        }

       else if (vlozit instanceof Akce)
        {
            Akce temp=(Akce)vlozit;
            SortJmeno  tmp =new SortJmeno(getAkce(temp), temp.getID());

            kontejner.add(tmp);

        }
       else if (vlozit instanceof KnihaJizdZaznam)
        {
            KnihaJizdZaznam temp=(KnihaJizdZaznam)vlozit;
            SortJmeno  tmp =new SortJmeno(getKJzaz(temp), temp.getID());

            kontejner.add(tmp);

        }
         else if (vlozit instanceof SmlouvaODilo)
        {
            SmlouvaODilo temp=(SmlouvaODilo)vlozit;
            SortJmeno  tmp =new SortJmeno(getSOD(temp), temp.getID());

            kontejner.add(tmp);

        }
        else if (vlozit instanceof CelkoveVyuctovani)
        {
            CelkoveVyuctovani temp=(CelkoveVyuctovani)vlozit;
            SortJmeno  tmp =new SortJmeno(getCLV(temp), temp.getID());

            kontejner.add(tmp);

        }
        else{
        
        throw new UnsupportedOperationException(Kons.EXEPTION_0);
         }
    

    }

    /**
     * Concatenates getNazevFirmy, getJmeno and getPrijmeni, skipping null or empty parts; each of
     * the first two gets a trailing space, so values "A", "" and "B" give "A B", while "A" alone
     * gives "A ".
     */
    private String getZakaznik(Zakaznik zak){
        String temp1="";
        if (zak.getNazevFirmy()!=null &&!zak.getNazevFirmy().equals("")) temp1+=zak.getNazevFirmy()+" ";
        if (zak.getJmeno()!=null &&!zak.getJmeno().equals("")) temp1+=zak.getJmeno()+" ";
        if (zak.getPrijmeni()!=null &&!zak.getPrijmeni().equals("")) temp1+=zak.getPrijmeni();
        return temp1;
    }
     /**
      * The label starts with getCisloFaktury and getRok joined by a slash, e.g. 12 and 7 give
      * "12/7"; then each non-empty name field of the linked Zakaznik, when one is set, is appended
      * after a space.
      */
     private String getFaktura(Faktura fak){
         String temp1=fak.getCisloFaktury()+"/"+fak.getRok();
        if (fak.getZakaznik()!=null &&!fak.getZakaznik().getNazevFirmy().equals("")) temp1+=" "+fak.getZakaznik().getNazevFirmy();
        if (fak.getZakaznik()!=null &&!fak.getZakaznik().getJmeno().equals("")) temp1+=" "+fak.getZakaznik().getJmeno();
        if (fak.getZakaznik()!=null &&!fak.getZakaznik().getPrijmeni().equals("")) temp1+=" "+fak.getZakaznik().getPrijmeni();
        return temp1;
    }
     private String getAkce(Akce ak){
         return ak.toString();
     }
     private String getKJzaz(KnihaJizdZaznam temp0){
         return temp0.toString() ;
     }
     private String getSOD(SmlouvaODilo temp0){
         return temp0.toString();
     }
     private String getCLV(CelkoveVyuctovani temp0){
     return temp0.toString();
     }
    /**
     * Removes the first entry with the record's ID and adds a freshly built one, so the label
     * reflects current field values and the entry moves to the end until the next SORT; with no
     * matching entry this acts like add.
     */
    public void change(T uprav){
            if (uprav instanceof Zakaznik)
            {
                Zakaznik tump=(Zakaznik)uprav;
                removeID(tump.getPoradCislo());
                SortJmeno tmp =new SortJmeno(getZakaznik(tump), tump.getPoradCislo());
                kontejner.add(tmp);

            }
            else if (uprav instanceof Faktura)
            {
                Faktura tump=(Faktura)uprav;
                removeID(tump.getCisloFaktury());
                SortJmeno tmp =new SortJmeno(getFaktura(tump), tump.getCisloFaktury());
                kontejner.add(tmp);
            }
            else if (uprav instanceof Akce)
            {
                Akce tump=(Akce)uprav;
                removeID(tump.getID());
                SortJmeno tmp =new SortJmeno(getAkce(tump), tump.getID());
                kontejner.add(tmp);
            }
            else if (uprav instanceof KnihaJizdZaznam)
            {
                KnihaJizdZaznam tump=(KnihaJizdZaznam)uprav;
                removeID(tump.getID());
                SortJmeno tmp =new SortJmeno(getKJzaz(tump), tump.getID());
                kontejner.add(tmp);
            }
            else if (uprav instanceof SmlouvaODilo)
            {
                SmlouvaODilo tump=(SmlouvaODilo)uprav;
                removeID(tump.getID());

                SortJmeno tmp =new SortJmeno(getSOD(tump), tump.getID());
                kontejner.add(tmp);
            }
            else if (uprav instanceof CelkoveVyuctovani)
            {
                CelkoveVyuctovani tump=(CelkoveVyuctovani)uprav;
                removeID(tump.getID());
                SortJmeno tmp =new SortJmeno(getCLV(tump), tump.getID());
                kontejner.add(tmp);
            }
            else{

            throw new UnsupportedOperationException(Kons.EXEPTION_0);
         }

    
    }
    /**
     * Removes by list position, not by ID; removeID calls it once it has found the position.
     */
    public void remove(int cislo){
        kontejner.remove(cislo);
    }
    /**
     * Scans from the start and removes only the first entry whose ID matches; with no match the
     * list is left unchanged.
     */
    public void removeID(int cislo){
        int i=0;
        boolean konec=true;
        while (konec && i<kontejner.size())
        {
            SortJmeno At=kontejner.elementAt(i);
            if (cislo==At.getID())
            {
                remove(i);
             konec=false;
             break;
            }
            i++;

        }
    
    }
    /**
     * Uses the same per-type ID that add assigned and removes the first entry with it; labels are
     * not compared.
     */
    public void remove(T odeber){
     if (odeber instanceof Zakaznik)
      {
             Zakaznik tmp=(Zakaznik)odeber;
             removeID(tmp.getPoradCislo());

      }
      else if (odeber instanceof Faktura)
        {     Faktura tmp=(Faktura)odeber;
              removeID(tmp.getCisloFaktury());
        }
        else if (odeber instanceof Akce){
             Akce tmp=(Akce)odeber;
             removeID(tmp.getID());
        }
        else if (odeber instanceof KnihaJizdZaznam){
             KnihaJizdZaznam tmp=(KnihaJizdZaznam)odeber;
             removeID(tmp.getID());
        }
        else if (odeber instanceof SmlouvaODilo){
             SmlouvaODilo tmp=(SmlouvaODilo)odeber;
             removeID(tmp.getID());
        }
        else if (odeber instanceof CelkoveVyuctovani){
             CelkoveVyuctovani tmp=(CelkoveVyuctovani)odeber;
             removeID(tmp.getID());
        }
        else{

            throw new UnsupportedOperationException(Kons.EXEPTION_0);
        }
      
    
    }

    public String getString(int cislo){
        return kontejner.get(cislo).getString();
    }
    public int getID(int cislo){
       return kontejner.get(cislo).getID();
    }

    /**
     * Copies the entries in their current order into a new model, so later changes here are not
     * reflected in it; each element's toString supplies the text shown.
     */
    public DefaultListModel getListModel(){
     DefaultListModel listModel=new DefaultListModel<SortJmeno>();
     for (int i=0;i<kontejner.size();i++){
         listModel.addElement(kontejner.elementAt(i));
    }
     return listModel;
    }
    public DefaultComboBoxModel getComboBoxModel(){
      return getComboBoxModel(0);
    }
    /**
     * Puts ii empty strings before the entries, so with ii=1 index 0 is a blank choice and entry k
     * sits at combo index k+1; mapping a selection back to getID needs ii subtracted.
     */
    public DefaultComboBoxModel getComboBoxModel(int ii){
     DefaultComboBoxModel comboModel=new DefaultComboBoxModel<SortJmeno>();
        for (int i=0;i<ii;i++){
            comboModel.addElement("");
        }
     for (int i=0;i<kontejner.size();i++){
         comboModel.addElement(kontejner.elementAt(i));
    }
     return comboModel;
    }

    /**
     * A ParseException from building the collator is logged and leaves the order unchanged;
     * Collections.sort reorders the entries in place through Kontejner's List methods.
     */
    public void SORT(){
        try {
            CzechComparator kom=new CzechComparator();
            Collections.sort(kontejner, kom);
        } catch (ParseException ex) {
            Logger.getLogger(SeznamPanelu.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    public int size(){
      return kontejner.size();
    }
     public void clear(){
       kontejner.clear();
    }
     /**
      * IDs come in current list order, so array index k matches position k in a model built from
      * the same state.
      */
     public int[] getArray()
     {
         int[] array=new int[kontejner.size()];
         for (int i=0;i<array.length;i++)
         {
            array[i]=getID(i);

         }

         return array;
     }
     /**
      * Returns the position of the first entry with the given ID, or -1 when none matches; the
      * position holds only until the next add, change, remove or SORT.
      */
     public int pozice(int ID)
     {
         int i=-1;
         for (int u=0;u<kontejner.size();u++)
         {
            SortJmeno At=kontejner.elementAt(u);
            if(ID==At.getID())
            {
                i=u;
                break;
            }

         }
         return i;
     }

            /**
             * The rules order a space first, then letters, then digits, then punctuation and
             * symbols; letters joined by ';' differ only secondarily, so accented forms sort just
             * after the plain letter, while Č, Ř, Š, Ž and CH are separate letters.
             */
            private class CzechComparator  implements Comparator<SortJmeno>{
            // řazení podle české abecedy pomocí pravidel pro RuleBasedCollator
private String rules ="< ' ' < A,a;Á,á;À,à;Â,â;Ä,ä;Ą,ą < B,b < C,c;Ç,ç "
        + "< Č,č < D,d;Ď,ď < E,e;É,é;È,è;Ê,ê;Ě,ě< F,f < G,g < H,h < CH,Ch,cH,ch < I,i;Í,í < J,j < K,k"
        + " < L,l;Ľ,ľ;Ł,ł < M,m < N,n;Ň,ň< O,o;Ó,ó;Ô,ô;Ö,ö < P,p < Q,q < R,r;Ŕ,ŕ < Ř,ř < S,s < Š,š < T,t;Ť,ť"
        + "< U,u;Ú,ú;Ů,ů;Ü,ü < V,v < W,w < X,x < Y,y;Ý,ý < Z,z;Ż,ż < Ž,ž"
        +"< 0 < 1 < 2 < 3 < 4 < 5 < 6 < 7 < 8 < 9"
           +"< '.' < ',' < ';' < '?' < '¿' < '!' < '¡' < ':' < '\"' < ''' < '«' < '»'"
            +"< '-' < '|' < '/' < '\\' < '(' < ')' < '[' < ']' < '<' < '>' < '{' < '}'"
            +"< '&' < '¢' < '£' < '¤' < '¥' < '§' < '©' < '®' < '%' < '‰' < '$'"
            +"< '=' < '+' < '×' < '*' < '÷' < '~'";
   private RuleBasedCollator comparator=null;
    /**
     * Throws ParseException if the rule string cannot be parsed, which SORT catches.
     */
    public  CzechComparator()  throws ParseException{
    comparator=new RuleBasedCollator(rules);
    }

    /**
     * Compares labels only; IDs play no part, and because Collections.sort is stable, entries with
     * equal labels keep their relative order.
     */
    public int compare(SortJmeno s1, SortJmeno s2) {
        return comparator.compare(s1.getString(),s2.getString());
    }

    }

    /**
     * Fixed pair of label and ID; toString returns the label so Swing models display it.
     */
    private class SortJmeno{

       private String jmeno;
       private int ID;

        public SortJmeno(String jmeno, int id){
            this.jmeno=jmeno;
            this.ID=id;
        }
        public int getID(){
            return ID;
        }
        public String getString(){
        return jmeno;
        }
        @Override
        public String toString(){
           return jmeno;
        }

    }

}
