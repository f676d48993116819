package testy;

import Brivitia.Kons;

import Obnonix.Init;

import Syranex.Akce;

import TorbeVel.Hlavni;
import TorbeVel.PanelAkci;
import TorbeVel.VyberZakaznici;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;
import static testy.Pomocnik.*;

/**
 * Tests of the action management panel on a project started by startSProjektem.
 */
public class AkceTest {

    private Init ini;
    private PanelAkci panel;

    @Before
    public void zacatek() {
        ini = startSProjektem();
        klik(aktualni(ini), "Správa akcí");
        panel = (PanelAkci) aktualni(ini);
    }

    @After
    public void konec() {
        Pomocnik.konec(ini);
    }

    @Test
    public void akceSeZakaznikemZVyberuSNazvemIBezNej() {
        klik(panel, "Vybrat zákazníka");
        VyberZakaznici vyber = (VyberZakaznici) aktualni(ini);
        // Index 0 of the sorted list is the project customer Dvořák, as asserted below.
        naEDT(() -> ((JList) pole(vyber, "seznam")).setSelectedIndex(0));
        klik(vyber, "Vybrat");
        assertSame(panel, aktualni(ini));
        naEDT(() -> ((JTextField) pole(panel, "nazev")).setText("Oprava střechy"));
        klik(panel, "Vložit akci");
        // The second click keeps the chosen customer with no name typed, and the expected result
        // is an action named after the customer's full name.
        klik(panel, "Vložit akci");

        Akce prvni = ini.Spravce_dat().getKontejner().getAkce().get(0);
        Akce druha = ini.Spravce_dat().getKontejner().getAkce().get(1);
        assertEquals("Oprava střechy", prvni.getNazev());
        assertEquals("Dvořák", prvni.getZakaznik().getPrijmeni());
        assertEquals("Jan Dvořák", druha.getNazev());
        assertEquals(2, ((JList) pole(panel, "list")).getModel().getSize());
        // Inserting an action marks the container as unsaved.
        assertFalse(ini.Spravce_dat().isUlozenKontejner());

        // znovu otevrena sprava akci ukaze i akci vlozenou mimo ni
        klik(panel, "Zpět");
        assertTrue(aktualni(ini) instanceof Hlavni);
        // This action is inserted past the panel while the main panel is shown, so reopening must
        // reload the list to show 3 actions.
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(2, ini.Spravce_dat().getZakaznici().ukaz(0), "Fasáda")));
        klik(aktualni(ini), "Správa akcí");
        assertEquals(3, ((JList) pole(aktualni(ini), "list")).getModel().getSize());
    }

    @Test
    public void akceBezZakaznikaJeOdmitnuta() {
        // Without a customer the insert shows only the message and leaves the container empty.
        assertEquals("Musíte vybrat zákazníka", zprava(panel, "Vložit akci", JOptionPane.OK_OPTION));
        assertFalse(ini.Spravce_dat().naplnenKontejnerA());
    }

    @Test
    public void smazaniSeNejdriveZepta() {
        naEDT(() -> ini.Spravce_dat().vlozAkce(new Akce(0, ini.Spravce_dat().getZakaznici().ukaz(0))));
        naEDT(panel::reload);
        JList list = pole(panel, "list");
        naEDT(() -> list.setSelectedIndex(0));
        // Answering NO keeps the action. The row is selected again before the YES attempt, so that
        // attempt targets the same action.
        assertEquals(Kons.VYSTRAHASMAZANIAKCE, zprava(panel, "Smazat akci", JOptionPane.NO_OPTION));
        assertTrue(ini.Spravce_dat().naplnenKontejnerA());
        naEDT(() -> list.setSelectedIndex(0));
        assertEquals(Kons.VYSTRAHASMAZANIAKCE, zprava(panel, "Smazat akci", JOptionPane.YES_OPTION));
        assertFalse(ini.Spravce_dat().naplnenKontejnerA());
        assertEquals(0, list.getModel().getSize());
    }
}
