/*
 * Bundles one year's records (invoices, actions, diary, trip book, work contracts and overall
 * billing) into one serializable object. Each single-list constructor stores the given list and
 * creates the other five empty. Only the full constructor can leave a field null, and the naplneny
 * checks treat a null list as not filled. getRok takes the year from the first invoice when no
 * positive year was given, and stores it.
 */
package Syranex;

import java.io.Serializable;
import java.util.Iterator;

public class SouborKontejner implements Serializable{
    private SeznamFaktur faktury;
    private SeznamAkci akce;
    private SeznamDeniku denik;
    private SeznamKnihaJizd knihajizd;
    private SeznamSmlouvaODilo smlouvaODilo;
    private SeznamCelkoveVuctovani celkvyuc;
    /**
     * -1 marks an unknown year. Every constructor overwrites it, and getRok only trusts values
     * above zero.
     */
    private int Rok=-1;

    public SouborKontejner(int rok) {
        faktury=new SeznamFaktur();
        akce=new SeznamAkci();
        denik=new SeznamDeniku();
        knihajizd=new SeznamKnihaJizd();
        smlouvaODilo=new SeznamSmlouvaODilo();
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }

    public SouborKontejner(SeznamFaktur faktury, int rok) {
        this.faktury=faktury;
        akce=new SeznamAkci();
        denik=new SeznamDeniku();
        knihajizd=new SeznamKnihaJizd();
        smlouvaODilo=new SeznamSmlouvaODilo();
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }

    public SouborKontejner(SeznamAkci akce, int rok) {
        this.akce=akce;
        faktury=new SeznamFaktur();
        denik=new SeznamDeniku();
        knihajizd=new SeznamKnihaJizd();
        smlouvaODilo=new SeznamSmlouvaODilo();
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }

    public SouborKontejner(SeznamDeniku denik, int rok) {
        this.denik=denik;
        faktury=new SeznamFaktur();
        akce=new SeznamAkci();
        knihajizd=new SeznamKnihaJizd();
        smlouvaODilo=new SeznamSmlouvaODilo();
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }

    public SouborKontejner(SeznamKnihaJizd knihajizd, int rok) {
        faktury=new SeznamFaktur();
        akce=new SeznamAkci();
        denik=new SeznamDeniku();
        this.knihajizd=knihajizd;
        smlouvaODilo=new SeznamSmlouvaODilo();
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }
    
    public SouborKontejner(SeznamSmlouvaODilo smlouvaODilo, int rok) {
        faktury=new SeznamFaktur();
        akce=new SeznamAkci();
        denik=new SeznamDeniku();
        knihajizd=new SeznamKnihaJizd();
        this.smlouvaODilo=smlouvaODilo;
        celkvyuc=new SeznamCelkoveVuctovani();
        Rok=rok;
    }

    public SouborKontejner(SeznamCelkoveVuctovani celkvyuc, int rok) {
        faktury=new SeznamFaktur();
        akce=new SeznamAkci();
        denik=new SeznamDeniku();
        knihajizd=new SeznamKnihaJizd();
        smlouvaODilo=new SeznamSmlouvaODilo();
        this.celkvyuc=celkvyuc;
        Rok=rok;
    }


    /**
     * Stores every argument as given with no null replacement, which is why each naplneny check
     * tests for null before asking the list.
     */
    public SouborKontejner(SeznamFaktur faktury, SeznamAkci akce, SeznamDeniku denik, SeznamKnihaJizd knihajizd, 
            SeznamSmlouvaODilo smlouvaODilo, SeznamCelkoveVuctovani celkvyuc, int Rok) {
        this.faktury = faktury;
        this.akce = akce;
        this.denik = denik;
        this.knihajizd = knihajizd;
        this.smlouvaODilo = smlouvaODilo;
        this.celkvyuc = celkvyuc;
        this.Rok = Rok;
    }

    public SeznamCelkoveVuctovani getCelkvyuc() {
        return celkvyuc;
    }

    public SeznamKnihaJizd getKnihajizd() {
        return knihajizd;
    }

    public SeznamAkci getAkce() {
        return akce;
    }

    public SeznamDeniku getDenik() {
        return denik;
    }

    public SeznamFaktur getFaktury() {
        return faktury;
    }

    public SeznamSmlouvaODilo getSmlouvaODilo() {
        return smlouvaODilo;
    }

    
    public boolean naplnenyF(){
        if (faktury==null) return false;
        return faktury.naplnen();
    }


    public boolean naplnenyA(){
        if (akce==null) return false;
        return akce.naplnen();
    }

    public boolean naplnenyD(){
        if (denik==null) return false;
        return denik.naplnen();
    }

    public boolean naplnenyK(){
        if (knihajizd==null) return false;
        return knihajizd.naplnen();
    }

    public boolean naplnenySOD(){
        if (smlouvaODilo==null) return false;
        return smlouvaODilo.naplnen();
    }


    public boolean naplnenyC(){
        if (celkvyuc==null) return false;
        return celkvyuc.naplnen();
    }

 

    /**
     * A positive stored year is returned as is. Otherwise the year comes from the first invoice's
     * getSprok and is written back into Rok, so later calls skip the lookup while it stays above
     * zero. For example, a container built with rok 0 whose first invoice has getSprok 5 returns 5
     * and keeps it. With no invoices the result is -1.
     */
    public int getRok() {
        if (Rok>0) return Rok;
        // naplnenyF guards the next() below, so the iterator is only read when the invoice list
        // reports being filled.
        if (naplnenyF()){
            Iterator <Faktura> dejIter = faktury.dejIter();
            Faktura nik=dejIter.next();
            Rok=nik.getSprok();
            return Rok;
        }
        return -1;
    }

    @Override
    public String toString() {
        // Only the invoice list is printed: a header with its count, then one line per invoice,
        // each starting with a space. The other five lists are left out.
        String tmp="Kontejner ";
        tmp+="Obsah:"+faktury.pocet()+"\n";
        Iterator <Faktura> dejIter = faktury.dejIter();
        while (dejIter.hasNext()){
            tmp+=" "+dejIter.next().toString()+"\n";
        }
        return tmp;
    }


    public boolean naplneny() {
        // True as soon as any of the six lists reports being filled. The checks short-circuit left
        // to right, so later lists are not asked once one is true.
        return naplnenyF() || naplnenyA() || naplnenyD() || naplnenyK() || naplnenySOD()|| naplnenyC();
    }

    public Faktura getFakID(int vybFaktura){
        // Negative IDs return null without consulting the invoice list. Other values go straight
        // to getbyID.
        if (vybFaktura<0) return null;
        return faktury.getbyID(vybFaktura);
    }

   
}
