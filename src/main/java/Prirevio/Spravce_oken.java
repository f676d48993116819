/*
 * Creates and holds the main application window and passes panel, title and status-text changes on
 * to it.
 */
package Prirevio;

import A_Root.Fakturolam;

import Brivitia.Kons;

import Formy.Autor;

import Obnonix.Init;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Spravce_oken {

    private Init ini = null;
    private Fakturolam hlavni = null;
    /**
     * Static copy of ini read by the close listener.
     */
    public static Init Sini = null;

    public Spravce_oken(Init ini) {
        this.ini = ini;
        hlavni = new Fakturolam(ini);
        Sini = ini;
        // Closing the window goes through ukonceniProgramu, which offers to save the project and
        // customers before exiting.
        hlavni.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                if (Sini != null) {
                    Sini.Spravce_dat().ukonceniProgramu();
                    System.exit(666);
                } else throw new UnknownError("Static ini is null!");
            }
        });
    }

    /**
     * Wraps an existing window without adding the close listener or setting Sini.
     */
    public Spravce_oken(Init ini, Fakturolam okno) {
        this.ini = ini;
        hlavni = okno;
    }

    public void hlavniRedy() {
        hlavni.setVisible(true);
    }

    public void addHlavni(Component panel) {
        hlavni.Paneladd(panel);
    }

    public void removeHlavni(Component panel) {
        hlavni.Panelremove(panel);
    }
    
    public void setTitleHlavni(String title){
        hlavni.setTitle(title);
    }

    public Fakturolam getHlavni() {
        return hlavni;
    }
    
    public void OtevrenySouborSetText(String t){
        // Tolerates being called before a window exists.
        if(hlavni != null){
            hlavni.OtevrenySouborSetText(t);
        }
    }

    public void OtevriInformaceAutora() {
        // Shows the about dialog with the version and text from Kons.
        Autor zprava = new Autor(Kons.VERZE, "Jan Novák", "jan.novak@mail.example", Kons.ZPA);
        zprava.setVisible(true);
    }
}
