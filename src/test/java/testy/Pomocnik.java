/*
 * Static helpers shared by the UI tests. start deletes the program's files from the working
 * directory, optionally writes a known settings file, and creates the program on the event thread.
 * Tests call naEDT so that each Swing step runs and finishes on the event thread before the next
 * assertion. Components are found either by private field name through reflection or by button
 * text through a depth-first search. Modal dialogs go through cekej, which queues the triggering
 * action with invokeLater so the test thread stays free to poll open windows, answer the dialog
 * and then flush the event queue.
 */
package testy;

import Fenvavan.Kontejner;

import Obnonix.Init;
import Obnonix.UlozitNacist;

import Syranex.Nastaveni;
import Syranex.Polozky;
import Syranex.Zakaznik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import static org.junit.Assert.fail;

/**
 * Spousti program jako Init() a odpovida na jeho modalni dialogy.
 */
public class Pomocnik {

    /** smaze soubory programu v pracovnim adresari, s nastavenim zapise Settings.zam1 a spusti program */
    public static Init start(boolean nastaveni) {
        // Deletes every file in the current directory whose extension is one the program writes,
        // so each test begins empty. matches must fit the whole name, so a name ending in .zam1
        // matches but one ending in .zam1.txt does not.
        File[] soubory = new File(".").listFiles();
        for (File f : soubory) {
            if (f.getName().matches(".*\\.(zam1|bak|Pzam1|Pbak|xml)")) f.delete();
        }
        if (nastaveni) {
            // Writes two VAT rates and two items, Cihla at 10 and Práce at 300. Tests rely on
            // these, for example on item index 1 costing 300 or on a later save still holding two
            // items.
            Kontejner dph = new Kontejner();
            dph.add("15.0");
            dph.add("21.0");
            Nastaveni n = new Nastaveni(2, dph, "Stavby Novák", "Petr", "Novák", "Dlouhá 5", "Pardubice", "777111222",
                    "12345678", "CZ12345678", "53002", "123456789", "Banka", "0100", "novak@mail.example", "ŽL 1", true, "0308");
            Kontejner<Polozky> polozky = new Kontejner<Polozky>();
            polozky.add(new Polozky("Cihla", 10f));
            polozky.add(new Polozky("Práce", 300f));
            n.setPolozky(polozky);
            UlozitNacist.uloz(n, "Settings.zam1");
        }
        return znovu();
    }

    /** novy start programu nad soubory, ktere uz v pracovnim adresari jsou */
    public static Init znovu() {
        // A one-element array lets the lambda hand the new Init back, since a lambda cannot assign
        // a local variable. invokeAndWait ensures the value is set before the method returns.
        final Init[] ini = new Init[1];
        naEDT(() -> ini[0] = new Init());
        return ini[0];
    }

    /** text zapsany do pole, jak ho posloucha keyReleased */
    public static void pis(javax.swing.text.JTextComponent pole, String text) {
        // setText alone fires no key listeners, so a KEY_RELEASED event is passed straight to each
        // listener to run the code that reacts to typing.
        naEDT(() -> {
            pole.setText(text);
            for (java.awt.event.KeyListener l : pole.getKeyListeners()) {
                l.keyReleased(new java.awt.event.KeyEvent(pole, java.awt.event.KeyEvent.KEY_RELEASED, 0, 0,
                        java.awt.event.KeyEvent.VK_A, 'a'));
            }
        });
    }

    /** program s nastavenim, jednim zakaznikem a novym projektem */
    public static Init startSProjektem() {
        // Besides the settings, adds one customer and creates a new project by answering the file
        // chooser with a file named projekt in the working directory.
        Init ini = start(true);
        naEDT(() -> ini.Spravce_dat().vlozZakaznika(zakaznik(0, "Jan", "Dvořák")));
        soubor(() -> ini.Spravce_dat().novyProjekt(), new File("projekt"));
        return ini;
    }

    /**
     * Only the id and the two names vary. The empty second argument and the remaining fixed values
     * are the same for every customer made here.
     */
    public static Zakaznik zakaznik(int id, String jmeno, String prijmeni) {
        return new Zakaznik(id, "", jmeno, prijmeni, "Krátká 1", "Praha", "11000", "602000000", "z@mail.example", "87654321", "CZ87654321");
    }

