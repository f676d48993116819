/*
 * Records rides per day. Each day is a KnihajizdDen, keyed by the date text of the panel's own
 * Casovac, that holds KnihaJizdZaznam rides. zobrazDen lists the shown day's rides in the JList.
 * TableLoad then rebuilds the read-only table of all days with at least one ride, one summary row
 * per day, sorted by date. Adding or deleting a ride changes the day object, stores it again
 * through vlozKnihuJizd and redraws both views. monoLoad must run first to fill the event combo
 * box.
 */
package TorbeVel;

import Enumy.Panely;

import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Akce;
import Syranex.KnihaJizdZaznam;
import Syranex.KnihajizdDen;

import Obnonix.Casovac;
import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Kniha jizd, jizdy po dnech
 */
public class PanelKnihaJizd extends JPanel {

    private Init ini = null;
    private Casovac casovac = new Casovac();
    private SeznamPanelu<Akce> seznamAkci = new SeznamPanelu<Akce>();
    /**
     * Rides of the shown day in sorted order. A list row index maps to a ride ID through
     * seznamJizd.getID.
     */
    private SeznamPanelu<KnihaJizdZaznam> seznamJizd = new SeznamPanelu<KnihaJizdZaznam>();
    /**
     * All cells are read-only; rides are added only through the form.
     */
    private DefaultTableModel model = new DefaultTableModel(
            new String[]{"Datum", "Akce", "Od-do", "Odkud", "Kam", "Km", "Soukromá", "Důvod"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private JLabel den;
    private JList jizdy;
    private JComboBox JAkce;
    private JTextField odkud;
    private JTextField kam;
    private JTextField duvod;
    private JTextField ujeto;
    private JTextField spotrebovano;
    private JCheckBox soukroma;
    private JTextField odHH;
    private JTextField odMM;
    private JTextField doHH;
    private JTextField doMM;
    private JTable tabulka;

    public PanelKnihaJizd(Init ini) {
        initComponents();
        this.ini = ini;
    }

    /**
     * obnovi akce, jizdy zobrazeneho dne a prehled dni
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
        zobrazDen();
    }

    private KnihajizdDen dejDen() {
        return ini.Spravce_dat().getKontejner().getKnihajizd().get(casovac.den());
    }

    private void zobrazDen() {
        den.setText(casovac.den() + " " + casovac.denVTydnu());
        // Clearing before filling means a day with no entry shows an empty list, not the previous
        // day's rides.
        seznamJizd.clear();
        KnihajizdDen dnes = dejDen();
        if (dnes != null) {
            Iterator<KnihaJizdZaznam> iterator = dnes.dejIter();
            while (iterator.hasNext()) {
                seznamJizd.add(iterator.next());
            }
            seznamJizd.SORT();
        }
        jizdy.setModel(seznamJizd.getListModel());
        TableLoad();
    }

    private void TableLoad() {
        ArrayList<KnihajizdDen> dny = new ArrayList<KnihajizdDen>();
        Iterator<KnihajizdDen> iterator = ini.Spravce_dat().getKontejner().getKnihajizd().dejIter();
        while (iterator.hasNext()) {
            KnihajizdDen dalsi = iterator.next();
            // Days without rides, as left after deleting a day's last ride, are skipped so the
            // table shows no empty rows.
            if (dalsi.dejIter().hasNext()) {
                dny.add(dalsi);
            }
        }
        Collections.sort(dny, new Comparator<KnihajizdDen>() {
            public int compare(KnihajizdDen a, KnihajizdDen b) {
                return obratDatum(a.getID()).compareTo(obratDatum(b.getID()));
            }
        });
        model.setRowCount(0);
        for (KnihajizdDen d : dny) {
            // Each row shows the day's date followed by summaries that the day's KnihajizdDen
            // computes.
            model.addRow(new Object[]{d.getID(), d.akcionarka(), d.oddo(), d.odkud(), d.kam(), d.km(), d.soukrome(), d.duvod()});
        }
    }

    /** dd.MM.yyyy na yyyyMMdd pro razeni */
    private String obratDatum(String datum) {
        // Requires dd.MM.yyyy text. The yyyyMMdd order lets plain string comparison sort days
        // oldest first.
        return datum.substring(6) + datum.substring(3, 5) + datum.substring(0, 2);
    }

    private JButton tlacitko(String popis, int x, int y, int sirka, ActionListener akce) {
        JButton tlacitko = new JButton(popis);
        tlacitko.addActionListener(akce);
        add(tlacitko);
        tlacitko.setBounds(x, y, sirka, 23);
        return tlacitko;
    }

    /**
     * Places a label with a text field 18 pixels below it. The label is 60 pixels wider than the
     * field so longer captions fit.
     */
    private JTextField pole(String popis, int x, int y, int sirka) {
        JLabel label = new JLabel(popis);
        add(label);
        label.setBounds(x, y, sirka + 60, 14);
        JTextField pole = new JTextField();
        add(pole);
        pole.setBounds(x, y + 18, sirka, 20);
        return pole;
    }

    private void initComponents() {
        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(720, 560));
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

        JLabel jLabel1 = new JLabel("Jízdy dne:");
        add(jLabel1);
        jLabel1.setBounds(20, 45, 150, 14);
        jizdy = new JList();
        JScrollPane jScrollPane1 = new JScrollPane(jizdy);
        add(jScrollPane1);
        jScrollPane1.setBounds(20, 63, 300, 190);
        tlacitko("Smazat jízdu", 20, 260, 150, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BsmazatActionPerformed(evt);
            }
        });

