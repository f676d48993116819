/*
 * Keeps a diary whose records are keyed by the date text of the shown day, held in a Casovac the
 * panel owns. The arrow and Dnes buttons move that Casovac, and zobrazDen fills the form from the
 * shown day's record. ListLoad fills a read-only table with all records sorted by date. Picking a
 * table row moves the Casovac to that row's day, and Uložit or Smazat act on the shown day before
 * reloading the table. monoLoad must run before use, since the event combo box and table start
 * empty.
 */
package TorbeVel;

import Enumy.Panely;

import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Akce;
import Syranex.ZaznamDeniku;

import Obnonix.Casovac;
import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Denik, jeden zaznam na den
 */
public class PanelDenik extends JPanel {

    private Init ini = null;
    /**
     * Holds the shown day. Its den() text is in dd.MM.yyyy form, as tabulkaValueChanged parses it
     * with that pattern.
     */
    private Casovac casovac = new Casovac();
    private SeznamPanelu<Akce> seznamAkci = new SeznamPanelu<Akce>();
    /**
     * Records in the same sorted order as the table rows, so a selected row index picks its record
     * here.
     */
    private ArrayList<ZaznamDeniku> zaznamy = new ArrayList<ZaznamDeniku>();
    private DefaultTableModel model = new DefaultTableModel(new String[]{"Datum", "Akce", "Hod./km", "Text"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            // All cells are read-only; records are edited only through the form.
            return false;
        }
    };
    private JLabel den;
    private JTextArea text;
    private JTextArea poznamka;
    private JComboBox JAkce;
    private JTextField hodiny;
    private JTextField km;
    private JTable tabulka;

    public PanelDenik(Init ini) {
        initComponents();
        this.ini = ini;
    }

    /**
     * obnovi akce, seznam zaznamu a zaznam zobrazeneho dne
     */
    public void monoLoad() {
        seznamAkci.clear();
        Iterator<Akce> iterator = ini.Spravce_dat().getKontejner().getAkce().dejIterator();
        while (iterator.hasNext()) {
            seznamAkci.add(iterator.next());
        }
        seznamAkci.SORT();
        JAkce.setModel(seznamAkci.getComboBoxModel());
        JAkce.setSelectedIndex(-1);
        ListLoad();
        zobrazDen();
    }

    private void ListLoad() {
        zaznamy.clear();
        Iterator<ZaznamDeniku> iterator = ini.Spravce_dat().getKontejner().getDenik().dejIter();
        while (iterator.hasNext()) {
            zaznamy.add(iterator.next());
        }
        // Sorting compares the yyyyMMdd form of each date, so records run from oldest to newest.
        // Comparing the raw dd.MM.yyyy text would order by day of month first.
        Collections.sort(zaznamy, new Comparator<ZaznamDeniku>() {
            public int compare(ZaznamDeniku a, ZaznamDeniku b) {
                return obratDatum(a.getDatum()).compareTo(obratDatum(b.getDatum()));
            }
        });
        // Any selection event caused by clearing the rows sees row -1 and is ignored.
        model.setRowCount(0);
        for (ZaznamDeniku zaznam : zaznamy) {
            model.addRow(new Object[]{zaznam.getDatum(), zaznam.getToAkce(), zaznam.getHodvsKM(), zaznam.getText()});
        }
    }

    /** dd.MM.yyyy na yyyyMMdd pro razeni */
    private String obratDatum(String datum) {
        // The year from index 6 goes first, then the month from 3 to 5, then the day from 0 to 2,
        // so string order equals date order. Text shorter than dd.MM.yyyy throws
        // StringIndexOutOfBoundsException.
        return datum.substring(6) + datum.substring(3, 5) + datum.substring(0, 2);
    }

    private void zobrazDen() {
        den.setText(casovac.den() + " " + casovac.denVTydnu());
        // The diary is looked up by the shown day's text. Null means that day has no record, and
        // the form is blanked.
        ZaznamDeniku zaznam = ini.Spravce_dat().getKontejner().getDenik().get(casovac.den());
        if (zaznam == null) {
            text.setText("");
            poznamka.setText("");
            JAkce.setSelectedIndex(-1);
            hodiny.setText("");
            km.setText("");
        } else {
            text.setText(zaznam.getText());
            poznamka.setText(zaznam.getPoznamka());
            // A record without an event clears the combo box; otherwise its ID is found in the
            // sorted event list.
            JAkce.setSelectedIndex(zaznam.getAkce() == null ? -1 : seznamAkci.pozice(zaznam.getAkce().getID()));
            // Negative values mark a field left blank at save time, since cislo returns -1 for
            // blank input, so they are shown as empty text.
            hodiny.setText(zaznam.getHodiny() < 0 ? "" : "" + zaznam.getHodiny());
            km.setText(zaznam.getKm() < 0 ? "" : "" + zaznam.getKm());
        }
    }

    private JButton tlacitko(String popis, int x, int y, int sirka, ActionListener akce) {
        JButton tlacitko = new JButton(popis);
        tlacitko.addActionListener(akce);
        add(tlacitko);
        tlacitko.setBounds(x, y, sirka, 23);
        return tlacitko;
    }

    private JLabel popis(String popis, int x, int y) {
        JLabel label = new JLabel(popis);
        add(label);
        label.setBounds(x, y, 150, 14);
        return label;
    }

    private void initComponents() {
        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(640, 500));
        setLayout(null);

