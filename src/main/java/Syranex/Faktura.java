/*
 * Serializable invoice data: a number, a day/month/year date, a customer and customer number, a
 * cash flag, and a second day/month/year triple (spden, spmesic, sprok). It owns a ZalohySeznam of
 * advances, created empty. It also holds a container of CastkaDPH amounts, which stays null until
 * the full constructor or setCastky supplies it. The no-argument constructor leaves the numbers at
 * zero and the references at their initial values, so such an object is filled in through the
 * setters.
 */
package Syranex;

import Fenvavan.Kontejner;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Jednoduchy hladce serialozovatelny bean
 * 
 */
public class Faktura implements Serializable{

private int cisloFaktury;
private int rok;
private int cisloZakaznika;
private int den;
private int mesic;
private String fakturujiVam1=null;
/**
 * A raw Kontejner with package access. It starts empty, and the full constructor or setSazbyDPH
 * replaces it.
 */
Kontejner sazbyDPH=new Kontejner();
private boolean hotovost;
private ZalohySeznam zalohy=new ZalohySeznam();
/**
 * Stays null after the no-argument constructor. Until setCastky is called, dejIterCastek and
 * dejPrvniPolozku throw NullPointerException.
 */
private Kontejner<CastkaDPH> castky=null;
private Zakaznik zakaznik=null;
private int spden;
private int spmesic;
private int sprok;
// toplive akce zacina konstruktor, pres set metody je docustomizovanej
public Faktura(){
// neorganizuju, nema cenu.. pri samo existenci promenna se zinicializuji
// korektne nebo nuly, jakoby... poddelany konstruktor..
}

public Faktura(int cisloFaktury,int rok,int cisloZakaznika,int den,int mesic,Kontejner sazbyDPH,
        Zakaznik zakaznik, boolean hotovost, Kontejner<CastkaDPH> castky,int spden,int spmesic,int sprok){
    // The cisloZakaznika argument is stored as given and is not derived from
    // zakaznik.getPoradCislo(), unlike in setZakaznik.
    this.cisloFaktury=cisloFaktury;
    this.rok=rok;
    this.cisloZakaznika=cisloZakaznika;
    this.den=den;
    this.mesic=mesic;
    this.sazbyDPH=sazbyDPH;
    this.hotovost=hotovost;
    this.castky=castky;
    this.zakaznik=zakaznik;
    this.spden=spden;
    this.spmesic=spmesic;
    this.sprok=sprok;
}

public String getFakturujiVam1() {
    return fakturujiVam1;
}

public void setFakturujiVam1(String fakturujiVam1) {
    this.fakturujiVam1 = fakturujiVam1;
}

public int getSpden() {
    return spden;
}

public void setSpden(int spden) {
    this.spden = spden;
}


public int getSpmesic() {
    return spmesic;
}

public void setSpmesic(int spmesic) {
    this.spmesic = spmesic;
}

public int getSprok() {
    return sprok;
}
public void setSprok(int sprok) {
    this.sprok = sprok;
}

public Zakaznik getZakaznik() {
    return zakaznik;
}
public void setZakaznik(Zakaznik zakaznik) {
    // Keeps cisloZakaznika in step with the customer. A null zakaznik throws NullPointerException
    // here before either field changes.
    this.cisloZakaznika=zakaznik.getPoradCislo();
    this.zakaznik = zakaznik;
}

public Kontejner<CastkaDPH> getCastky() {
    return castky;
}

public void setCastky(Kontejner<CastkaDPH> castky) {
    this.castky = castky;
}

public ZalohySeznam getZalohy() {
    return zalohy;
}
public void setZalohy(ZalohySeznam zalohy) {
    this.zalohy = zalohy;
}

public void pridejZalohu(float castka,String popis){
    // Goes to whatever list is current, so after setZalohy new advances land in the replacement
    // list.
    zalohy.pridej(castka, popis);
}
public void odeberZalohu(int key){
    zalohy.odeber(key);
}
public Iterator<ZalohaPolozka> dejIterZaloh(){
    return zalohy.dejIter();
}
public Iterator<CastkaDPH> dejIterCastek(){
    return castky.iterator();
}

public int getCisloFaktury() {
    return cisloFaktury;
}
public void setCisloFaktury(int cisloFaktury) {
    this.cisloFaktury=cisloFaktury;
}

public int getCisloZakaznika() {
    return cisloZakaznika;
}
public void setCisloZakaznika(int cisloZakaznika) {
    this.cisloZakaznika=cisloZakaznika;
}

public int getDen() {
    return den;
}
public void setDen(int den) {
    this.den = den;
}

public boolean isHotovost() {
    return hotovost;
}
public void setHotovost(boolean hotovost) {
    this.hotovost = hotovost;
}

public int getMesic() {
    return mesic;
}
public void setMesic(int mesic) {
    this.mesic = mesic;
}

public int getRok() {
    return rok;
}
public void setRok(int rok) {
    this.rok = rok;
}

public Kontejner getSazbyDPH() {
    return sazbyDPH;
}
public void setSazbyDPH(Kontejner sazbyDPH) {
    this.sazbyDPH = sazbyDPH;
}

@Override
public String toString(){
    // sprok and hotovost are not printed, and spden and spmesic carry the same "den" and "mesic"
    // labels as the first date.
    String tmp="";
    tmp=tmp+"Cislo "+cisloFaktury;
    tmp=tmp+" rok "+rok;
    tmp=tmp+" zakaznik "+cisloZakaznika;
    tmp=tmp+" den "+den;
    tmp=tmp+" mesic "+mesic;
    tmp=tmp+" sazby "+sazbyDPH;
    tmp=tmp+" den "+spden;
    tmp=tmp+" mesic "+spmesic+";";
    return tmp;
}

/**
 * Dej prvni polozku kontejneru <CastkaDPH>
 * @return false pokud se jedna o CastkaPolozkaDPH
 *         true pokud se jedna o CastkaDPH
 */
public boolean dejPrvniPolozku(){
    // Only element 0 is inspected, so the answer says nothing about later elements. The subclass
    // test must come first, since every CastkaPolozkaDPH is also a CastkaDPH.
    if(castky.isEmpty()) throw new UnknownError("Nelze identifikovat prázdný kontejner Castek!");
    Object elementAt=castky.elementAt(0);
    if(elementAt instanceof CastkaPolozkaDPH) return false;
    else if(elementAt instanceof CastkaDPH) return true;
    else throw new UnknownError("Nelze identifikovat kontejner Castek!");
}

}
