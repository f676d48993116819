/*
 * Tests of the contract panel. Setup starts a project, adds one named record and opens the panel
 * through its button, keeping the panel and its list. Text fields are filled through Pomocnik.pis
 * so the key listeners see each change, and they already build an in-progress object in
 * Spravce_dat while typing. One test walks create, edit, duplicate and delete. The other checks
 * that a contract with missing parts is refused.
 */
package testy;

import Obnonix.Init;

import Syranex.Akce;
import Syranex.SmlouvaODilo;

import TorbeVel.SmlouvaODiloPanel;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class SmlouvaTest {

    private Init ini;
    private SmlouvaODiloPanel panel;
    private JList list;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0), "Altán")));
        klik(aktualni(ini), "Vytvořit smlouvu o dílo");
        panel = (SmlouvaODiloPanel) aktualni(ini);
        list = pole(panel, "list");
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Looks up the panel's text component by field name and types into it with key events.
     */
    private void pis(String pole, String text) {
        Pomocnik.pis((JTextComponent) pole(panel, pole), text);
    }

    /**
     * Returns the stored contract with that id. The delete test expects null for an id that was
     * removed.
     */
    private SmlouvaODilo smlouva(int id) {
        return ini.Spravce_dat().getKontejner().getSmlouvaODilo().get(id);
    }

    @Test
    public void vytvoreniUpravaDuplikaceASmazani() {
        // Selects the first record, then fills jT0 to jT5 in order with the six parts, plus the
        // place and date field.
        naEDT(() -> ((JComboBox) pole(panel, "JAkce")).setSelectedIndex(0));
        String[] casti = {"Zhotovení altánu", "80 000 Kč", "Do 1.6.2027", "24 měsíců", "Bez sankcí", "Souhlasí"};
        for (int i = 0; i < casti.length; i++) pis("jT" + i, casti[i]);
        pis("jTtermin", "V Pardubicích 10.12.2026");
        // Inserting stores contract 0 linked to the selected record, and the list shows one entry.
        assertEquals("Vložena/upravena smlouva", zprava(panel, "Vložit/upravit", JOptionPane.OK_OPTION));
        assertEquals("Zhotovení altánu", smlouva(0).getPol0());
        assertEquals("Altán", smlouva(0).getAkce().getNazev());
        assertEquals(1, list.getModel().getSize());

        // Selecting the entry loads its fields back. Editing one field and inserting again updates
        // the same contract instead of adding another.
        naEDT(() -> list.setSelectedIndex(0));
        assertEquals("80 000 Kč", ((JTextComponent) pole(panel, "jT1")).getText());
        pis("jT1", "90 000 Kč");
        zprava(panel, "Vložit/upravit", JOptionPane.OK_OPTION);
        assertEquals("90 000 Kč", smlouva(0).getPol1());
        assertEquals(1, list.getModel().getSize());

        naEDT(() -> list.setSelectedIndex(0));
        // Duplicating copies the stored values into contract 1.
        klik(panel, "Duplikovat");
        assertEquals(2, list.getModel().getSize());
        assertEquals("90 000 Kč", smlouva(1).getPol1());

        naEDT(() -> list.setSelectedIndex(0));
        // Deleting the first entry keeps the copy, makes id 0 return null and marks the store as
        // unsaved.
        klik(panel, "Smazat");
        assertEquals(1, list.getModel().getSize());
        assertNull(smlouva(0));
        assertFalse(ini.Spravce_dat().isUlozenKontejner());
    }

    @Test
    public void chybejiciCastSmlouvyJeOdmitnuta() {
        pis("jT0", "Zhotovení altánu");
        // Typing into jT0 alone already creates the in-progress object, whose toString gives 0
        // followed by a space.
        assertEquals("0 ", ini.Spravce_dat().rozpracovanaSOD.toString());
        String zprava = zprava(panel, "Vložit/upravit", JOptionPane.OK_OPTION);
        // The refusal message lists each missing part on its own line, starting with the record
        // and the price, and leaves out the part already filled. Nothing is stored.
        assertTrue(zprava.startsWith("Musíte vybrat pro kterou akci je smluva vedena!\nMusíte zapsat cenu a způsob placení!"));
        assertFalse(zprava.contains("předmět smlouvy"));
        assertFalse(ini.Spravce_dat().naplnenKontejnerSOD());
    }
}