        tlacitko("<", 20, 10, 50, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                casovac.predchoziDen();
                zobrazDen();
            }
        });
        den = new JLabel("", JLabel.CENTER);
        add(den);
        den.setBounds(80, 14, 160, 14);
        tlacitko(">", 250, 10, 50, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                casovac.dalsiDen();
                zobrazDen();
            }
        });
        tlacitko("Dnes", 310, 10, 80, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                casovac.toTodey();
                zobrazDen();
            }
        });

        popis("Text:", 20, 45);
        text = new JTextArea();
        text.setLineWrap(true);
        JScrollPane jScrollPane1 = new JScrollPane(text);
        add(jScrollPane1);
        jScrollPane1.setBounds(20, 63, 370, 70);
        popis("Poznámka:", 20, 140);
        poznamka = new JTextArea();
        poznamka.setLineWrap(true);
        JScrollPane jScrollPane2 = new JScrollPane(poznamka);
        add(jScrollPane2);
        jScrollPane2.setBounds(20, 158, 370, 45);

        popis("Akce (nepovinná):", 410, 45);
        JAkce = new JComboBox();
        add(JAkce);
        JAkce.setBounds(410, 63, 210, 20);
        // Index -1 clears the event, so the record is saved with no event.
        tlacitko("Bez akce", 410, 88, 210, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                JAkce.setSelectedIndex(-1);
            }
        });
        popis("Hodiny:", 410, 120);
        hodiny = new JTextField();
        add(hodiny);
        hodiny.setBounds(410, 138, 100, 20);
        popis("Km:", 520, 120);
        km = new JTextField();
        add(km);
        km.setBounds(520, 138, 100, 20);

        tlacitko("Uložit", 410, 180, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BulozitActionPerformed(evt);
            }
        });
        tlacitko("Smazat", 520, 180, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BsmazatActionPerformed(evt);
            }
        });

        tabulka = new JTable(model);
        tabulka.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tabulka.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                tabulkaValueChanged(evt);
            }
        });
        JScrollPane jScrollPane3 = new JScrollPane(tabulka);
        add(jScrollPane3);
        jScrollPane3.setBounds(20, 215, 600, 235);

        tlacitko("Zpět", 20, 465, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ini.Spravce_panelu().prohodPanely(PanelDenik.this, Panely.HLAVNI);
            }
        });
    }

    /**
     * prazdne pole je -1, jinak cislo, null kdyz neni cislo
     */
    private Float cislo(JTextField pole) {
        // Only the trimmed text is checked, so spaces alone count as blank.
        if (pole.getText().trim().equals("")) {
            return -1f;
        }
        try {
            return Float.valueOf(pole.getText().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private void BulozitActionPerformed(ActionEvent evt) {
        Float hod = cislo(hodiny);
        Float kilometry = cislo(km);
        // Text is required. Hours and km may be blank and are then stored as -1. Both numbers are
        // parsed before the checks, but a bad number is reported only once the text is filled.
        if (text.getText().trim().equals("")) {
            Zprava.zpravaT("Musíte zapsat text záznamu!");
        } else if (hod == null || kilometry == null) {
            Zprava.zpravaT("Hodiny a km musí být čísla!");
        } else {
            Akce akce = null;
            if (JAkce.getSelectedIndex() != -1) {
                akce = ini.Spravce_dat().getKontejner().getAkce().get(seznamAkci.getID(JAkce.getSelectedIndex()));
            }
            // The record is built for the shown day. The event, if one is chosen, is looked up by
            // the ID behind the combo box row.
            ini.Spravce_dat().vlozDenik(new ZaznamDeniku(casovac.den(), text.getText(), poznamka.getText(), akce, hod, kilometry));
            // Only the table is reloaded; the form already shows what was saved.
            ListLoad();
        }
    }

    private void BsmazatActionPerformed(ActionEvent evt) {
        // When the shown day has no record, only a message is shown. After a deletion, zobrazDen
        // blanks the form for that day.
        if (ini.Spravce_dat().getKontejner().getDenik().get(casovac.den()) == null) {
            Zprava.zpravaT("Tento den nemá záznam");
        } else {
            ini.Spravce_dat().smazDenik(casovac.den());
            ListLoad();
            zobrazDen();
        }
    }

    /**
     * vybrany zaznam se zobrazi, casovac se posune na jeho den
     */
    private void tabulkaValueChanged(ListSelectionEvent evt) {
        int radek = tabulka.getSelectedRow();
        // Only a real row counts, and events fired while the selection is still changing are
        // skipped, so the day moves once per pick.
        if (radek != -1 && !evt.getValueIsAdjusting()) {
            SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy");
            try {
                // Subtracting the parsed dates gives milliseconds, and dividing by 86400000, one
                // day, gives the day difference. Rounding absorbs a difference off by part of a
                // day, such as an hour. For a row three days after the shown day, rozdil is 3 and
                // dalsiDen runs three times; for two days before, it is -2 and predchoziDen runs
                // twice.
                long rozdil = Math.round((f.parse(zaznamy.get(radek).getDatum()).getTime() - f.parse(casovac.den()).getTime()) / 86400000.0);
                for (long i = 0; i < Math.abs(rozdil); i++) {
                    if (rozdil > 0) casovac.dalsiDen(); else casovac.predchoziDen();
                }
            } catch (ParseException ex) {
                // A parse failure shows the exception text and still redraws the current day.
                Zprava.zpravaT(ex.toString());
            }
            zobrazDen();
        }
    }
}
