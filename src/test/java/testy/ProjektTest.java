/*
 * Tests project file handling through the main window's menu items: creating a project for a
 * chosen year, saving, closing with and without the save prompt, reopening, backup and the two
 * kinds of restore. Each test starts through Pomocnik, adds records through Spravce_dat on the
 * event thread and clicks menu items. It then checks the files on disk, the saved flag and the
 * status texts. pocetAkci is how the tests tell which copy of the data a restore brought back.
 */
package testy;

import Obnonix.Init;

import Syranex.Akce;
import Syranex.ZaznamDeniku;

import TorbeVel.Hlavni;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class ProjektTest {

    private Init ini;

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Adds a record tied to the first stored customer, with the id given by the caller.
     */
    private void akce(int id) {
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(id, ini.Spravce_dat().getZakaznici().ukaz(0))));
    }

    /**
     * Reads NextID of the record collection. The assertions below treat it as the number of
     * records held.
     */
    private int pocetAkci() {
        return ini.Spravce_dat().getKontejner().getAkce().NextID();
    }

    @Test
    public void novyProjektZvolenehoRocniku() {
        ini = start(true);
        Hlavni hlavni = (Hlavni) aktualni(ini);
        // The year is chosen before the project exists. Afterwards the selector is disabled and
        // the project carries that year.
        naEDT(() -> hlavni.getRocnik().setSelectedItem(2025));
        soubor(ini.getHlavni().getMnovySoubor()::doClick, new File("rocnik"));
        assertEquals(2025, ini.Spravce_dat().getKontejner().getRok());
        assertFalse(hlavni.getRocnik().isEnabled());
        assertTrue(ini.getHlavni().getMulozitSoubor().isEnabled());
        assertEquals("Otevřený projekt: rocnik", ini.getHlavni().getOtevrenySoubor().getText());
    }

    @Test
    public void ulozeniZavreniOtevreniZalohaAObnovy() {
        ini = startSProjektem();
        // A project with no records cannot be saved, and no file is written.
        assertEquals("Nelze uložit prázdný projekt!", zprava(ini.getHlavni().getMulozitSoubor()::doClick, JOptionPane.OK_OPTION));
        assertFalse(new File("projekt.Pzam1").exists());

        akce(0);
        naEDT(ini.getHlavni().getMulozitSoubor()::doClick);
        assertTrue(new File("projekt.Pzam1").exists());
        assertTrue(ini.Spravce_dat().isUlozenKontejner());

        akce(1);
        // Answering NO closes without saving, so the record added after the last save is lost and
        // reopening shows only one.
        assertEquals("Chcete projekt uložit?", zprava(ini.getHlavni().getMzavriS()::doClick, JOptionPane.NO_OPTION));
        assertNull(ini.Spravce_dat().getKontejner());
        assertFalse(ini.getHlavni().getMzavriS().isEnabled());
        assertEquals("Není otevřen žádný projekt", ini.getHlavni().getOtevrenySoubor().getText());

        soubor(ini.getHlavni().getMotevritSoubor()::doClick, new File("projekt.Pzam1"));
        assertEquals(1, pocetAkci());

        // Backup taken with one record, then a second record is added and saved. Restoring the
        // backup brings the count back to one and leaves the project marked unsaved.
        assertEquals("Uložení zálohy projektu proběhlo úspěšně!", zprava(ini.getHlavni().getMudelejZalohu()::doClick, JOptionPane.OK_OPTION));
        assertTrue(new File("projekt.Pbak").exists());
        akce(1);
        naEDT(ini.getHlavni().getMulozitSoubor()::doClick);
        assertEquals("Obnovení projektu proběhlo úspěšně!", zprava(ini.getHlavni().getMobnovitZaloha()::doClick, JOptionPane.OK_OPTION));
        assertEquals(1, pocetAkci());
        assertFalse(ini.Spravce_dat().isUlozenKontejner());

        // This restore item reloads the saved project file, which holds two records since the save
        // above, so the two restore items give different counts.
        naEDT(ini.getHlavni().getMbObnovitProjektSoubor()::doClick);
        assertEquals(2, pocetAkci());
    }

    @Test
    public void obnovaZeZalohyUkazeZalohuNaOtevrenemPanelu() {
        ini = startSProjektem();
        // The backup holds one diary entry and the second entry is added after it. The diary panel
        // is then opened on two rows.
        naEDT(() -> ini.Spravce_dat().vlozDenik(new ZaznamDeniku("01.12.2026", "Pokládka krytiny", "")));
        assertEquals("Uložení zálohy projektu proběhlo úspěšně!", zprava(ini.getHlavni().getMudelejZalohu()::doClick, JOptionPane.OK_OPTION));
        naEDT(() -> ini.Spravce_dat().vlozDenik(new ZaznamDeniku("02.12.2026", "Nákup materiálu", "")));
        klik(aktualni(ini), "Deník");
        // The table is read once and kept, so the later row count proves that this same on-screen
        // table is refreshed by the restore.
        JTable tabulka = pole(aktualni(ini), "tabulka");
        assertEquals(2, tabulka.getRowCount());
        assertEquals("Obnovení projektu proběhlo úspěšně!", zprava(ini.getHlavni().getMobnovitZaloha()::doClick, JOptionPane.OK_OPTION));
        assertEquals(1, tabulka.getRowCount());
    }

    @Test
    public void zavreniZmenenehoProjektuSeZeptaAUlozi() {
        ini = startSProjektem();
        akce(0);
        // Answering YES to the close prompt writes the project file and returns to the main panel.
        assertEquals("Chcete projekt uložit?", zprava(ini.getHlavni().getMzavriS()::doClick, JOptionPane.YES_OPTION));
        assertTrue(new File("projekt.Pzam1").exists());
        assertTrue(aktualni(ini) instanceof Hlavni);
    }
}
