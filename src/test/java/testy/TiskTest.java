/*
 * Tests printing through Spravce_tisku and TiskKontejner. Setup adds a named record and two
 * invoices: number 1 flagged as cash with a single total, and number 2 with two item lines. The
 * helpers render pages into an off-screen image, or into a Mockito mock that delegates to a real
 * Graphics2D, so a test can both detect drawn pixels and read back every drawString call. The last
 * test prints long documents with several copies and with each page requested more than once, to
 * check that page numbering continues correctly across copies and jobs.
 */
package testy;

import Fenvavan.Kontejner;
import Fenvavan.TiskKontejner;

import Obnonix.Init;

import Syranex.Akce;
import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.CelkoveVyuctovani;
import Syranex.Faktura;
import Syranex.SmlouvaODilo;
import Syranex.ZaznamCelkoveVyuctovani;

import TorbeVel.SeznamFakturPanel;
import TorbeVel.Tisk;

import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.verify;
import static testy.Pomocnik.*;

public class TiskTest {

    private Init ini;
    /**
     * Kept so that contracts and settlements built in the tests refer to the same record.
     */
    private Akce akce;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        // The record is added on the event thread together with the invoices: invoice 1 with one
        // total of 1000, invoice 2 with lines of 3 × 10 at 15 and 2 × 300 at 21.
        akce = new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0), "Oprava střechy");
        naEDT(() -> {
            ini.Spravce_dat().vlozAkce(akce);
            Kontejner<CastkaDPH> celkem = new Kontejner<CastkaDPH>();
            celkem.add(new CastkaDPH(1000, 21));
            vlozFakturu(1, true, celkem);
            Kontejner<CastkaDPH> polozky = new Kontejner<CastkaDPH>();
            polozky.add(new CastkaPolozkaDPH(10, 15, 3, "Cihla"));
            polozky.add(new CastkaPolozkaDPH(300, 21, 2, "Práce"));
            vlozFakturu(2, false, polozky);
        });
    }

    /**
     * Every invoice uses the default rates from the settings, the first customer and the same text
     * line. cislo sets the number, and hotovost sets the flag that the first test treats as cash
     * payment.
     */
    private void vlozFakturu(int cislo, boolean hotovost, Kontejner<CastkaDPH> castky) {
        Faktura f = new Faktura(cislo, 2026, 0, 3, 12, ini.Spravce_dat().getNastaveni().getDefaultDPH(),
                ini.Spravce_dat().getZakaznici().ukaz(0), hotovost, castky, 17, 12, 2026);
        f.setFakturujiVam1("Oprava střechy a komínu");
        ini.Spravce_dat().vlozFaktury(f);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    /** kontejner, ktery Spravce_panelu pripravil panelu Tisk, vykresli prvni stranu a druha uz neni */
    private TiskKontejner tiskneJednuStranu() throws Exception {
        // The container prepared for the print panel is read from the private field kont of the
        // print manager.
        TiskKontejner kont = pole(ini.Spravce_tisku(), "kont");
        // The image is 612 by 792, the paper size of a default PageFormat in points. It is filled
        // with the graphics' default white first, so any non-white pixel after printing proves
        // that page 0 drew something.
        BufferedImage obraz = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = obraz.createGraphics();
        g.fillRect(0, 0, 612, 792);
        g.setColor(java.awt.Color.BLACK);
        PageFormat pf = new PageFormat();
        assertEquals(Printable.PAGE_EXISTS, kont.print(g, pf, 0));
        boolean nakresleno = false;
        for (int y = 0; y < 792 && !nakresleno; y++) {
            for (int x = 0; x < 612; x++) {
                if (obraz.getRGB(x, y) != 0xFFFFFFFF) nakresleno = true;
            }
        }
        assertTrue(nakresleno);
        // Page 1 must not exist, so the document fits on one page.
        assertEquals(Printable.NO_SUCH_PAGE, kont.print(obraz.createGraphics(), pf, 1));
        return kont;
    }

    /** radek "Celkem" vytistene faktury, jak ho TiskKontejner pripravil k vykresleni */
    private float celkemFaktury(TiskKontejner kont) throws Exception {
        // Printing once fills the container's kontej rows. The row whose getTyp is 12 is the one
        // returned as the total line, with its getCenaBezDPH value.
        kont.print(new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics(), new PageFormat(), 0);
        Fenvavan.IndexKontejner<String, Object> radky = pole(kont, "kontej");
        for (Object radek : radky.values()) {
            // The row class is reached only by reflection, so its getters are looked up by name
            // and made accessible before they are invoked.
            Method typ = radek.getClass().getMethod("getTyp");
            Method castka = radek.getClass().getMethod("getCenaBezDPH");
            typ.setAccessible(true);
            castka.setAccessible(true);
            if ((Integer) typ.invoke(radek) == 12) return (Float) castka.invoke(radek);
        }
        fail("faktura nemá řádek Celkem");
        return 0;
    }

    /** tiskne jako PrinterJob, ktery kazdou stranu kresli tolikrat, kolik je volani; vrati texty (bez okrajovych mezer) vytistenych stran */
    private List<String> tiskni(TiskKontejner kont, int volani) throws Exception {
        List<String> texty = new ArrayList<String>();
        // Walks pages until print reports NO_SUCH_PAGE, even on a repeated call. Only the last of
        // the volani calls per page records a page marker and its drawn texts, trimmed. With
        // volani 2, for example, each page is drawn twice and its texts are kept once.
        for (int strana = 0; ; strana++) {
            for (int i = 0; i < volani; i++) {
                // Each call gets a new mock, so the recorded invocations belong to that call only.
                Graphics2D g = mock(Graphics2D.class, delegatesTo(new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics()));
                if (kont.print(g, new PageFormat(), strana) == Printable.NO_SUCH_PAGE) return texty;
                if (i < volani - 1) continue;
                texty.add("strana " + (strana + 1));
                mockingDetails(g).getInvocations().stream().filter(v -> v.getMethod().getName().equals("drawString"))
                        .forEach(v -> texty.add(String.valueOf(v.getArguments()[0]).trim()));
            }
        }
    }

    /**
     * Opens the invoice list with the same two clicks used in the list tests, selects the invoice
     * at the given index and opens the print panel.
     */
    private Tisk tiskFaktury(int index) {
        mys(tlacitko(aktualni(ini), "Faktury"));
        klik(aktualni(ini), "Seznam Faktur");
        SeznamFakturPanel seznam = (SeznamFakturPanel) aktualni(ini);
        naEDT(() -> ((JList) pole(seznam, "seznam")).setSelectedIndex(index));
        klik(seznam, "Tisk faktury");
        return (Tisk) aktualni(ini);
    }

    @Test
    public void hotovostniFakturaCelkemAJejiPrijmovyDoklad() throws Exception {
        Tisk tisk = tiskFaktury(0);
        // The cash invoice enables Bprijem. It must fit one page both as prepared and after
        // primakON is switched on.
        assertTrue(((AbstractButton) pole(tisk, "Bprijem")).isEnabled());
        tiskneJednuStranu();
        ((TiskKontejner) pole(ini.Spravce_tisku(), "kont")).primakON();
        tiskneJednuStranu();
        // Zero copies is refused with a message.
        naEDT(() -> ((javax.swing.JTextField) pole(tisk, "kopie")).setText("0"));
        assertEquals("Počet kopií musí být celé číslo větší než 0", zprava(tisk, "Tisknout", javax.swing.JOptionPane.OK_OPTION));
        klik(tisk, "Zpět");
        assertTrue(aktualni(ini) instanceof SeznamFakturPanel);
        // Going back clears the prepared container.
        assertNull(pole(ini.Spravce_tisku(), "kont"));
    }

    @Test
    public void fakturaPrevodemZaPolozkyNemaPrijmovyDoklad() throws Exception {
        // Invoice 2 has item lines, so Bprijem stays disabled and its total row sums the lines
        // with VAT: 3 × 10 × 1.15 = 34.5 plus 2 × 300 × 1.21 = 726, which gives 760.5.
        Tisk tisk = tiskFaktury(1);
        assertFalse(((AbstractButton) pole(tisk, "Bprijem")).isEnabled());
        // 3 x 11.5 Kč + 2 x 363 Kč s DPH
        assertEquals(760.5f, celkemFaktury(tiskneJednuStranu()), 0.001);
    }

    @Test
    public void smlouvaODilo() throws Exception {
        // A stored contract is selected in the contract panel and printed. Contracts do not enable
        // Bprijem either.
        naEDT(() -> ini.Spravce_dat().vlozSmlouvaODilo(new SmlouvaODilo(akce, 0, "Střecha", "80 000 Kč", "1.6.2027",
                "24 měsíců", "Obě strany", "Souhlasí", "V Pardubicích 10.12.2026")));
        naEDT(tlacitko(aktualni(ini), "Vytvořit smlouvu o dílo")::doClick);
        Container panel = aktualni(ini);
        naEDT(() -> ((JList) pole(panel, "list")).setSelectedIndex(0));
        klik(panel, "Tisk");
        assertFalse(((AbstractButton) pole(aktualni(ini), "Bprijem")).isEnabled());
        tiskneJednuStranu();
    }

    @Test
    public void celkoveVyuctovani() throws Exception {
        // One line using item index 1, priced 300 by start, with quantity 2 and 21 given to the
        // settlement.
        CelkoveVyuctovani vyuctovani = new CelkoveVyuctovani(0, akce, 21);
        ZaznamCelkoveVyuctovani zaznam = new ZaznamCelkoveVyuctovani(0);
        zaznam.setPolozka(ini.Spravce_dat().getNastaveni().getPolozky().get(1));
        zaznam.setJednotka(Enumy.MerneJednotky.HOD);
        zaznam.setMnozstvy(2);
        vyuctovani.add(zaznam);
        naEDT(() -> ini.Spravce_dat().vlozCelkoveVyuctovani(vyuctovani));
        naEDT(tlacitko(aktualni(ini), "Celkové vyúčtování")::doClick);
        Container panel = aktualni(ini);
        naEDT(() -> ((JList) pole(panel, "list")).setSelectedIndex(0));
        klik(panel, "Tisk");
        assertTrue(aktualni(ini) instanceof Tisk);
        TiskKontejner kont = tiskneJednuStranu();
        // prehled 2 hod. x 300 Kc s 21 % DPH
        Graphics2D g = mock(Graphics2D.class, delegatesTo(new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).createGraphics()));
        kont.print(g, new PageFormat(), 0);
        verify(g).drawString(eq("600.0 Kč"), eq(165), anyInt());
        verify(g).drawString(eq("126.0 Kč"), eq(165), anyInt());
        verify(g).drawString(eq("726.0 Kč"), eq(165), anyInt());
    }

    @Test
    public void dlouheDokladySeTiskouCeleVeVsechKopiich() throws Exception {
        Kontejner<CastkaDPH> polozky = new Kontejner<CastkaDPH>();
        // 80 item lines and 60 totals reaching 60 × 100 = 6000 are far too long for one page, so
        // these documents span several pages.
        for (int i = 1; i <= 80; i++) polozky.add(new CastkaPolozkaDPH(i, 21, 1, "Položka " + i));
        Kontejner<CastkaDPH> celkem = new Kontejner<CastkaDPH>();
        for (int i = 1; i <= 60; i++) celkem.add(new CastkaDPH(i * 100, 21));
        CelkoveVyuctovani vyuctovani = new CelkoveVyuctovani(0, akce, 21);
        // 80 settlement lines of one hour each, counted later by their unit text.
        for (int i = 0; i < 80; i++) {
            ZaznamCelkoveVyuctovani zaznam = new ZaznamCelkoveVyuctovani(i);
            zaznam.setPolozka(ini.Spravce_dat().getNastaveni().getPolozky().get(1));
            zaznam.setJednotka(Enumy.MerneJednotky.HOD);
            zaznam.setMnozstvy(1);
            vyuctovani.add(zaznam);
        }
        naEDT(() -> {
            vlozFakturu(3, false, polozky);
            vlozFakturu(4, false, celkem);
        });
        TiskKontejner zaPolozky = new TiskKontejner(ini.Spravce_dat().getKontejner().getFakID(3), ini.Spravce_dat().getNastaveni());
        // With two copies, the last item, the signature and the heading must each appear once per
        // copy, so twice across all pages.
        zaPolozky.setCopy(2);
        // tiskarna kresli kazdou stranu dvakrat (nahled a tisk), druha tiskova uloha ma zase obe kopie
        for (int uloha = 0; uloha < 2; uloha++) {
            List<String> texty = tiskni(zaPolozky, 2);
            assertEquals(2, Collections.frequency(texty, "Položka 80"));
            assertEquals(2, Collections.frequency(texty, "Podpis Dodavatel"));
            assertEquals(2, Collections.frequency(texty, "Faktura - Daňový doklad č. 3/2026"));
        }
        // kazda strana nakreslena jednou: kopie zacina hned za posledni stranou predchozi
        List<String> texty = tiskni(zaPolozky, 1);
        assertEquals(2, Collections.frequency(texty, "Faktura - Daňový doklad č. 3/2026"));
        assertEquals("Podpis Odběratel", texty.get(texty.lastIndexOf("Faktura - Daňový doklad č. 3/2026") - 2));

        // The long totals invoice prints its last amount of 6000 and still reaches the signature.
        texty = tiskni(new TiskKontejner(ini.Spravce_dat().getKontejner().getFakID(4), ini.Spravce_dat().getNastaveni()), 2);
        assertTrue(texty.contains("6000.0"));
        assertTrue(texty.contains("Podpis Dodavatel"));
        // Each of the 80 settlement lines prints its unit exactly once across all pages.
        texty = tiskni(new TiskKontejner(vyuctovani, ini.Spravce_dat().getNastaveni()), 2);
        assertEquals(80, Collections.frequency(texty, "hod."));
        // A container built from a null invoice and null settings still prints a page 0, which the
        // leading page marker shows.
        assertEquals(Collections.singletonList("strana 1"), tiskni(new TiskKontejner((Faktura) null, null), 1).subList(0, 1));
    }
}
