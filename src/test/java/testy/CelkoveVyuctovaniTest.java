/*
 * UI tests for the total-billing panel, driven through the Pomocnik helpers on the Swing event
 * thread. Each test starts a project, inserts one action for the first customer, opens the panel
 * and closes the application afterwards. The tests cover saving items into a billing and deleting
 * it, the rule that changing a saved billing marks the container unsaved, and the validation
 * messages for a missing action, missing items and a non-integer quantity.
 */
package testy;

import Obnonix.Init;

import Syranex.Akce;
import Syranex.CelkoveVyuctovani;

import TorbeVel.PanelCelkoveVyuctovani;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class CelkoveVyuctovaniTest {

    private Init ini;
    private PanelCelkoveVyuctovani panel;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        // The action is inserted before the panel opens, so the tests can select it as index 0 of
        // JAkce.
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0), "Oprava střechy")));
        klik(aktualni(ini), "Celkové vyúčtování");
        panel = (PanelCelkoveVyuctovani) aktualni(ini);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Sets the item, unit and quantity in one event-thread task, then presses the add button; the
     * item is chosen by its index in JPolozka.
     */
    private void pridej(int polozka, String jednotka, String mnozstvi) {
        naEDT(() -> {
            ((JComboBox) pole(panel, "JPolozka")).setSelectedIndex(polozka);
            ((JComboBox) pole(panel, "JJednotka")).setSelectedItem(jednotka);
            ((JTextField) pole(panel, "mnozstvi")).setText(mnozstvi);
        });
        klik(panel, "Přidat položku");
    }

    @Test
    public void vyuctovaniZUlozenychPolozek() {
        naEDT(() -> {
            ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(0);
            ((JComboBox) pole(panel, "JDph")).setSelectedItem("21.0");
        });
        pridej(0, "m2", "3");
        pridej(1, "hod.", "2");
        // The total excludes VAT: 630 comes from 3 m2 of the first item plus 2 hours of the
        // second, at the prices stored in the started project.
        assertEquals("Celkem bez DPH: 630.0 Kč", ((JLabel) pole(panel, "celkem")).getText());
        klik(panel, "Uložit");

        CelkoveVyuctovani v = ini.Spravce_dat().getKontejner().getCelkvyuc().get(0);
        assertEquals("Oprava střechy", v.getAkce().getNazev());
        assertEquals(21f, v.getDph(), 0);
        assertEquals(2, v.size());
        assertEquals(Enumy.MerneJednotky.M2, v.get(0).getJednotka());
        assertEquals(3, v.get(0).getMnozstvy());
        assertEquals(630f, v.getCenaCelkem(), 0);
        JList list = pole(panel, "list");
        assertEquals(1, list.getModel().getSize());
        // Storing the billing in the container leaves the container unsaved; the next test shows
        // that only the file save sets the flag.
        assertFalse(ini.Spravce_dat().isUlozenKontejner());

        naEDT(() -> list.setSelectedIndex(0));
        klik(panel, "Smazat");
        // After the delete, index 0 of the container's billings reads back as null.
        assertNull(ini.Spravce_dat().getKontejner().getCelkvyuc().get(0));
        assertEquals(0, list.getModel().getSize());
    }

    @Test
    public void zmenaUlozenehoVyuctovaniJeNeulozena() {
        naEDT(() -> ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(0));
        pridej(0, "m2", "3");
        klik(panel, "Uložit");
        // Clicks the main window's save-file item, which the next assertion shows marks the
        // container as saved.
        naEDT(ini.getHlavni().getMulozitSoubor()::doClick);
        assertTrue(ini.Spravce_dat().isUlozenKontejner());
        naEDT(() -> ((JList) pole(panel, "list")).setSelectedIndex(0));
        // Selecting the saved billing and adding an item edits it, and this must clear the saved
        // flag.
        pridej(1, "hod.", "2");
        assertFalse(ini.Spravce_dat().isUlozenKontejner());
    }

    @Test
    public void vyuctovaniBezAkceNeboPolozkyJeOdmitnuto() {
        // The checks run in order: action first, then at least one item, then an integer quantity,
        // each shown as a message answered with OK.
        assertEquals("Musíte vybrat akci!", zprava(panel, "Uložit", JOptionPane.OK_OPTION));
        naEDT(() -> ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(0));
        assertEquals("Musíte přidat alespoň jednu položku!", zprava(panel, "Uložit", JOptionPane.OK_OPTION));
        naEDT(() -> ((JComboBox) pole(panel, "JPolozka")).setSelectedIndex(0));
        assertEquals("Množství musí být celé číslo!", zprava(panel, "Přidat položku", JOptionPane.OK_OPTION));
        // None of the rejected attempts put anything into the billing container.
        assertFalse(ini.Spravce_dat().naplnenKontejnerC());
    }
}
