/*
 * Panel for choosing a customer and passing that customer's number back to the panel that opened
 * it. reload copies every customer from the data manager into the local list, sorts it and shows
 * it, so it must run before the panel is shown if the list is to match current data. Vybrat checks
 * that customers exist and that one is selected, then hands a PredavaciKontejner with the
 * customer's ID to the panel manager and swaps panels. Zpět swaps back without handing anything
 * over.
 */
package TorbeVel;

import Brivitia.Kons;

import Fenvavan.PredavaciKontejner;
import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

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

/**
 * Vyber zakaznika pro novou fakturu a pro akci, cislo zakaznika se preda
 * predavacim kontejnerem zpet predchozimu panelu
 */
public class VyberZakaznici extends JPanel {

    private Init ini = null;
    /**
     * Holds the customers in display order, and list indices point into it, which is why the JList
     * model is taken from it.
     */
    private SeznamPanelu<Zakaznik> sez = new SeznamPanelu<Zakaznik>();
    private JList seznam;
    private JButton Bvybrat;
    private JButton Bzpet;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;

    public VyberZakaznici(Init ini) {
        initComponents();
        this.ini = ini;
    }

    public void reload() {
        // Cleared first so that repeated reloads do not duplicate customers.
        sez.clear();
        Iterator<Zakaznik> iterator = ini.Spravce_dat().getZakaznici().dejIter();
        while (iterator.hasNext()) {
            sez.add(iterator.next());
        }
        // Sorting before the model is set keeps each list index aligned with the same position in
        // sez for getID.
        sez.SORT();
        seznam.setModel(sez.getListModel());
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        seznam = new JList();
        Bvybrat = new JButton();
        Bzpet = new JButton();

        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(360, 340));
        setLayout(null);

        jLabel1.setText("Vyberte zákazníka:");
        add(jLabel1);
        jLabel1.setBounds(20, 10, 320, 14);

        jScrollPane1.setViewportView(seznam);
        add(jScrollPane1);
        jScrollPane1.setBounds(20, 30, 320, 250);

        Bzpet.setText("Zpět");
        Bzpet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BzpetActionPerformed(evt);
            }
        });
        add(Bzpet);
        Bzpet.setBounds(20, 295, 100, 23);

        Bvybrat.setText("Vybrat");
        Bvybrat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BvybratActionPerformed(evt);
            }
        });
        add(Bvybrat);
        Bvybrat.setBounds(240, 295, 100, 23);
    }

    private void BvybratActionPerformed(ActionEvent evt) {
        // An empty customer list is checked before the selection, so the user is told to add a
        // customer rather than to select one.
        if (sez.size() == 0) {
            Zprava.zpravaT(Kons.NEJPRVVLOZZAKAZNIKA);
        } else if (seznam.isSelectionEmpty()) {
            Zprava.zpravaT("Vyberte zákazníka");
        } else {
            // The selected index is turned into the customer's ID through sez, and the container
            // is handed over before the panels are swapped back.
            ini.Spravce_panelu().predaniIN(new PredavaciKontejner(sez.getID(seznam.getSelectedIndex())));
            ini.Spravce_panelu().prohodPanely();
        }
    }

    private void BzpetActionPerformed(ActionEvent evt) {
        ini.Spravce_panelu().prohodPanely();
    }
}
