/*
 * UI tests for the trip log panel, which stores trips per day in a KnihajizdDen looked up by date.
 * Setup adds one action and opens the panel. One test adds a work trip and a private trip for
 * today, checks the stored fields, the trip list and the per-day summary table, adds a trip on the
 * next day and deletes today's first trip. The other test checks the validation messages and that
 * no day entry was created.
 */
package testy;

import Obnonix.Casovac;
import Obnonix.Init;

import Syranex.Akce;
import Syranex.KnihaJizdZaznam;
import Syranex.KnihajizdDen;

import TorbeVel.PanelKnihaJizd;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class KnihaJizdTest {

    private Init ini;
    private PanelKnihaJizd panel;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0), "Oprava střechy")));
        klik(aktualni(ini), "Kniha jízd");
        panel = (PanelKnihaJizd) aktualni(ini);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Fills the trip form in one event-thread task. The purpose text follows the private flag,
     * consumption is always 7.5, and times come as hour and minute strings, with omitted times
     * leaving their fields as they are.
     */
    private void jizda(int akce, String odkud, String kam, String km, boolean soukroma, String... casy) {
        String[] pole = {"odHH", "odMM", "doHH", "doMM"};
        naEDT(() -> {
            ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(akce);
            ((JTextField) pole(panel, "odkud")).setText(odkud);
            ((JTextField) pole(panel, "kam")).setText(kam);
            ((JTextField) pole(panel, "duvod")).setText(soukroma ? "Nákup" : "Stavba");
            ((JTextField) pole(panel, "ujeto")).setText(km);
            ((JTextField) pole(panel, "spotrebovano")).setText("7.5");
            ((JCheckBox) pole(panel, "soukroma")).setSelected(soukroma);
            // The i-th time goes into the i-th of odHH, odMM, doHH and doMM, so fewer values fill
            // only the first fields.
            for (int i = 0; i < casy.length; i++) ((JTextField) pole(panel, pole[i])).setText(casy[i]);
        });
    }

    @Test
    public void jizdyDnuVPrehleduASmazani() {
        jizda(0, "Pardubice", "Praha", "104", false, "7", "30", "9", "0");
        klik(panel, "Přidat jízdu");
        jizda(-1, "Praha", "Kolín", "60", true, "10", "0", "11", "0");
        klik(panel, "Přidat jízdu");
        KnihajizdDen dnes = ini.Spravce_dat().getKontejner().getKnihajizd().get(Casovac.Todey());
        KnihaJizdZaznam prvni = dnes.get(0);
        assertEquals("Pardubice", prvni.getOdkud());
        assertEquals(104f, prvni.getUjeto(), 0);
        assertEquals(7.5f, prvni.getSpotrebovano(), 0);
        assertFalse(prvni.isSouk());
        assertEquals("Oprava střechy", prvni.akcionarka());
        // Hour 7 and minute 30 are formatted as "7:30".
        assertEquals("7:30", prvni.od_());
        assertTrue(dnes.get(1).isSouk());
        assertEquals(2, ((JList) pole(panel, "jizdy")).getModel().getSize());
        JTable tabulka = pole(panel, "tabulka");
        assertEquals(1, tabulka.getRowCount());
        // The summary row adds up the day's km: 104 + 60 = 164.
        assertEquals("164.0", tabulka.getValueAt(0, 5));
        // Column 6 shows each trip's private flag in order: Ne for the work trip, Ano for the
        // private one.
        assertEquals("Ne Ano ", tabulka.getValueAt(0, 6));
        assertFalse(ini.Spravce_dat().isUlozenKontejner());

        klik(panel, ">");
        jizda(0, "Pardubice", "Hradec", "25", false);
        klik(panel, "Přidat jízdu");
        // A trip on the next day adds a second summary row.
        assertEquals(2, tabulka.getRowCount());

        klik(panel, "<");
        naEDT(() -> ((JList) pole(panel, "jizdy")).setSelectedIndex(0));
        klik(panel, "Smazat jízdu");
        assertNull(dnes.get(0));
        // Today's summary row now counts only the remaining 60 km trip.
        assertEquals("60.0", tabulka.getValueAt(0, 5));
    }

    @Test
    public void chybnaJizdaJeOdmitnuta() {
        jizda(-1, "Pardubice", "Praha", "abc", false);
        // The first attempt fails the number check on km; the next one has valid km but an empty
        // starting point.
        assertEquals("Ujeto km, spotřebováno a časy musí být čísla!", zprava(panel, "Přidat jízdu", JOptionPane.OK_OPTION));
        jizda(-1, "", "Praha", "10", false);
        assertEquals("Musíte zadat odkud a kam!", zprava(panel, "Přidat jízdu", JOptionPane.OK_OPTION));
        // Deleting with no trip selected is refused with a message.
        assertEquals("Nejprve označte jízdu ke smazání", zprava(panel, "Smazat jízdu", JOptionPane.OK_OPTION));
        // The rejected attempts created no entry for today.
        assertNull(ini.Spravce_dat().getKontejner().getKnihajizd().get(Casovac.Todey()));
    }
}
