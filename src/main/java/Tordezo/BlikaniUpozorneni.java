/*
 * Runs a loop, meant for a background thread, that flashes an unsaved-record warning in the status
 * area reached through Init. Each pass writes the message, flips an on/off flag and sleeps 1500 ms
 * when on or 800 ms when off. Other threads steer it through volatile flags with suspend, resume
 * and stop. While paused it waits on zamek until resume or stop notifies it.
 */
package Tordezo;

import Obnonix.Init;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BlikaniUpozorneni implements Runnable {

    private Init init = null;
    private boolean bli = false;
    private final Object zamek = new Object();
    private volatile boolean pozastavit = false;
    private volatile boolean zastavit = false;
    private volatile boolean blikProjekt;
    private volatile boolean blikZakaznici;

    public BlikaniUpozorneni(Init init) {
        this.init = init;
    }

    // parametry udávají, zda je záznam uložen; bliká se u neuložených
    public void setBlik(boolean zakaznici, boolean projekt) {
        this.blikProjekt = !projekt;
        this.blikZakaznici = !zakaznici;
    }

    @Override
    public void run() {
        while (!zastavit) {
            // pozastavit is only checked between passes, so suspend or stop takes effect after the
            // current sleep, up to 1.5 s later.
            while (!pozastavit) {
                init.Spravce_vypisu().setStatus("", "");
                String temp = "";
                String temp0 = "";
                // With both records unsaved the text becomes "Neuložený záznam Zakazniků a
                // Projektu". With neither, both strings stay empty.
                if (blikZakaznici || blikProjekt) {
                    temp += "Neuložený záznam ";
                    temp0 += "Neuložený záznam";
                }
                if (blikZakaznici && blikProjekt) {
                    temp += "Zakazniků a Projektu";
                } else if (blikZakaznici) {
                    temp += "Zakazniků";
                } else if (blikProjekt) {
                    temp += "Projektu";
                }
                init.Spravce_vypisu().setStatus(temp0, temp);
                if (bli) {
                    bli = false;
                } else {
                    bli = true;
                }
                init.Spravce_vypisu().setStatus(bli);
                // An interrupt during sleep is only logged, and the loop carries on.
                try {
                    if (bli){
                        Thread.sleep(1500);
                    } else {
                        Thread.sleep(800);
                    }
                    
                } catch (InterruptedException ex) {
                    Logger.getLogger(BlikaniUpozorneni.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            init.Spravce_vypisu().resetStatus();
            // The wait loop rechecks both flags after each wake-up. An interrupt here restores the
            // interrupt flag and ends run.
            synchronized (zamek) {
                try {
                    while (pozastavit && !zastavit) zamek.wait();
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public void suspend() {
        pozastavit = true;
    }

    /**
     * Also sets pozastavit so the inner loop exits, then wakes a waiting thread so the outer loop
     * sees zastavit and finishes.
     */
    public void stop() {
        pozastavit = true;
        zastavit = true;
        synchronized (zamek) {
            zamek.notifyAll();
        }
    }

    public void resume() {
        pozastavit = false;
        synchronized (zamek) {
            zamek.notifyAll();
        }
    }
}
