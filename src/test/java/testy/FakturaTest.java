/*
 * UI tests for creating and editing invoices in NovaFaktura. Setup starts a project, adds the
 * customer Adam Bílý, opens the invoice section and then the new-invoice panel. Helpers pick a
 * customer in VyberZakaznici, pick a day in the calendar that opens when a date field is clicked,
 * and read invoices back from the container by number. The tests cover an itemized invoice, a
 * lump-sum invoice and editing it again, deposits not carrying over to the next invoice, the
 * calendar's date rules, and the validation messages.
 */
package testy;

import Obnonix.Init;

import Ralrenix.CelkemCenaPanel;
import Ralrenix.Kalendar;
import Ralrenix.PolozkaCenaPanel;

import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.Faktura;

import TorbeVel.NovaFaktura;
import TorbeVel.SeznamFakturPanel;
import TorbeVel.VyberZakaznici;

import java.awt.Component;
import java.util.Calendar;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class FakturaTest {

    private Init ini;
    private NovaFaktura nf;
    /**
     * The calendar works in the current month and year, so expected months and years are computed
     * from today.
     */
    private final Calendar dnes = Calendar.getInstance();

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> ini.Spravce_dat().vlozZakaznika(zakaznik(1, "Adam", "Bílý")));
        mys(tlacitko(aktualni(ini), "Faktury"));
        klik(aktualni(ini), "Nová Faktura");
        nf = (NovaFaktura) aktualni(ini);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /** Vybrat zakaznika v panelu VyberZakaznici, seznam je serazeny: Bílý, Dvořák */
    private void vyberZakaznika(int index) {
        klik(nf, "Vybrat zákazníka");
        VyberZakaznici vyber = (VyberZakaznici) aktualni(ini);
        // Index 0 is Bílý and index 1 is Dvořák, the second customer coming from the started
        // project.
        naEDT(() -> ((JList) pole(vyber, "seznam")).setSelectedIndex(index));
        klik(vyber, "Vybrat");
        // After Vybrat, the same NovaFaktura instance must be current again, which shows the
        // choice came back through the panel swap.
        assertSame(nf, aktualni(ini));
    }

    /** klik na pole datumu a volba dne v kalendari */
    private void vyberDen(String pole, String den) {
        // A mouse event on the date field opens the calendar, and then its day button is pressed.
        mys((JTextField) pole(nf, pole));
        klik((Kalendar) pole(nf, "kalen"), den);
    }

    private String text(String pole) {
        return ((JTextField) pole(nf, pole)).getText();
    }

    private Faktura faktura(int cislo) {
        return ini.Spravce_dat().getKontejner().getFaktury().getbyID(cislo);
    }

    @Test
    public void fakturaZaPolozky() {
        vyberZakaznika(1);
        assertEquals("Jan Dvořák", text("zakaznik"));
        vyberDen("dVysDD", "10");
        naEDT(nf.getPolozky()::doClick);
        PolozkaCenaPanel polozky = nf.getPolozkaCena();
        JComboBox nazev = pole(polozky, "nazev");
        JList sazby = pole(polozky, "Sazby");
        naEDT(() -> nazev.setSelectedItem("Cihla"));
        // Choosing a stored item fills in its unit price, 10.0 for Cihla.
        assertEquals("10.0", ((JTextField) pole(polozky, "cena")).getText());
        naEDT(() -> ((JTextField) pole(polozky, "pocet")).setText("3"));
        klik(polozky, "Vložit položku");
        naEDT(() -> {
            nazev.setSelectedItem("Práce");
            ((JTextField) pole(polozky, "pocet")).setText("2");
            // Sazby index 1 gives a 21% rate, while Cihla keeps the default 15%.
            sazby.setSelectedIndex(1);
        });
        klik(polozky, "Vložit položku");
        klik(nf, "Potvrdit fakturu");

        assertTrue(aktualni(ini) instanceof SeznamFakturPanel);
        Faktura f = faktura(1);
        assertEquals("Dvořák", f.getZakaznik().getPrijmeni());
        assertEquals(10, f.getDen());
        assertEquals(dnes.get(Calendar.MONTH) + 1, f.getMesic());
        // The due day 24 is the issue day 10 plus 14, set automatically when the issue day was
        // picked.
        assertEquals(24, f.getSpden());
        // Cash is the result when the transfer option is left unselected.
        assertTrue(f.isHotovost());
        // dejPrvniPolozku is false for this itemized invoice, whose amounts are cast to
        // CastkaPolozkaDPH below, and true for the lump-sum invoice in the next test.
        assertFalse(f.dejPrvniPolozku());
        CastkaPolozkaDPH prvni = (CastkaPolozkaDPH) f.getCastky().get(0);
        CastkaPolozkaDPH druha = (CastkaPolozkaDPH) f.getCastky().get(1);
        assertEquals("Cihla", prvni.getPolozka());
        assertEquals(3, prvni.getKs());
        assertEquals(15f, prvni.getSazba(), 0);
        assertEquals("Práce", druha.getPolozka());
        // 300 is the whole amount of the Práce line with 2 pieces, at the unit price stored in the
        // project.
        assertEquals(300f, druha.getCastka(), 0);
        assertEquals(21f, druha.getSazba(), 0);
    }

    @Test
    public void fakturaCelkemAJejiUprava() {
        vyberZakaznika(0);
        vyberDen("dVysDD", "3");
        // Day 28 is later than the issue day 3, so the calendar accepts it in place of the
        // automatic due day.
        vyberDen("dSplDD", "28");
        assertEquals("28", text("dSplDD"));
        CelkemCenaPanel celkem = nf.getCelkemCena();
        naEDT(() -> {
            ((JTextArea) pole(celkem, "fakturiVam")).setText("Oprava střechy");
            ((JTextField) pole(celkem, "castka")).setText("1000");
            ((javax.swing.JRadioButton) pole(nf, "prevod")).setSelected(true);
        });
        klik(celkem, "Vložit částku k DPH");
        klik(nf, "Potvrdit fakturu");
        Faktura f = faktura(1);
        assertEquals("Bílý", f.getZakaznik().getPrijmeni());
        assertEquals(3, f.getDen());
        assertEquals(28, f.getSpden());
        assertFalse(f.isHotovost());
        assertTrue(f.dejPrvniPolozku());
        CastkaDPH castka = f.getCastky().get(0);
        assertEquals(1000f, castka.getCastka(), 0);
        // No rate was chosen, so the lump sum gets the default 15%.
        assertEquals(15f, castka.getSazba(), 0);
        assertEquals("Oprava střechy", f.getFakturujiVam1());

        // Upravit fakturu ukaze fakturu znovu
        SeznamFakturPanel seznam = (SeznamFakturPanel) aktualni(ini);
        naEDT(() -> ((JList) pole(seznam, "seznam")).setSelectedIndex(0));
        // Editing loads the stored invoice back into the panel, restoring the customer, the issue
        // day and the text.
        klik(seznam, "Upravit fakturu");
        nf = (NovaFaktura) aktualni(ini);
        assertEquals("Adam Bílý", text("zakaznik"));
        assertEquals("3", text("dVysDD"));
        assertEquals("Oprava střechy", ((JTextArea) pole(nf.getCelkemCena(), "fakturiVam")).getText());

        // po uprave jde u nove faktury zpusob ceny po zavreni zaloh znovu prepnout
        klik(nf, "Potvrdit fakturu");
        klik(aktualni(ini), "Nová Faktura");
        assertSame(nf, aktualni(ini));
        klik(nf, "Zálohy k faktuře");
        klik(nf, "Zálohy k faktuře");
        assertTrue(nf.getCelkem().isEnabled());
    }

    @Test
    public void zalohyPotvrzeneFakturySeDoDalsiNeprenesou() {
        vyberZakaznika(0);
        vyberDen("dVysDD", "3");
        CelkemCenaPanel celkem = nf.getCelkemCena();
        naEDT(() -> {
            ((JTextArea) pole(celkem, "fakturiVam")).setText("Oprava střechy");
            ((JTextField) pole(celkem, "castka")).setText("1000");
        });
        klik(celkem, "Vložit částku k DPH");
        klik(nf, "Zálohy k faktuře");
        klik(nf, "Potvrdit fakturu");
        klik(aktualni(ini), "Nová Faktura");
        assertSame(nf, aktualni(ini));
        // The deposit toggle is cleared, its panel is detached, and the lump-sum panel is again
        // the first component of the content pane.
        assertFalse(((JToggleButton) pole(nf, "SepniZalohy")).isSelected());
        assertNull(((Component) pole(nf, "panelZaloha")).getParent());
        assertSame(nf.getCelkemCena(), nf.getStali().getContentPane().getComponent(0));
    }

    @Test
    public void kalendarNastaviDatumyAOdmitneStarsiSplatnost() {
        // No customer is needed here: issue day 10 also sets dZdaDD to 10 and the due day to 24,
        // in the current month and year.
        vyberDen("dVysDD", "10");
        assertEquals("10", text("dZdaDD"));
        assertEquals("24", text("dSplDD"));
        assertEquals("" + (dnes.get(Calendar.MONTH) + 1), text("dVysMM"));
        assertEquals("" + dnes.get(Calendar.YEAR), text("dVysyyyy"));
        mys((JTextField) pole(nf, "dSplDD"));
        Kalendar kalendar = pole(nf, "kalen");
        // A due day of 5, earlier than the issue day 10, is refused with a message, and the due
        // field ends up as 10.
        assertEquals("Nelze zadat starší datum splatnosti než vystavení!",
                zprava(tlacitko(kalendar, "5")::doClick, JOptionPane.OK_OPTION));
        assertEquals("10", text("dSplDD"));
    }

    @Test
    public void fakturaBezZakaznikaNeboPolozkyJeOdmitnuta() {
        assertEquals("Musíte vybrat zákazníka!", zprava(nf, "Potvrdit fakturu", JOptionPane.OK_OPTION));
        vyberZakaznika(0);
        vyberDen("dVysDD", "10");
        // Once a customer is chosen, the next check asks for items or invoice text; the message
        // contains a newline.
        assertEquals("Musíte vložit alespoň 1 položku! \nA zadat text do 'Fakturuji vám'",
                zprava(nf, "Potvrdit fakturu", JOptionPane.OK_OPTION));
        // Neither rejected attempt stored an invoice.
        assertFalse(ini.Spravce_dat().getKontejner().naplnenyF());
    }
}