        JLabel jLabel2 = new JLabel("Akce:");
        add(jLabel2);
        jLabel2.setBounds(340, 45, 150, 14);
        JAkce = new JComboBox();
        add(JAkce);
        JAkce.setBounds(340, 63, 360, 20);
        odkud = pole("Odkud:", 340, 90, 175);
        kam = pole("Kam:", 525, 90, 175);
        duvod = pole("Důvod:", 340, 130, 360);
        ujeto = pole("Ujeto km:", 340, 170, 80);
        spotrebovano = pole("Spotřebováno:", 430, 170, 80);
        soukroma = new JCheckBox("Soukromá");
        soukroma.setOpaque(false);
        add(soukroma);
        soukroma.setBounds(525, 186, 150, 23);
        odHH = pole("Od (h : min):", 340, 210, 35);
        // The minute fields have no label of their own and sit to the right of the hour field made
        // by pole.
        odMM = new JTextField();
        add(odMM);
        odMM.setBounds(385, 228, 35, 20);
        doHH = pole("Do (h : min):", 430, 210, 35);
        doMM = new JTextField();
        add(doMM);
        doMM.setBounds(475, 228, 35, 20);
        tlacitko("Přidat jízdu", 550, 226, 150, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BpridatActionPerformed(evt);
            }
        });

        tabulka = new JTable(model);
        JScrollPane jScrollPane2 = new JScrollPane(tabulka);
        add(jScrollPane2);
        jScrollPane2.setBounds(20, 295, 680, 215);

        tlacitko("Zpět", 20, 525, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ini.Spravce_panelu().prohodPanely(PanelKnihaJizd.this, Panely.HLAVNI);
            }
        });
    }

    /**
     * prazdne pole je 0
     */
    private float cislo(JTextField pole) {
        String text = pole.getText().trim();
        // Blank gives 0, so optional fields default to zero. Non-numeric text throws
        // NumberFormatException, which BpridatActionPerformed catches.
        return text.equals("") ? 0 : Float.parseFloat(text);
    }

    private void BpridatActionPerformed(ActionEvent evt) {
        // Start and destination are required; the check ends the handler early with a message.
        if (odkud.getText().trim().equals("") || kam.getText().trim().equals("")) {
            Zprava.zpravaT("Musíte zadat odkud a kam!");
            return;
        }
        try {
            // Unlike the other numbers, ujeto is parsed directly, so a blank distance throws and
            // is reported as a number error.
            float km = Float.parseFloat(ujeto.getText().trim());
            float spotreba = cislo(spotrebovano);
            // Times are cast to int, which drops any fraction, so 7.9 becomes 7. Blank time fields
            // become 0.
            int[] casy = {(int) cislo(odHH), (int) cislo(odMM), (int) cislo(doHH), (int) cislo(doMM)};
            Akce akce = null;
            if (JAkce.getSelectedIndex() != -1) {
                akce = ini.Spravce_dat().getKontejner().getAkce().get(seznamAkci.getID(JAkce.getSelectedIndex()));
            }
            // A day without an entry gets a new KnihajizdDen for the shown date. It enters the
            // container only through vlozKnihuJizd below.
            KnihajizdDen dnes = dejDen();
            if (dnes == null) {
                dnes = new KnihajizdDen(casovac.den());
            }
            // The ride's ID comes from NextID of that day's object.
            dnes.add(new KnihaJizdZaznam(dnes.NextID(), akce, odkud.getText().trim(), kam.getText().trim(),
                    duvod.getText().trim(), km, spotreba, soukroma.isSelected(), casy[0], casy[1], casy[2], casy[3]));
            // Storing the day object after each change is what saves the ride; zobrazDen then
            // refreshes the list and the table.
            ini.Spravce_dat().vlozKnihuJizd(dnes);
            zobrazDen();
        } catch (NumberFormatException ex) {
            // Any failed parse lands here and nothing is added, because the ride is built only
            // after all numbers parse.
            Zprava.zpravaT("Ujeto km, spotřebováno a časy musí být čísla!");
        }
    }

    private void BsmazatActionPerformed(ActionEvent evt) {
        if (jizdy.isSelectionEmpty()) {
            Zprava.zpravaT("Nejprve označte jízdu ke smazání");
        } else {
            // A row exists only when the shown day has rides, so dejDen returns a day object here.
            KnihajizdDen dnes = dejDen();
            dnes.odeber(seznamJizd.getID(jizdy.getSelectedIndex()));
            // The day is stored again even when its last ride was removed; TableLoad then hides
            // it.
            ini.Spravce_dat().vlozKnihuJizd(dnes);
            zobrazDen();
        }
    }
}
