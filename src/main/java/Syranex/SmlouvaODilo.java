/*
 * Models a works contract: a link to an action (Akce), a fixed ID, six free text fields pol0 to
 * pol5 and a vyhotoveno text. It can be built filled or blank, tested for blankness with isEmpty,
 * and duplicated under a new ID with copy.
 */
package Syranex;

import java.io.Serializable;

/**
 * Smlouva o dilo, ktera odkazuje na akci a
 * mela by obsahovat podstatne nalezitosti.
 * 
 */
public class SmlouvaODilo implements Serializable {

    private Akce akce;
    /**
     * There is no setter, so the ID is fixed at construction; copy is the way to get the same
     * contents under another ID.
     */
    private int ID;
    
    private String pol0;
    private String pol1;
    private String pol2;
    private String pol3;
    private String pol4;
    private String pol5;
    
    private String vyhotoveno;

    public SmlouvaODilo(Akce akce, int ID,
            String pol0, String pol1, String pol2, String pol3,
            String pol4, String pol5, String vyhotoveno) {
        this.akce = akce;
        this.ID = ID;
        this.pol0 = pol0;
        this.pol1 = pol1;
        this.pol2 = pol2;
        this.pol3 = pol3;
        this.pol4 = pol4;
        this.pol5 = pol5;
        this.vyhotoveno = vyhotoveno;
    }
    
    /**
     * Blank fields are set to empty strings, which isEmpty treats like null, so a contract built
     * this way reports isEmpty as true.
     */
    public SmlouvaODilo(int id) {
        akce=null;
        ID=id;
        pol0="";
        pol1="";
        pol2="";
        pol3="";
        pol4="";
        pol5="";
        vyhotoveno="";
    }

    public void setAkce(Akce akce) {
        this.akce = akce;
    }

    public void setPol0(String pol0) {
        this.pol0 = pol0;
    }

    public void setPol1(String pol1) {
        this.pol1 = pol1;
    }

    public void setPol2(String pol2) {
        this.pol2 = pol2;
    }

    public void setPol3(String pol3) {
        this.pol3 = pol3;
    }

    public void setPol4(String pol4) {
        this.pol4 = pol4;
    }

    public void setPol5(String pol5) {
        this.pol5 = pol5;
    }

    public void setVyhotoveno(String vyhotoveno) {
        this.vyhotoveno = vyhotoveno;
    }
    
    
    public Akce getAkce() {
        return akce;
    }

    public int getID() {
        return ID;
    }

    public String getPol0() {
        return pol0;
    }

    public String getPol1() {
        return pol1;
    }

    public String getPol2() {
        return pol2;
    }

    public String getPol3() {
        return pol3;
    }

    public String getPol4() {
        return pol4;
    }

    public String getPol5() {
        return pol5;
    }

    public String getVyhotoveno() {
        return vyhotoveno;
    }
    
    public boolean isEmpty(){
        // Empty only when no action is linked and every text is null or ""; a single space in any
        // field or any linked action makes it non-empty.
        if (akce==null && (pol0==null || pol0.equals("")) && 
                (pol1==null || pol1.equals("")) &&
                (pol2==null||pol2.equals("")) &&
                (pol3==null || pol3.equals("")) &&
                (pol4 ==null || pol4.equals("")) &&
                (pol5==null || pol5.equals("")) &&
                (vyhotoveno==null || vyhotoveno.equals(""))) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public String toString() {
        // ID then the action name; ID 3 without an action gives "3 " with a trailing space.
        return ""+ID+" "+(akce == null ? "" : akce.getNazev());
    }

    /**
     * The new contract refers to the same Akce object and the same strings; only the ID differs,
     * typically taken from the list's NextID.
     */
    public SmlouvaODilo copy(int NextID) {
        return new SmlouvaODilo(akce,NextID,pol0, pol1, pol2, pol3, pol4, pol5, vyhotoveno);
    }
    
    
    
}
