/*
 * Lets the user list the project's events, add one for a chosen customer with an optional name,
 * and delete the selected one. reload copies every event from the data container reached through
 * ini into seznamAkci, sorts it and hands its list model to the JList, so a list row maps to an
 * event ID through seznamAkci.getID. The customer comes in through nastavZakaznika and stays set
 * across insertions. reload runs after each change, so rows and IDs stay in step.
 */
package TorbeVel;

import Brivitia.Kons;

import Enumy.Panely;

import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Akce;
import Syranex.SeznamAkci;
import Syranex.Zakaznik;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Sprava akci projektu, akce je prace pro zakaznika
 */
public class PanelAkci extends JPanel {

    /**
     * Gives access to the data and panel managers. It is still null while initComponents runs, so
     * only the listeners, which run later, may read it.
     */
    private Init ini = null;
    private SeznamPanelu<Akce> seznamAkci = new SeznamPanelu<Akce>();
    /**
     * Customer for new events. It is null until nastavZakaznika is called, and
     * BvlozitActionPerformed refuses to insert while it is null.
     */
    private Zakaznik zakaznik = null;
    private JList list;
    private JLabel jZakaznik;
    private JTextField nazev;

    public PanelAkci(Init ini) {
        initComponents();
        this.ini = ini;
    }

    public void nastavZakaznika(Zakaznik zakaznik) {
        this.zakaznik = zakaznik;
        // The argument must not be null, since toString is called on it.
        jZakaznik.setText(zakaznik.toString());
    }

    public void reload() {
        // Clearing first means each reload starts from the container alone, so deleted events
        // vanish and none are listed twice.
        seznamAkci.clear();
        Iterator<Akce> iterator = ini.Spravce_dat().getKontejner().getAkce().dejIterator();
        while (iterator.hasNext()) {
            seznamAkci.add(iterator.next());
        }
        // Sorting before the model is built fixes the order that getID later uses to turn a
        // selected row into an event ID.
        seznamAkci.SORT();
        list.setModel(seznamAkci.getListModel());
    }

    private void initComponents() {
        JLabel jLabel1 = new JLabel("Akce projektu:");
        JLabel jLabel2 = new JLabel("Zákazník:");
        JLabel jLabel3 = new JLabel("Název akce (nepovinný):");
        JScrollPane jScrollPane1 = new JScrollPane();
        list = new JList();
        jZakaznik = new JLabel("<nebyl vybrán zákazník>");
        nazev = new JTextField();

        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(500, 360));
        setLayout(null);

        add(jLabel1);
        jLabel1.setBounds(20, 10, 200, 14);
        jScrollPane1.setViewportView(list);
        add(jScrollPane1);
        jScrollPane1.setBounds(20, 30, 240, 270);

        add(jLabel2);
        jLabel2.setBounds(280, 30, 200, 14);
        add(jZakaznik);
        jZakaznik.setBounds(280, 50, 200, 14);
        JButton BvybratZakaznika = new JButton("Vybrat zákazníka");
        BvybratZakaznika.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Switches to the customer selection panel. This overload gets no source panel,
                // unlike the one Zpět uses.
                ini.Spravce_panelu().prohodPanely(Panely.VYBERZAKAZNICI);
            }
        });
        add(BvybratZakaznika);
        BvybratZakaznika.setBounds(280, 70, 200, 23);

        add(jLabel3);
        jLabel3.setBounds(280, 110, 200, 14);
        add(nazev);
        nazev.setBounds(280, 130, 200, 20);

        JButton Bvlozit = new JButton("Vložit akci");
        Bvlozit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BvlozitActionPerformed(evt);
            }
        });
        add(Bvlozit);
        Bvlozit.setBounds(280, 160, 200, 23);

        JButton Bsmazat = new JButton("Smazat akci");
        Bsmazat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BsmazatActionPerformed(evt);
            }
        });
        add(Bsmazat);
        Bsmazat.setBounds(280, 277, 200, 23);

        JButton Bzpet = new JButton("Zpět");
        Bzpet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ini.Spravce_panelu().prohodPanely(PanelAkci.this, Panely.HLAVNI);
            }
        });
        add(Bzpet);
        Bzpet.setBounds(20, 320, 100, 23);
    }

    private void BvlozitActionPerformed(ActionEvent evt) {
        if (zakaznik == null) {
            Zprava.zpravaT("Musíte vybrat zákazníka");
        } else {
            SeznamAkci akce = ini.Spravce_dat().getKontejner().getAkce();
            // A name of only spaces counts as empty, so the event is built with the constructor
            // that takes no name; otherwise the trimmed text is stored. The ID comes from NextID
            // of the container's event list, taken before the insert.
            if (nazev.getText().trim().equals("")) {
                ini.Spravce_dat().vlozAkce(new Akce(akce.NextID(), zakaznik));
            } else {
                ini.Spravce_dat().vlozAkce(new Akce(akce.NextID(), zakaznik, nazev.getText().trim()));
            }
            // The customer is kept, so several events can be added for the same customer in a row.
            nazev.setText("");
            reload();
        }
    }

    private void BsmazatActionPerformed(ActionEvent evt) {
        if (list.isSelectionEmpty()) {
            Zprava.zpravaT("Nejprve označte akci ke smazání");
        } else if (Zprava.zpravaT(Kons.VYSTRAHASMAZANIAKCE, this)) {
            ini.Spravce_dat().smazAkci(seznamAkci.getID(list.getSelectedIndex()));
            reload();
        }
    }
}
