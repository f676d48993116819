/*
 * Lets the user build a list of invoice items, each from a name, a net price, a whole quantity and
 * a chosen VAT rate. Two lists run in parallel: display strings in listSeznam and CastkaPolozkaDPH
 * objects in the container from nadpanel.getSeznamPolozek. Adding appends the same item to both,
 * and deleting removes the same index from both, so their order must stay matched. The name box
 * offers the saved items from the settings and fills in a saved item's price when it is chosen.
 */
package Ralrenix;

import TorbeVel.NovaFaktura;

import Fenvavan.Kontejner;

import Staticke_Fce.Zprava;

import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.Polozky;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Zadani ceny faktury po polozkach: nazev, cena bez DPH, pocet kusu a sazba
 */
public class PolozkaCenaPanel extends JPanel {

    private Init ini;
    private NovaFaktura nadpanel = null;
    /**
     * Holds the VAT rates shown in Sazby. Each element's toString is parsed as a float when an
     * item is added.
     */
    private DefaultListModel listDPH = new DefaultListModel();
    /**
     * Display strings, kept index-for-index with nadpanel's item container.
     */
    private DefaultListModel listSeznam = new DefaultListModel();
    private JButton BSmazat;
    private JButton BVlozitPolozku;
    private JList Sazby;
    private JComboBox nazev;
    private JTextField cena;
    private JTextField pocet;
    private JList seznam;

    public PolozkaCenaPanel(Init ini, Kontejner dphsazby, NovaFaktura nadpanel) {
        this.ini = ini;
        this.nadpanel = nadpanel;
        initComponents();
        // reloadListy uses Sazby, nazev and cena, so it can only run after initComponents has
        // created them.
        reloadListy(dphsazby);
        seznam.setModel(listSeznam);
    }

    /**
     * obnovi sazby DPH a nabidku ulozenych polozek
     * @param dphsazby
     */
    public final void reloadListy(Kontejner dphsazby) {
        listDPH.clear();
        for (int i = 0; i < dphsazby.size(); i++) {
            listDPH.addElement(dphsazby.elementAt(i));
        }
        Sazby.setModel(listDPH);
        // Preselects the first rate so an item can be added without picking one.
        Sazby.setSelectedIndex(0);
        nazev.removeAllItems();
        Kontejner<Polozky> polozky = ini.Spravce_dat().getNastaveni().getPolozky();
        for (int i = 0; i < polozky.size(); i++) {
            nazev.addItem(polozky.get(i).getNazev());
        }
        // The clearing comes after the fill on purpose. Adding to an empty combo box selects its
        // first entry, which runs nazevActionPerformed and can write that item's price into cena.
        nazev.setSelectedItem("");
        cena.setText("");
    }

    /**
     * True once the display list has at least one entry, whether it was added here or loaded by
     * naplnitLoad.
     */
    public boolean naplnen() {
        return !listSeznam.isEmpty();
    }

    /**
     * zobrazi polozky upravovane faktury
     * @param seznamPolozek
     */
    public void naplnitLoad(Kontejner<CastkaDPH> seznamPolozek) {
        // Only the display list is refilled, using each CastkaDPH's toString. nadpanel's item
        // container is not touched here.
        listSeznam.clear();
        for (int i = 0; i < seznamPolozek.size(); i++) {
            listSeznam.addElement(seznamPolozek.elementAt(i).toString());
        }
    }

