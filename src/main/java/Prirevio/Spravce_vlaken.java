package Prirevio;

import Tordezo.BlikaniUpozorneni;

import Obnonix.Init;

public class Spravce_vlaken {
    
    private Init ini = null;
    private BlikaniUpozorneni blikani = null;
    private Thread vlaknoBlikani = null;

    public Spravce_vlaken(Init ini){
        this.ini = ini;

    }


    /**
     * zmeni stav blikani upozorneni podle toho, co je ulozeno,
     * pri prvnim volani vlakno blikani vytvori a spusti
     */
    public void zmenitStavUpozorneni(){
        //zeptej se co je ulozeno..
        boolean zakaznici = ini.Spravce_dat().isUlozenoZakaznici();
        boolean faktury = ini.Spravce_dat().isUlozenKontejner();
        // The state is set before the thread starts, so its first run already sees it. The thread
        // is created only once; later calls just change the state.
        if (blikani == null){
            blikani = new BlikaniUpozorneni(ini);
            porce(zakaznici, faktury);
            vlaknoBlikani = new Thread(blikani);
            vlaknoBlikani.start();
        } else porce(zakaznici, faktury);
    }

    /**
     * kdyz je vse ulozeno, blikani pozastavi, jinak ho obnovi
     * @param zakaznici
     * @param faktury
     */
    private void porce(boolean zakaznici, boolean faktury) {
        if(zakaznici && faktury){
            blikani.suspend();
            blikani.setBlik(zakaznici, faktury);
        } else {
            blikani.resume();
            blikani.setBlik(zakaznici, faktury);
        }
    }

    /**
     * zastavi blikani
     */
    public void uzavrit(){
        // zmenitStavUpozorneni must have run first, because blikani is created only there.
        blikani.stop();
    }




}
