/*
 * Serializable record of one trip: ID, optional Akce, origin and destination texts, a reason,
 * distance, consumption, a private/business flag, and start and end times. Each time is kept as a
 * two-element array of hour and minute. The constructor and the time setters pass hours through
 * corectHH and minutes through corectmm, so values stored that way lie within 0–24 and 0–59. od_()
 * and do_() format the arrays as H:M text, and toString joins these with the distance and the
 * event name from akcionarka.
 */
package Syranex;

import java.io.Serializable;

/**
 *
 *
 * serializovane
 *
 * ! int[0]=hodiny, int[1]=minuty
 */
public class KnihaJizdZaznam implements Serializable {

    private int ID;
    private Akce akce;
    private String odkud;
    private String kam;
    /**
     * Both arrays are allocated once and never replaced; setOd_ and setDo_ copy values into them.
     */
    private int od_[]=new int[2];
    private int do_[]=new int[2];
    private String duvod;
    private float ujeto;
    private float spotrebovano;
    private boolean souk;

    public KnihaJizdZaznam(int ID, Akce akce, String odkud, String kam, String duvod, float ujeto,
            float spotrebovano, boolean souk, int od_0, int od_1, int do_0, int do_1) {
        this.ID = ID;
        this.akce = akce;
        this.odkud = odkud;
        this.kam = kam;
        this.duvod = duvod;
        this.ujeto = ujeto;
        this.spotrebovano = spotrebovano;
        this.souk=souk;
        this.od_[0]=corectHH(od_0);
        this.od_[1]=corectmm(od_1);
        this.do_[0]=corectHH(do_0);
        this.do_[1]=corectmm(do_1);
    }
    
    /**
     * Přeúčení hodin na uvěřitelnou hodnotu
     *
     */
    private int corectHH(int i){
        int b;
        // Clamps the hour: -3 becomes 0, 30 becomes 24, and 24 itself is kept.
        if(i<0) b=0;
        else if(i>24)b=24;
        else b=i;
        return b;
    }

    /**
     * Přeúčení minut na uvěřitelnou hodnotu
     *
     */
    private int corectmm(int i){
        int b;
        // Clamps the minute: -1 becomes 0 and 75 becomes 59.
        if(i<0) b=0;
        else if(i>59)b=59;
        else b=i;
        return b;
    }
    
    //---------              ------------------------getry
    
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Akce getAkce() {
        return akce;
    }

    public void setAkce(Akce akce) {
        this.akce = akce;
    }

    public String getOdkud() {
        return odkud;
    }

    public void setOdkud(String odkud) {
        this.odkud = odkud;
    }

    public String getKam() {
        return kam;
    }

    public void setKam(String kam) {
        this.kam = kam;
    }

    /**
     * @return the od_
     */
    public int[] getOd_() {
        // Returns the internal array, so writes by the caller change this record without clamping.
        return od_;
    }

    /**
     * @param od_ the od_ to set :
     *          do 0 přiřazená hodina
     *          1 přiřazená minuta
     */
    public void setOd_(int[] od_) {
        // Reads only indices 0 and 1. A shorter array throws ArrayIndexOutOfBoundsException, and
        // extra elements are ignored.
        this.od_[0]=corectHH(od_[0]);
        this.od_[1]=corectmm(od_[1]);
    }

    /**
     * @return the do_
     */
    public int[] getDo_() {
        return do_;
    }

    /**
     * @param do_ the do_ to set :
     *          do 0 přiřazená hodina
     *          1 přiřazená minuta
     */
    public void setDo_(int[] do_) {
        this.do_[0]=corectHH(do_[0]);
        this.do_[1]=corectmm(do_[1]);
    }

    public String getDuvod() {
        return duvod;
    }

    public void setDuvod(String duvod) {
        this.duvod = duvod;
    }

    public float getUjeto() {
        return ujeto;
    }

    public void setUjeto(float ujeto) {
        this.ujeto = ujeto;
    }

    public float getSpotrebovano() {
        return spotrebovano;
    }

    public void setSpotrebovano(float spotrebovano) {
        this.spotrebovano = spotrebovano;
    }

    public boolean isSouk() {
        return souk;
    }

    public void setSouk(boolean souk) {
        this.souk = souk;
    }

    public String od_(){
        String a="";
        // Gives an empty string if either part is negative, which only writes through getOd_ can
        // cause. Minutes are not zero-padded, so 8 and 5 give "8:5".
        if(od_[0]>-1 && od_[1]>-1){
            if(od_[0]>-1)a=a+""+od_[0]; else a=a+"0";
            a=a+":";
            if(od_[1]>-1)a=a+""+od_[1]; else a=a+"00";
        }
        return a;
    }

    public String do_(){
        String a="";
        if(do_[0]>-1 && do_[1]>-1){
            if(do_[0]>-1)a=a+""+do_[0]; else a=a+"0";
            a=a+":";
            if(do_[1]>-1)a=a+""+do_[1]; else a=a+"00";
        }
        return a;
    }

    @Override
    public String toString() {
        String isSoukrome="";
        if(isSouk())isSoukrome=isSoukrome+"Soukromé";
        else isSoukrome=isSoukrome+"Služební";
        // Example: ID 3, private, 12.5 km, no Akce, 8:00 to 9:30 give "3 Soukromé 12.5km
        // 8:0-9:30".
        return ID+" "+isSoukrome+" "+ujeto+"km "+akcionarka()+" "+od_()+"-"+do_();
    }
    
    public String akcionarka(){
        String go="";
        // Without an Akce the result is an empty string rather than null.
        if(akce!=null)go=akce.getNazev();
        return go;
    }
}