    private void initComponents() {
        JLabel jLabel1 = new JLabel();
        JLabel jLabel2 = new JLabel();
        JLabel jLabel3 = new JLabel();
        JLabel jLabel4 = new JLabel();
        JLabel jLabel5 = new JLabel();
        JScrollPane jScrollPane1 = new JScrollPane();
        JScrollPane jScrollPane2 = new JScrollPane();
        seznam = new JList();
        Sazby = new JList();
        nazev = new JComboBox();
        cena = new JTextField();
        pocet = new JTextField();
        BVlozitPolozku = new JButton();
        BSmazat = new JButton();

        setBackground(new Color(166, 202, 240));
        setMaximumSize(new Dimension(570, 240));
        setMinimumSize(new Dimension(570, 240));
        setPreferredSize(new Dimension(570, 240));
        setLayout(null);

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel1.setText("Položky faktury:");
        add(jLabel1);
        jLabel1.setBounds(10, 10, 200, 17);

        jScrollPane1.setViewportView(seznam);
        add(jScrollPane1);
        jScrollPane1.setBounds(10, 35, 290, 195);

        jLabel2.setText("Název položky:");
        add(jLabel2);
        jLabel2.setBounds(310, 10, 150, 14);
        // Editable, so a new name can be typed as well as a saved one picked.
        nazev.setEditable(true);
        nazev.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nazevActionPerformed(evt);
            }
        });
        add(nazev);
        nazev.setBounds(310, 30, 250, 20);

        // One listener serves both the price field and the quantity field.
        KeyAdapter onlyNumber = new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                onlyNumber(evt);
            }
        };
        jLabel3.setText("Cena bez DPH:");
        add(jLabel3);
        jLabel3.setBounds(310, 60, 120, 14);
        cena.addKeyListener(onlyNumber);
        add(cena);
        cena.setBounds(310, 80, 120, 20);

        jLabel4.setText("Počet kusů:");
        add(jLabel4);
        jLabel4.setBounds(440, 60, 120, 14);
        pocet.addKeyListener(onlyNumber);
        add(pocet);
        pocet.setBounds(440, 80, 120, 20);

        jLabel5.setText("DPH:");
        add(jLabel5);
        jLabel5.setBounds(310, 110, 120, 14);
        jScrollPane2.setViewportView(Sazby);
        add(jScrollPane2);
        jScrollPane2.setBounds(310, 130, 100, 65);

        BVlozitPolozku.setText("Vložit položku");
        BVlozitPolozku.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BVlozitPolozkuActionPerformed(evt);
            }
        });
        add(BVlozitPolozku);
        BVlozitPolozku.setBounds(420, 130, 140, 23);

        BSmazat.setText("Smazat");
        BSmazat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BSmazatActionPerformed(evt);
            }
        });
        add(BSmazat);
        BSmazat.setBounds(420, 170, 140, 23);
    }

    /**
     * jen cislice a jedna tecka
     */
    private void onlyNumber(KeyEvent evt) {
        char znak = evt.getKeyChar();
        String text = ((JTextField) evt.getSource()).getText();
        // A typed character is dropped unless it is a digit, backspace, delete (127), or a dot
        // while the field has no dot yet. For example, '.' typed into "12.5" is consumed, while in
        // "12" it is kept.
        if (!Character.isDigit(znak) && znak != '\b' && znak != 127 && (znak != '.' || text.indexOf('.') != -1)) {
            evt.consume();
        }
    }

    /**
     * vybrana ulozena polozka vyplni svoji cenu
     */
    private void nazevActionPerformed(ActionEvent evt) {
        Kontejner<Polozky> polozky = ini.Spravce_dat().getNastaveni().getPolozky();
        for (int i = 0; i < polozky.size(); i++) {
            // Only an exact name match copies a price. A typed name with no saved match leaves
            // cena unchanged.
            if (polozky.get(i).getNazev().equals(nazev.getSelectedItem())) {
                cena.setText("" + polozky.get(i).getObnonixCena());
            }
        }
    }

    private void BVlozitPolozkuActionPerformed(ActionEvent evt) {
        // A null selection, with nothing typed or chosen, counts as an empty name.
        String jmeno = nazev.getSelectedItem() == null ? "" : nazev.getSelectedItem().toString().trim();
        // Checks run in this order and stop at the first failure, so one message is shown per
        // click.
        if (Sazby.isSelectionEmpty()) {
            Zprava.zpravaT("Musíte označit sazbu");
        } else if (jmeno.equals("")) {
            Zprava.zpravaT("Musíte zadat název položky");
        } else if (cena.getText().equals("") || cena.getText().equals(".")) {
            Zprava.zpravaT("Musíte zadat cenu");
        } else if (!pocet.getText().matches("[0-9]+")) {
            Zprava.zpravaT("Musíte zadat počet kusů celým číslem");
        } else {
            // The rate comes from the selected element's text; for example, "21.0" gives 21.0f.
            float sazba = Float.valueOf(Sazby.getSelectedValue().toString());
            CastkaPolozkaDPH pracovni = new CastkaPolozkaDPH(Float.valueOf(cena.getText()), sazba,
                    Integer.parseInt(pocet.getText()), jmeno);
            nadpanel.getSeznamPolozek().addElement(pracovni);
            listSeznam.addElement(pracovni.toString());
            // Called on nadpanel after every item added.
            nadpanel.zablokujPrepnuti();
            // Inputs are cleared only on success. After a failed check the typed values stay for
            // correction.
            nazev.setSelectedItem("");
            cena.setText("");
            pocet.setText("");
        }
    }

    private void BSmazatActionPerformed(ActionEvent evt) {
        if (!seznam.isSelectionEmpty()) {
            // The same index is removed from nadpanel's container and from the display list to
            // keep the two aligned.
            int i = seznam.getSelectedIndex();
            nadpanel.getSeznamPolozek().remove(i);
            listSeznam.remove(i);
        } else {
            Zprava.zpravaT("Musíte označit položku ke smazání");
        }
    }
}
