/*
 * UI tests for the diary panel, which keeps one record per day. Setup starts a project, adds one
 * action and opens the panel. One test saves records for today and yesterday and checks the stored
 * fields, the table rows and the unsaved flag, then replaces today's record through the table and
 * deletes it. The other test checks that empty text and non-numeric hours are rejected.
 */
package testy;

import Obnonix.Casovac;
import Obnonix.Init;

import Syranex.Akce;
import Syranex.ZaznamDeniku;

import TorbeVel.PanelDenik;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class DenikTest {

    private Init ini;
    private PanelDenik panel;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0), "Oprava střechy")));
        klik(aktualni(ini), "Deník");
        panel = (PanelDenik) aktualni(ini);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Index -1 clears the action and an empty hours string leaves hours unset, which the
     * assertions read back as a null action and -1 hours.
     */
    private void vypln(String text, String pozn, int akce, String hodiny) {
        naEDT(() -> {
            ((JTextComponent) pole(panel, "text")).setText(text);
            ((JTextComponent) pole(panel, "poznamka")).setText(pozn);
            ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(akce);
            ((JTextField) pole(panel, "hodiny")).setText(hodiny);
        });
    }

    /**
     * Records are looked up by a date string in the same form Casovac.Todey returns.
     */
    private ZaznamDeniku zaznam(String datum) {
        return ini.Spravce_dat().getKontejner().getDenik().get(datum);
    }

    @Test
    public void zaznamyDnuSeUlozeniNahradiASmazou() {
        String dnes = Casovac.Todey();
        vypln("Pokládka krytiny", "Za sucha", 0, "8");
        klik(panel, "Uložit");
        // "<" moves the panel's date back one day, so the second save goes to yesterday, whose
        // date string is then read from the panel's Casovac.
        klik(panel, "<");
        vypln("Nákup materiálu", "", -1, "");
        klik(panel, "Uložit");
        String vcera = ((Casovac) pole(panel, "casovac")).den();

        ZaznamDeniku prvni = zaznam(dnes);
        assertEquals("Pokládka krytiny", prvni.getText());
        assertEquals("Oprava střechy", prvni.getToAkce());
        assertEquals(8f, prvni.getHodiny(), 0);
        // Km was never filled, so it is stored as -1, the same unset value used for blank hours.
        assertEquals(-1f, prvni.getKm(), 0);
        assertNull(zaznam(vcera).getAkce());
        assertEquals(-1f, zaznam(vcera).getHodiny(), 0);
        JTable tabulka = pole(panel, "tabulka");
        assertEquals(2, tabulka.getRowCount());
        // Yesterday's record is in row 0 and today's in row 1.
        assertEquals(vcera, tabulka.getValueAt(0, 0));
        // The column shows hours and km as "hours/km", with "-" for unset km.
        assertEquals("8.0/-", tabulka.getValueAt(1, 2));
        assertFalse(ini.Spravce_dat().isUlozenKontejner());

        // vyber v seznamu ukaze dnesni zaznam, druhe ulozeni ho nahradi
        naEDT(() -> tabulka.setRowSelectionInterval(1, 1));
        assertEquals("Pokládka krytiny", ((JTextComponent) pole(panel, "text")).getText());
        vypln("Pokládka krytiny a oplechování", "", 0, "9");
        klik(panel, "Uložit");
        assertEquals("Pokládka krytiny a oplechování", zaznam(dnes).getText());
        // The row count stays at 2, so the second save replaced today's record instead of adding
        // one.
        assertEquals(2, tabulka.getRowCount());

        klik(panel, "Smazat");
        assertNull(zaznam(dnes));
        assertEquals(1, tabulka.getRowCount());
        // A second delete on the now empty day only shows this message.
        assertEquals("Tento den nemá záznam", zprava(panel, "Smazat", JOptionPane.OK_OPTION));
    }

    @Test
    public void prazdnyTextNeboHodinyMimoCisloJsouOdmitnuty() {
        vypln("", "", -1, "");
        assertEquals("Musíte zapsat text záznamu!", zprava(panel, "Uložit", JOptionPane.OK_OPTION));
        vypln("Práce", "", -1, "osm");
        assertEquals("Hodiny a km musí být čísla!", zprava(panel, "Uložit", JOptionPane.OK_OPTION));
        assertFalse(ini.Spravce_dat().naplnenKontejnerD());
    }
}
