/*
 * Checks what the main window shows after start. With no settings file it shows the settings panel
 * with key menu items disabled, and with a settings file it shows the main panel. Further tests
 * cover the status label that flags unsaved changes, which updates off the test thread and is
 * therefore polled for up to five seconds. The last test covers the window opened from the version
 * menu item.
 */
package testy;

import Obnonix.Init;

import TorbeVel.Hlavni;
import TorbeVel.NastaveniPanel;

import java.io.File;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class StartTest {

    private Init ini;

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    @Test
    public void prvniStartUkazeNastaveniSeZablokovanymMenu() {
        ini = start(false);
        assertTrue(ini.getHlavni().isShowing());
        assertTrue(aktualni(ini) instanceof NastaveniPanel);
        // On first start both the settings item and the new-file item are disabled.
        assertFalse(ini.getHlavni().getMbNastaveni().isEnabled());
        assertFalse(ini.getHlavni().getMnovySoubor().isEnabled());
        assertEquals("Fakturolam - Nastavení", ini.getHlavni().getTitle());
    }

    @Test
    public void dalsiStartUkazeHlavniPanel() {
        ini = start(true);
        assertTrue(aktualni(ini) instanceof Hlavni);
        assertTrue(ini.getHlavni().getMbNastaveni().isEnabled());
        assertEquals("Fakturolam - Hlavní panel", ini.getHlavni().getTitle());
        assertEquals("Není otevřen žádný projekt", ini.getHlavni().getOtevrenySoubor().getText());
    }

    @Test
    public void stavovyRadekJmenujeProjektABlikaNeulozeneZmeny() throws Exception {
        ini = startSProjektem();
        assertEquals("Otevřený projekt: projekt", ini.getHlavni().getOtevrenySoubor().getText());
        // The record uses a customer not yet stored, and the tooltip checked below then names both
        // customers and the project as unsaved.
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Syranex.Akce(0, zakaznik(5, "Eva", "Malá"))));
        JLabel upozorneni = ini.getHlavni().Kvzpisu()[0];
        // The label changes off the test thread, so the loop polls its tooltip every 50 ms for up
        // to five seconds. The assertions that follow report the actual value if it never arrives.
        long konec = System.currentTimeMillis() + 5000;
        while (!"Neuložený záznam Zakazniků a Projektu".equals(upozorneni.getToolTipText()) && System.currentTimeMillis() < konec) {
            Thread.sleep(50);
        }
        assertEquals("Neuložený záznam", upozorneni.getText());
        assertEquals("Neuložený záznam Zakazniků a Projektu", upozorneni.getToolTipText());
        // ulozenim vseho upozorneni zmizi
        naEDT(() -> {
            ini.Spravce_dat().ulozitProjekt();
            ini.Spravce_dat().ulozZakazniky();
        });
        // Same polling, now waiting for the label text to become empty after both saves.
        konec = System.currentTimeMillis() + 5000;
        while (!upozorneni.getText().isEmpty() && System.currentTimeMillis() < konec) Thread.sleep(50);
        assertEquals("", upozorneni.getText());
        assertTrue(new File("projekt.Pzam1").exists());
    }

    @Test
    public void verzeUkazeOknoAutora() {
        ini = start(true);
        // The version item opens a separate Formy.Autor window. It is found among all showing
        // windows and closed with its own button.
        naEDT(() -> ini.getHlavni().getMBVerze().doClick());
        java.awt.Window autor = null;
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w instanceof Formy.Autor && w.isShowing()) autor = w;
        }
        assertNotNull(autor);
        klik((Formy.Autor) autor, "Zavřít");
        assertFalse(autor.isShowing());
    }
}
