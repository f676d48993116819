/*
 * Tests the XML import and export panel through its buttons. Before each test it starts a program
 * with a project, adds one invoice, opens the panel from the main menu and exports all customers
 * and invoices to two files. Each test then changes data in memory, picks an import rule and
 * imports a file back, checking which records the skip, overwrite and new-ID rules kept, replaced
 * or added.
 */
package testy;

import Fenvavan.Kontejner;

import Obnonix.Init;

import Syranex.CastkaDPH;
import Syranex.Faktura;
import Syranex.Zakaznik;

import TorbeVel.XMLImportExport;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class XmlTest {

    private Init ini;
    private XMLImportExport xml;
    /**
     * These are relative paths, so the files land in the working directory and every setup
     * rewrites them.
     */
    private final File zakaznici = new File("zakaznici.xml");
    private final File faktury = new File("faktury.xml");

    @Before
    public void zacatek() {
        ini = startSProjektem();
        naEDT(() -> {
            Kontejner<CastkaDPH> castky = new Kontejner<CastkaDPH>();
            castky.add(new CastkaDPH(1000, 21));
            // The invoice's customer comes from slot 0 of the started project, so the exported
            // invoice carries the customer whose surname is later expected as Dvořák.
            Faktura f = new Faktura(1, 2026, 0, 1, 12, new Kontejner(), ini.Spravce_dat().getZakaznici().ukaz(0), true, castky, 15, 12, 2026);
            f.setFakturujiVam1("Oprava");
            ini.Spravce_dat().vlozFaktury(f);
        });
        // The menu item must be clicked before aktualni is read, or the cast would see the
        // previously shown panel.
        naEDT(((JMenuItem) pole(ini.getHlavni(), "MXML"))::doClick);
        xml = (XMLImportExport) aktualni(ini);
        assertTrue(zprava(tlacitko("BexportZak"), zakaznici).startsWith("Všichni zákazníci exportováni do XML souboru:"));
        assertTrue(zprava(tlacitko("BexportFak"), faktury).startsWith("Všechny faktury exportovány do XML souboru:"));
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    private AbstractButton tlacitko(String jmeno) {
        return pole(xml, jmeno);
    }

    /** klik, vyber souboru a zprava, ktera nasleduje */
    private String zprava(AbstractButton tlacitko, File soubor) {
        // The click happens inside soubor along with choosing the file, so the next helper gets an
        // empty action and only answers the message with OK_OPTION and returns its text.
        soubor(tlacitko::doClick, soubor);
        return Pomocnik.zprava(() -> { }, JOptionPane.OK_OPTION);
    }

    private void pravidlo(String jmeno) {
        naEDT(tlacitko(jmeno)::doClick);
    }

    private Zakaznik zakaznik(int id) {
        return ini.Spravce_dat().getZakaznici().ukaz(id);
    }

    @Test
    public void importZakaznikuPodlePravidla() {
        naEDT(() -> zakaznik(0).setJmeno("Josef"));
        // With Bvynechat the local name Josef survives. With Bprepsat the file's Jan Dvořák
        // replaces it. With BjineID the same customer is added again in slot 1.
        pravidlo("Bvynechat");
        assertEquals("Bylo nalezeno 1 zákazníků.", zprava(tlacitko("BimportZak"), zakaznici));
        assertEquals("Josef", zakaznik(0).getJmeno());
        pravidlo("Bprepsat");
        zprava(tlacitko("BimportZak"), zakaznici);
        assertEquals("Jan", zakaznik(0).getJmeno());
        assertEquals("Dvořák", zakaznik(0).getPrijmeni());
        pravidlo("BjineID");
        zprava(tlacitko("BimportZak"), zakaznici);
        assertEquals("Dvořák", zakaznik(1).getPrijmeni());
        // After these imports, customers are marked as not saved.
        assertFalse(ini.Spravce_dat().isUlozenoZakaznici());
    }

    @Test
    public void importFakturPodlePravidla() {
        naEDT(() -> ini.Spravce_dat().getKontejner().getFaktury().getbyID(1).setFakturujiVam1("Změněno"));
        pravidlo("Bvynechat");
        assertEquals("Bylo nalezeno 1 faktur.", zprava(tlacitko("BimportFak"), faktury));
        assertEquals("Změněno", ini.Spravce_dat().getKontejner().getFaktury().getbyID(1).getFakturujiVam1());
        pravidlo("Bprepsat");
        zprava(tlacitko("BimportFak"), faktury);
        Faktura prepsana = ini.Spravce_dat().getKontejner().getFaktury().getbyID(1);
        assertEquals("Oprava", prepsana.getFakturujiVam1());
        // Overwriting replaces the whole invoice, including its amounts and customer, not just the
        // edited text.
        assertEquals(1000f, prepsana.getCastky().get(0).getCastka(), 0);
        assertEquals("Dvořák", prepsana.getZakaznik().getPrijmeni());
        pravidlo("BjineID");
        zprava(tlacitko("BimportFak"), faktury);
        // With BjineID the imported invoice is added as ID 2 beside ID 1, so the count is 2.
        assertEquals(2, ini.Spravce_dat().getKontejner().getFaktury().pocet());
        assertEquals("Oprava", ini.Spravce_dat().getKontejner().getFaktury().getbyID(2).getFakturujiVam1());
    }

    @Test
    public void souborJinehoDruhuJeOdmitnut() {
        // The import reports a file of the wrong kind together with that file's absolute path.
        assertEquals("Vybraný dokument neobsahuje seznam zákazníků!\n" + faktury.getAbsolutePath(),
                zprava(tlacitko("BimportZak"), faktury));
        assertEquals("Vybraný dokument neobsahuje seznam faktur!\n" + zakaznici.getAbsolutePath(),
                zprava(tlacitko("BimportFak"), zakaznici));
        // Slot 1 stays empty, so the rejected imports added no customer.
        assertNull(zakaznik(1));
    }
}
