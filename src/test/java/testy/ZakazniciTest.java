/*
 * Exercises the customer screens by clicking their buttons: creating, listing, browsing, editing,
 * deleting, saving, discarding changes, backup and restore. Each test starts its own program into
 * ini and reaches the customer panels through the Faktury button. Helpers fill text fields by
 * component name and answer dialogs, and the program is closed after every test. Assertions check
 * both the Swing list model and the data manager, which holds customers in slots read with ukaz.
 */
package testy;

import Obnonix.Init;

import TorbeVel.NovyZakaznik;
import TorbeVel.SeznamZakaznikuPanel;
import TorbeVel.ZobrazZakaznika;

import java.awt.Container;
import java.io.File;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

public class ZakazniciTest {

    private Init ini;

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    private void vypln(Container panel, String pole, String text) {
        naEDT(() -> ((JTextField) pole(panel, pole)).setText(text));
    }

    private void novy(Container odkud, String jmeno, String prijmeni) {
        // The list panel spells its button with a lower-case z and the other panel with an
        // upper-case Z, so the label depends on the panel type.
        klik(odkud, odkud instanceof SeznamZakaznikuPanel ? "Nový zákazník" : "Nový Zákazník");
        NovyZakaznik novy = (NovyZakaznik) aktualni(ini);
        vypln(novy, "jmeno", jmeno);
        vypln(novy, "prijmeni", prijmeni);
        klik(novy, "Potvrdit zákazníka");
    }

    private String zobrazeny() {
        return ((JTextField) pole(aktualni(ini), "jmeno")).getText();
    }

    /** program s nastavenim a zakaznikem Jan Dvořák, otevreny seznam zakazniku */
    private SeznamZakaznikuPanel seznamSJednimZakaznikem() {
        ini = start(true);
        // The customer goes straight into the data manager, in slot 0, before the list panel is
        // opened.
        naEDT(() -> ini.Spravce_dat().vlozZakaznika(zakaznik(0, "Jan", "Dvořák")));
        mys(tlacitko(aktualni(ini), "Faktury"));
        klik(aktualni(ini), "Seznam Zákazníků");
        return (SeznamZakaznikuPanel) aktualni(ini);
    }

    @Test
    public void novyZakaznikUpravaProchazeniASmazani() {
        ini = start(true);
        mys(tlacitko(aktualni(ini), "Faktury"));
        klik(aktualni(ini), "Nový Zákazník");
        // Confirming with every field empty shows this message and creates no customer.
        assertEquals("Musíte zadat název firmy, nebo jméno, nebo příjmení",
                zprava(aktualni(ini), "Potvrdit zákazníka", JOptionPane.OK_OPTION));
        klik(aktualni(ini), "Zrušit");
        // Confirming the first customer leaves the list panel as the current view, which the next
        // line casts to.
        novy(aktualni(ini), "Jan", "Dvořák");
        SeznamZakaznikuPanel seznam = (SeznamZakaznikuPanel) aktualni(ini);
        novy(seznam, "Adam", "Bílý");
        assertSame(seznam, aktualni(ini));
        JList list = pole(seznam, "seznam");
        assertEquals(2, list.getModel().getSize());
        // Adam was added second but sits at index 0, so the list does not keep insertion order.
        assertEquals("Adam Bílý", list.getModel().getElementAt(0).toString());

        naEDT(() -> list.setSelectedIndex(0));
        klik(seznam, "Zobraz zákazníka");
        ZobrazZakaznika zobraz = (ZobrazZakaznika) aktualni(ini);
        assertEquals("Adam", zobrazeny());
        // With two customers, browsing wraps: from Adam, > gives Jan and > gives Adam again, and <
        // from Adam goes back to Jan.
        klik(zobraz, ">");
        assertEquals("Jan", zobrazeny());
        klik(zobraz, ">");
        assertEquals("Adam", zobrazeny());
        klik(zobraz, "<");
        assertEquals("Jan", zobrazeny());

        klik(zobraz, "Upravit");
        NovyZakaznik uprava = (NovyZakaznik) aktualni(ini);
        assertEquals("Dvořák", ((JTextField) pole(uprava, "prijmeni")).getText());
        vypln(uprava, "ulice", "Nová 7");
        klik(uprava, "Potvrdit zákazníka");
        // The edit was made to Jan, the customer shown last, and it lands in slot 0, where Jan was
        // stored on creation.
        assertEquals("Nová 7", ini.Spravce_dat().getZakaznici().ukaz(0).getUlice());

        klik(aktualni(ini), "Zpet");
        // Index 1 now holds Jan, so deleting it empties slot 0 and leaves Adam.
        naEDT(() -> list.setSelectedIndex(1));
        klik(seznam, "Smazat zákazníka");
        assertEquals(1, list.getModel().getSize());
        assertNull(ini.Spravce_dat().getZakaznici().ukaz(0));
        assertFalse(ini.Spravce_dat().isUlozenoZakaznici());
    }

    @Test
    public void zrusenaUpravaNebraniNovemuZakaznikovi() {
        SeznamZakaznikuPanel seznam = seznamSJednimZakaznikem();
        naEDT(() -> ((JList) pole(seznam, "seznam")).setSelectedIndex(0));
        klik(seznam, "Upravit zákazníka");
        klik(aktualni(ini), "Zrušit");
        // After a cancelled edit, the new customer still goes to slot 1 and does not overwrite the
        // customer opened for editing.
        novy(seznam, "Adam", "Bílý");
        assertEquals("Bílý", ini.Spravce_dat().getZakaznici().ukaz(1).getPrijmeni());
    }

    @Test
    public void ulozeniZruseniZmenZalohaAObnova() {
        SeznamZakaznikuPanel seznam = seznamSJednimZakaznikem();
        klik(seznam, "Uložit změny");
        // Saving writes DataPak.zam1 and sets the saved flag.
        assertTrue(new File("DataPak.zam1").exists());
        assertTrue(ini.Spravce_dat().isUlozenoZakaznici());

        naEDT(() -> ini.Spravce_dat().vlozZakaznika(zakaznik(1, "Adam", "Bílý")));
        // Discarding drops customer 1, added after the save, and the list then shows only the
        // saved customer.
        klik(seznam, "Zrušit neuložené změny");
        assertNull(ini.Spravce_dat().getZakaznici().ukaz(1));
        assertEquals(1, ((JList) pole(seznam, "seznam")).getModel().getSize());

        assertEquals("Záloha zákazníků byla úspěšná!", zprava(seznam, "Vytvořit zálohy zákazníků", JOptionPane.OK_OPTION));
        assertTrue(new File("DataPak.bak").exists());
        naEDT(() -> ((JList) pole(seznam, "seznam")).setSelectedIndex(0));
        klik(seznam, "Smazat zákazníka");
        // Deleting the only customer empties the store, and the restore below refills it from the
        // backup made above.
        assertFalse(ini.Spravce_dat().getZakaznici().naplneny());
        assertEquals("Obnovení zákazníků proběhlo úspěšně!", zprava(seznam, "Obnovit zákazníky ze zálohy", JOptionPane.OK_OPTION));
        assertEquals("Dvořák", ini.Spravce_dat().getZakaznici().ukaz(0).getPrijmeni());

        // Closing and restarting with znovu shows that the restored customer survives beyond
        // memory.
        Pomocnik.konec(ini);
        ini = znovu();
        assertEquals("Dvořák", ini.Spravce_dat().getZakaznici().ukaz(0).getPrijmeni());
    }
}