    /**
     * invokeAndWait blocks until the action has run on the event thread. Its checked exceptions,
     * including the wrapper around anything the action throws, are rethrown unchecked so the test
     * fails with them.
     */
    public static void naEDT(Runnable akce) {
        try {
            SwingUtilities.invokeAndWait(akce);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T pole(Object objekt, String jmeno) {
        try {
            Field f = objekt.getClass().getDeclaredField(jmeno);
            f.setAccessible(true);
            return (T) f.get(objekt);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static Container aktualni(Init ini) {
        return (Container) ini.Spravce_panelu().getActualni();
    }

    /** tlacitko podle textu */
    public static AbstractButton tlacitko(Container kde, String text) {
        // Searches child components depth-first and returns the first button whose text equals the
        // label exactly, or null. Invisible components are searched too.
        for (Component c : kde.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
            if (c instanceof Container) {
                AbstractButton b = tlacitko((Container) c, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** kliknuti mysi, jak ho posloucha komponenta */
    public static void mys(Component c) {
        // Calls mouseClicked directly on every mouse listener with one click at 1,1, for
        // components that react to mouse listeners instead of actions.
        naEDT(() -> {
            for (java.awt.event.MouseListener l : c.getMouseListeners()) {
                l.mouseClicked(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
    }

    public static void klik(Container kde, String text) {
        AbstractButton b = tlacitko(kde, text);
        // Fails the test with the missing label instead of reaching doClick on null.
        if (b == null) fail("chybí tlačítko " + text);
        naEDT(b::doClick);
    }

    /** klik, ktery otevre zpravu nebo dotaz; odpovi volbou a vrati text zpravy */
    public static String zprava(Container kde, String text, int volba) {
        AbstractButton b = tlacitko(kde, text);
        return zprava(b::doClick, volba);
    }

    public static String zprava(Runnable akce, int volba) {
        // The action runs later on the event thread, so its modal dialog can open while cekej
        // polls for the JOptionPane from this thread. Setting the value closes the dialog with the
        // chosen option, and the empty naEDT waits until the events queued before it have been
        // dispatched before the message is read.
        JOptionPane pane = cekej(JOptionPane.class, akce);
        naEDT(() -> pane.setValue(volba));
        naEDT(() -> { });
        return String.valueOf(pane.getMessage());
    }

    /** akce, ktera otevre vyber souboru; vybere soubor */
    public static void soubor(Runnable akce, File soubor) {
        // Same pattern as zprava: approveSelection confirms the absolute path as if the user had
        // accepted it, and the empty call lets the event queue catch up.
        JFileChooser chooser = cekej(JFileChooser.class, akce);
        naEDT(() -> {
            chooser.setSelectedFile(soubor.getAbsoluteFile());
            chooser.approveSelection();
        });
        naEDT(() -> { });
    }

    private static <T extends Component> T cekej(Class<T> trida, Runnable akce) {
        // Polls every showing window about every 50 ms for up to 10 seconds, searching its
        // components depth-first. It returns the first match or fails the test if nothing appears
        // in time.
        SwingUtilities.invokeLater(akce);
        long konec = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < konec) {
            for (Window w : Window.getWindows()) {
                T nalez = w.isShowing() ? najdi(w, trida) : null;
                if (nalez != null) return nalez;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                throw new RuntimeException(ex);
            }
        }
        fail("nezobrazil se dialog " + trida.getSimpleName());
        // Never reached because fail throws, but a return is required for the method to compile.
        return null;
    }

    private static <T extends Component> T najdi(Container kde, Class<T> trida) {
        for (Component c : kde.getComponents()) {
            if (trida.isInstance(c)) return trida.cast(c);
            if (c instanceof Container) {
                T nalez = najdi((Container) c, trida);
                if (nalez != null) return nalez;
            }
        }
        return null;
    }

    public static void konec(Init ini) {
        // Disposing the main window ends the test's program. Null is accepted for tests that
        // failed before start returned.
        if (ini != null) naEDT(() -> ini.getHlavni().dispose());
    }
}
