/*
 * End-to-end Swing tests for the panel shown when no Settings.zam1 exists. Each test starts the
 * program through Pomocnik and drives fields and buttons, found by field name or by label, on the
 * event thread. It then checks the stored values, the current panel and which menu items are
 * enabled. The first test saves, disposes the window and restarts, so its later assertions read
 * what was written to disk rather than what is in memory. The error test answers each validation
 * dialog and confirms that no file appears. The last two tests check that leaving the panel
 * returns to the panel that was showing before.
 */
package testy;

import Obnonix.Init;

import Syranex.Nastaveni;

import TorbeVel.Hlavni;
import TorbeVel.NastaveniPanel;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class NastaveniTest {

    private Init ini;

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /**
     * Sets the private text field with the given field name through reflection, on the event
     * thread because Swing components must be touched there. A field that is not a JTextField
     * fails with ClassCastException.
     */
    private void vypln(NastaveniPanel panel, String pole, String text) {
        naEDT(() -> ((JTextField) pole(panel, pole)).setText(text));
    }

    @Test
    public void prvniUlozeniZapiseNastaveniAOdblokujeMenu() {
        ini = start(false);
        NastaveniPanel panel = (NastaveniPanel) aktualni(ini);
        // Fills company name and number, adds a third VAT rate to the two written by default, adds
        // one item priced 12.5 and picks the polozkyCena option, which the later check expects to
        // leave isCelkemXpolozky false.
        vypln(panel, "nazevF", "Stavby Novák");
        vypln(panel, "ico", "12345678");
        vypln(panel, "novaSazba", "10");
        klik(panel, "Přidat");
        vypln(panel, "nazevPolozky", "Cihla");
        vypln(panel, "cenaPolozky", "12.5");
        // The item button and the radio button are reached by field name instead of label, then
        // clicked on the event thread.
        naEDT(((AbstractButton) pole(panel, "BpridatPolozku"))::doClick);
        naEDT(((JRadioButton) pole(panel, "polozkyCena"))::doClick);
        klik(panel, "Uložit");

        // Saving must write the file, swap to Hlavni and enable the settings menu item.
        assertTrue(new File("Settings.zam1").exists());
        assertTrue(aktualni(ini) instanceof Hlavni);
        assertTrue(ini.getHlavni().getMbNastaveni().isEnabled());
        // Disposing this window and creating a fresh Init makes the checks below read the values
        // back from Settings.zam1.
        Pomocnik.konec(ini);

        ini = znovu();
        Nastaveni n = ini.Spravce_dat().getNastaveni();
        assertEquals("Stavby Novák", n.getNazevF());
        assertEquals("12345678", n.getIco());
        assertEquals(3, n.getPocetDani());
        // Three rates means the two defaults plus the added one. The new rate sits at index 2 and
        // is stored as the text 10.0 although 10 was typed.
        assertEquals("10.0", n.getDefaultDPH().get(2));
        assertFalse(n.isCelkemXpolozky());
        assertEquals("Cihla", n.getPolozky().get(0).getNazev());
        assertEquals(12.5f, n.getPolozky().get(0).getObnonixCena(), 0);
        assertTrue(aktualni(ini) instanceof Hlavni);
    }

    @Test
    public void chybyZadaniNicNeulozi() {
        ini = start(false);
        NastaveniPanel panel = (NastaveniPanel) aktualni(ini);
        // Saving with every name field empty is refused first, and zprava dismisses the message
        // with OK.
        assertEquals("Musíte zadat název firmy, nebo jméno, nebo příjmení", zprava(panel, "Uložit", JOptionPane.OK_OPTION));

        vypln(panel, "jmeno", "Petr");
        // A non-numeric rate and then a rate already listed are each refused, so the list keeps
        // only its starting entries and two removals below can empty it.
        vypln(panel, "novaSazba", "abc");
        assertEquals("Sazba DPH musí být číslo", zprava(panel, "Přidat", JOptionPane.OK_OPTION));
        vypln(panel, "novaSazba", "21");
        assertEquals("Tato sazba již je", zprava(panel, "Přidat", JOptionPane.OK_OPTION));

        vypln(panel, "nazevPolozky", "Cihla");
        vypln(panel, "cenaPolozky", "deset");
        AbstractButton pridatPolozku = pole(panel, "BpridatPolozku");
        // The Runnable form of zprava is used because the button is held as a field reference
        // rather than found by its label.
        assertEquals("Cena položky musí být číslo", zprava(pridatPolozku::doClick, JOptionPane.OK_OPTION));
        vypln(panel, "cenaPolozky", "10");
        naEDT(pridatPolozku::doClick);
        // A second item with the same name but another price is refused, so a matching name is
        // enough to count as a duplicate.
        vypln(panel, "nazevPolozky", "Cihla");
        vypln(panel, "cenaPolozky", "11");
        assertEquals("Tato položka již je v seznamu", zprava(pridatPolozku::doClick, JOptionPane.OK_OPTION));

        JList sazby = pole(panel, "sazby");
        // Selects and removes the first rate twice, which leaves the list empty so that saving
        // triggers the check for at least one rate.
        for (int i = 0; i < 2; i++) {
            naEDT(() -> sazby.setSelectedIndex(0));
            klik(panel, "Odebrat");
        }
        assertEquals("Musíte zadat alespoň jednu sazbu DPH", zprava(panel, "Uložit", JOptionPane.OK_OPTION));
        // After all these refused actions no settings file exists and the settings panel is still
        // current.
        assertFalse(new File("Settings.zam1").exists());
        assertTrue(aktualni(ini) instanceof NastaveniPanel);
    }

    @Test
    public void nastaveniZMenuSeVratiNaPredchoziPanel() {
        // Starts with a settings file, moves to the FAKTURY_HLAVNI panel and opens settings from
        // the menu, so there is a previous panel to return to.
        ini = start(true);
        naEDT(() -> ini.Spravce_panelu().prohodPanely(aktualni(ini), Enumy.Panely.FAKTURY_HLAVNI));
        naEDT(ini.getHlavni().getMbNastaveni()::doClick);
        NastaveniPanel panel = (NastaveniPanel) aktualni(ini);
        assertEquals("Stavby Novák", ((JTextField) pole(panel, "nazevF")).getText());
        vypln(panel, "nazevF", "Stavby Nový");
        klik(panel, "Uložit");
        // Saving returns to the invoice panel it was opened from and keeps both items that start
        // wrote.
        assertTrue(aktualni(ini) instanceof TorbeVel.HlavniPanelFakturace);
        assertEquals("Stavby Nový", ini.Spravce_dat().getNastaveni().getNazevF());
        assertEquals(2, ini.Spravce_dat().getNastaveni().getPolozky().size());
    }

    @Test
    public void zvlastniPanelyZMenuSeStridajiAVraciSe() {
        // Opens settings, then the MXML item, then settings again, to check that switching between
        // these menu panels still lets Zpět return to the panel shown before the first of them.
        ini = start(true);
        naEDT(() -> ini.Spravce_panelu().prohodPanely(aktualni(ini), Enumy.Panely.FAKTURY_HLAVNI));
        naEDT(ini.getHlavni().getMbNastaveni()::doClick);
        naEDT(((javax.swing.JMenuItem) pole(ini.getHlavni(), "MXML"))::doClick);
        naEDT(ini.getHlavni().getMbNastaveni()::doClick);
        NastaveniPanel panel = (NastaveniPanel) aktualni(ini);
        klik(panel, "Zpět");
        assertTrue(aktualni(ini) instanceof TorbeVel.HlavniPanelFakturace);
        // nastaveni opustene primo jinam, pak zpet
        naEDT(ini.getHlavni().getMbNastaveni()::doClick);
        naEDT(() -> ini.Spravce_panelu().prohodPanely(panel, Enumy.Panely.FAKTURY_HLAVNI));
        // The argument-free prohodPanely goes back to the panel left last, and assertSame proves
        // that the same settings panel object is shown again.
        naEDT(() -> ini.Spravce_panelu().prohodPanely());
        assertSame(panel, aktualni(ini));
    }
}
