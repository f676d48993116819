/*
 * Tests of the invoice list panel. Before each test, a project with one customer receives invoices
 * 1 and 2 with one amount each. The list panel is then opened through the Faktury button's mouse
 * listeners and the list button, and the panel and its list are kept for the tests. The tests
 * check that only the last invoice can be deleted, that the invoice's customer is shown, and two
 * data operations on deposits and VAT amounts.
 */
package testy;

import Fenvavan.Kontejner;

import Obnonix.Init;

import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.Faktura;
import Syranex.SeznamCastkaDPH;
import Syranex.SeznamFaktur;

import TorbeVel.NovaFaktura;
import TorbeVel.SeznamFakturPanel;
import TorbeVel.ZobrazZakaznika;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class SeznamFakturTest {

    private Init ini;
    private SeznamFakturPanel seznam;
    private JList list;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> {
            // Invoice 1 gets an amount of 100 and invoice 2 gets 200, both with 21 as the second
            // argument.
            for (int cislo = 1; cislo <= 2; cislo++) {
                Kontejner<CastkaDPH> castky = new Kontejner<CastkaDPH>();
                castky.add(new CastkaDPH(100 * cislo, 21));
                ini.Spravce_dat().vlozFaktury(new Faktura(cislo, 2026, 0, 1, 12, new Kontejner(),
                        ini.Spravce_dat().getZakaznici().ukaz(0), true, castky, 15, 12, 2026));
            }
        });
        // The Faktury button is triggered through its mouse listeners rather than doClick.
        mys(tlacitko(aktualni(ini), "Faktury"));
        klik(aktualni(ini), "Seznam Faktur");
        seznam = (SeznamFakturPanel) aktualni(ini);
        list = pole(seznam, "seznam");
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    @Test
    public void smazatLzeJenPosledniFakturu() {
        // With the first of two invoices selected, deletion is refused with a message and both
        // invoices stay. Deleting the second succeeds and makes 2 the next invoice number again.
        naEDT(() -> list.setSelectedIndex(0));
        assertTrue(zprava(seznam, "Smazat fakturu", JOptionPane.OK_OPTION).startsWith("V závisloti na evidenci faktur, lze smazat pouze poslední!"));
        assertEquals(2, list.getModel().getSize());
        naEDT(() -> list.setSelectedIndex(1));
        klik(seznam, "Smazat fakturu");
        assertEquals(1, list.getModel().getSize());
        assertEquals(2, ini.Spravce_dat().cisloFaktury());

        // A new invoice then shows number 2 with the project year, so the freed number is reused.
        klik(seznam, "Nová Faktura");
        assertEquals("Faktura cislo: 2 / " + ini.Spravce_dat().getKontejner().getRok(),
                ((JLabel) pole((NovaFaktura) aktualni(ini), "cislo")).getText());
    }

    @Test
    public void zobrazitZakaznikaFaktury() {
        // Without a selected invoice the button only shows a message.
        assertEquals("Musíte nejprve vybrat fakturu!", zprava(seznam, "Zobrazit záznam zákazníka", JOptionPane.OK_OPTION));
        naEDT(() -> list.setSelectedIndex(0));
        klik(seznam, "Zobrazit záznam zákazníka");
        // The customer view sits in an internal frame held by the list panel. Its first content
        // component is read and the surname is compared with the customer created by
        // startSProjektem.
        javax.swing.JInternalFrame okno = pole(seznam, "oknoProZakazniky");
        ZobrazZakaznika zobraz = (ZobrazZakaznika) okno.getContentPane().getComponent(0);
        assertEquals("Dvořák", ((JTextField) pole(zobraz, "prijmeni")).getText());
        klik(zobraz, "Zpet");
        // Zpet hides the frame rather than removing it.
        assertFalse(okno.isVisible());
    }

    @Test
    public void zalohaSeOdebereZeSpravneFakturyACastkySeVlozi() {
        SeznamFaktur faktury = ini.Spravce_dat().getKontejner().getFaktury();
        // Two deposits are added to invoice 2 and the one at index 0 is removed. Only the second
        // remains and it moves to index 0, so odeberZalohu takes an invoice id and a deposit
        // index.
        faktury.pridejZalohu(2, 100, "první");
        faktury.pridejZalohu(2, 200, "druhá");
        faktury.odeberZalohu(2, 0);
        assertEquals(1, faktury.getbyID(2).getZalohy().size());
        assertEquals("druhá", faktury.getbyID(2).getZalohy().getZaloha(0).getPopis());

        SeznamCastkaDPH castky = new SeznamCastkaDPH();
        // Inserting a CastkaPolozkaDPH makes the list report isPolozka, and zpristupni returns
        // that same object.
        CastkaPolozkaDPH cihla = new CastkaPolozkaDPH(10, 15, 3, "Cihla");
        castky.vlozCastku(cihla);
        assertTrue(castky.isPolozka());
        assertSame(cihla, castky.zpristupni(0));
    }
}
