/*
 * Edits total bills for an event, each a list of entries built from stored items with a unit and
 * an integer quantity. The bill being edited lives in Spravce_dat().upravovanyCelkVyuc, where the
 * print panel also reads it. Every handler reads or replaces the bill there, and vyplastuj then
 * redraws the right-hand side from it. monoLoad fills the event, VAT and item combo boxes, then
 * ListLoad lists the saved bills. A row picked in the list makes that stored object the working
 * bill, so edits change it in place. Uložit attaches the chosen event and VAT rate, stores the
 * bill and resets the form.
 */
package TorbeVel;

import Brivitia.Kons;

import Enumy.FormaDat;
import Enumy.Panely;

import Fenvavan.Kontejner;
import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Akce;
import Syranex.CelkoveVyuctovani;
import Syranex.Polozky;
import Syranex.ZaznamCelkoveVyuctovani;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Celkove vyuctovani akce z ulozenych polozek
 */
public class PanelCelkoveVyuctovani extends JPanel {

    private Init ini = null;
    /**
     * Saved bills in sorted order. A row index in list maps to a bill ID through listv.getID.
     */
    private SeznamPanelu<CelkoveVyuctovani> listv = new SeznamPanelu<CelkoveVyuctovani>();
    private SeznamPanelu<Akce> seznamAkci = new SeznamPanelu<Akce>();
    /**
     * listZaznamu holds the entry lines shown in zaznamy, and idZaznamu holds the matching entry
     * IDs at the same positions, so a selected row can be turned back into an ID.
     */
    private DefaultListModel listZaznamu = new DefaultListModel();
    private ArrayList<Integer> idZaznamu = new ArrayList<Integer>();
    private JList list;
    private JComboBox JAkce;
    private JComboBox JDph;
    private JList zaznamy;
    private JComboBox JPolozka;
    private JComboBox JJednotka;
    private JTextField mnozstvi;
    private JLabel celkem;
    private JLabel jLid;

    public PanelCelkoveVyuctovani(Init ini) {
        initComponents();
        this.ini = ini;
    }

    public void monoLoad() {
        seznamAkci.clear();
        Iterator<Akce> iterator = ini.Spravce_dat().getKontejner().getAkce().dejIterator();
        while (iterator.hasNext()) {
            seznamAkci.add(iterator.next());
        }
        seznamAkci.SORT();
        JAkce.setModel(seznamAkci.getComboBoxModel());
        // Index -1 leaves the combo box empty, so an event must be picked before saving.
        JAkce.setSelectedIndex(-1);
        // VAT rates come from the settings as an array. vyplastuj and BulozitActionPerformed read
        // the items back as String and parse them to Float.
        JDph.setModel(new DefaultComboBoxModel(ini.Spravce_dat().getNastaveni().getDefaultDPH().toArray()));
        Kontejner<Polozky> polozky = ini.Spravce_dat().getNastaveni().getPolozky();
        JPolozka.setModel(new DefaultComboBoxModel(polozky.toArray()));
        JPolozka.setSelectedIndex(-1);
        // When no bill is being edited, ListLoad already resets the form through vynuluj. The
        // following vyplastuj redraws any bill still being edited against the freshly loaded combo
        // boxes.
        ListLoad();
        vyplastuj();
    }

    private void ListLoad() {
        listv.clear();
        Iterator<CelkoveVyuctovani> iterator = ini.Spravce_dat().getKontejner().getCelkvyuc().dejIter();
        while (iterator.hasNext()) {
            listv.add(iterator.next());
        }
        listv.SORT();
        list.setModel(listv.getListModel());
        // Any selection event this causes reaches listValueChanged with index -1 and is ignored,
        // so the working bill is kept.
        list.clearSelection();
        if (ini.Spravce_dat().upravovanyCelkVyuc == null) {
            vynuluj();
        }
    }

    private void vynuluj() {
        // Dropping the working bill makes the next added entry start a fresh one through
        // nullpracovni.
        ini.Spravce_dat().upravovanyCelkVyuc = null;
        list.clearSelection();
        JAkce.setSelectedIndex(-1);
        vyplastuj();
    }

    private void nullpracovni() {
        if (ini.Spravce_dat().upravovanyCelkVyuc == null) {
            // A fresh bill takes the next ID of the saved bills but is not stored yet. It reaches
            // the container only on Uložit.
            int id = ini.Spravce_dat().getKontejner().getCelkvyuc().NextID();
            ini.Spravce_dat().upravovanyCelkVyuc = new CelkoveVyuctovani(id);
        }
    }

    /**
     * zobrazi upravovane vyuctovani
     */
    private void vyplastuj() {
        CelkoveVyuctovani vyuctovani = ini.Spravce_dat().upravovanyCelkVyuc;
        listZaznamu.clear();
        idZaznamu.clear();
        if (vyuctovani == null) {
            jLid.setText("-");
            celkem.setText("Celkem bez DPH: 0.0 Kč");
            return;
        }
        jLid.setText("" + vyuctovani.getID());
        if (vyuctovani.getAkce() != null) {
            // Picks the event by its ID through seznamAkci.pozice, so the combo box must already
            // hold the sorted events from monoLoad.
            JAkce.setSelectedIndex(seznamAkci.pozice(vyuctovani.getAkce().getID()));
            // Each VAT item is parsed and compared with the bill's rate. The loop does not stop at
            // a match, so the last equal item stays selected. For a bill with no event, the VAT
            // box is left as it was.
            for (int i = 0; i < JDph.getItemCount(); i++) {
                if (Float.valueOf((String) JDph.getItemAt(i)) == vyuctovani.getDph()) {
                    JDph.setSelectedIndex(i);
                }
            }
        }
        Iterator<ZaznamCelkoveVyuctovani> iterator = vyuctovani.dejIter();
        while (iterator.hasNext()) {
            ZaznamCelkoveVyuctovani zaznam = iterator.next();
            idZaznamu.add(zaznam.getID());
            // Each line reads name, quantity, unit text and unit price: for example a name, two
            // spaces, 3, the unit text, then × 120.0 Kč.
            listZaznamu.addElement(zaznam.getNazev() + "  " + zaznam.getMnozstvy() + " " + Kons.getMernaJ(zaznam.getJednotka())
                    + " × " + zaznam.getCena() + " Kč");
        }
        // The total is shown without VAT; the rate chosen in JDph is not applied here.
        celkem.setText("Celkem bez DPH: " + vyuctovani.getCenaCelkem() + " Kč");
    }

    /**
     * Creates, registers and places a button. Every button is 23 pixels high; only the width
     * varies.
     */
    private JButton tlacitko(String popis, int x, int y, int sirka, ActionListener akce) {
        JButton tlacitko = new JButton(popis);
        tlacitko.addActionListener(akce);
        add(tlacitko);
        tlacitko.setBounds(x, y, sirka, 23);
        return tlacitko;
    }

    private void popis(String popis, int x, int y) {
        JLabel label = new JLabel(popis);
        add(label);
        label.setBounds(x, y, 200, 14);
    }

    private void initComponents() {
        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(700, 440));
        setLayout(null);

        popis("Celková vyúčtování:", 20, 10);
        list = new JList();
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listValueChanged(evt);
            }
        });
        JScrollPane jScrollPane1 = new JScrollPane(list);
        add(jScrollPane1);
        jScrollPane1.setBounds(20, 30, 200, 300);
        tlacitko("Nové", 20, 340, 95, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                vynuluj();
            }
        });
        tlacitko("Smazat", 125, 340, 95, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BsmazatActionPerformed(evt);
            }
        });
        tlacitko("Tisk", 20, 370, 200, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BtiskActionPerformed(evt);
            }
        });

        popis("Číslo vyúčtování:", 240, 10);
        jLid = new JLabel("-");
        add(jLid);
        jLid.setBounds(360, 10, 100, 14);
        popis("Akce:", 240, 35);
        JAkce = new JComboBox();
        add(JAkce);
        JAkce.setBounds(240, 53, 300, 20);
        popis("Sazba DPH [%]:", 560, 35);
        JDph = new JComboBox();
        add(JDph);
        JDph.setBounds(560, 53, 120, 20);

        popis("Položky vyúčtování:", 240, 85);
        zaznamy = new JList(listZaznamu);
        JScrollPane jScrollPane2 = new JScrollPane(zaznamy);
        add(jScrollPane2);
        jScrollPane2.setBounds(240, 103, 440, 150);
        celkem = new JLabel();
        add(celkem);
        celkem.setBounds(240, 258, 300, 14);
        tlacitko("Odebrat položku", 530, 256, 150, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BodebratActionPerformed(evt);
            }
        });

        popis("Uložená položka:", 240, 285);
        JPolozka = new JComboBox();
        add(JPolozka);
        JPolozka.setBounds(240, 303, 220, 20);
        popis("Jednotka:", 470, 285);
        JJednotka = new JComboBox(Kons.NAZVYMERNEJEDNOTKY);
        add(JJednotka);
        JJednotka.setBounds(470, 303, 80, 20);
        popis("Množství:", 560, 285);
        mnozstvi = new JTextField();
        add(mnozstvi);
        mnozstvi.setBounds(560, 303, 120, 20);
        tlacitko("Přidat položku", 540, 330, 140, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BpridatActionPerformed(evt);
            }
        });

        tlacitko("Uložit", 540, 370, 140, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BulozitActionPerformed(evt);
            }
        });
        tlacitko("Zpět", 20, 405, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ini.Spravce_panelu().prohodPanely(PanelCelkoveVyuctovani.this, Panely.HLAVNI);
            }
        });
    }

    private void listValueChanged(ListSelectionEvent evt) {
        if (list.getSelectedIndex() != -1) {
            int id = listv.getID(list.getSelectedIndex());
            // The stored object itself becomes the working bill, so later additions and removals
            // change it directly and zmenaUlozeneho finds it in the container.
            ini.Spravce_dat().upravovanyCelkVyuc = ini.Spravce_dat().getKontejner().getCelkvyuc().get(id);
            vyplastuj();
        }
    }

    private void BpridatActionPerformed(ActionEvent evt) {
        if (JPolozka.getSelectedIndex() == -1) {
            Zprava.zpravaT("Musíte vybrat uloženou položku!");
        } else if (!mnozstvi.getText().trim().matches("[0-9]{1,9}")) {
            Zprava.zpravaT("Množství musí být celé číslo!");
        } else {
            // Ensures a working bill exists before an entry is added. The entry ID comes from that
            // bill's NextID.
            nullpracovni();
            CelkoveVyuctovani vyuctovani = ini.Spravce_dat().upravovanyCelkVyuc;
            ZaznamCelkoveVyuctovani zaznam = new ZaznamCelkoveVyuctovani(vyuctovani.NextID());
            zaznam.setPolozka((Polozky) JPolozka.getSelectedItem());
            // The unit name chosen in JJednotka is turned back into the value the entry stores,
            // through Kons.getMernaJ.
            zaznam.setJednotka(Kons.getMernaJ((String) JJednotka.getSelectedItem()));
            zaznam.setMnozstvy(Integer.parseInt(mnozstvi.getText().trim()));
            vyuctovani.add(zaznam);
            zmenaUlozeneho();
            mnozstvi.setText("");
            vyplastuj();
        }
    }

    private void BodebratActionPerformed(ActionEvent evt) {
        // Rows exist only when vyplastuj has drawn the entries of a working bill, so
        // upravovanyCelkVyuc is set once a row is selected.
        if (zaznamy.isSelectionEmpty()) {
            Zprava.zpravaT("Nejprve označte položku k odebrání");
        } else {
            ini.Spravce_dat().upravovanyCelkVyuc.odeber(idZaznamu.get(zaznamy.getSelectedIndex()));
            zmenaUlozeneho();
            vyplastuj();
        }
    }

    /**
     * zmena vyuctovani, ktere uz je v projektu, ho oznaci jako neulozene
     */
    private void zmenaUlozeneho() {
        CelkoveVyuctovani vyuctovani = ini.Spravce_dat().upravovanyCelkVyuc;
        // The identity check is true only when the container holds this very object under its ID,
        // that is, a saved bill being edited, and then it is stored again. A new bill, or another
        // object sharing its ID, is left out until Uložit.
        if (ini.Spravce_dat().getKontejner().getCelkvyuc().get(vyuctovani.getID()) == vyuctovani) {
            ini.Spravce_dat().vlozCelkoveVyuctovani(vyuctovani);
        }
    }

    private void BulozitActionPerformed(ActionEvent evt) {
        CelkoveVyuctovani vyuctovani = ini.Spravce_dat().upravovanyCelkVyuc;
        // Checks run in order: an event must be chosen, then the working bill must exist and hold
        // at least one entry.
        if (JAkce.getSelectedIndex() == -1) {
            Zprava.zpravaT("Musíte vybrat akci!");
        } else if (vyuctovani == null || vyuctovani.size() == 0) {
            Zprava.zpravaT("Musíte přidat alespoň jednu položku!");
        } else {
            // The chosen row becomes an event ID through seznamAkci, and the event object is then
            // fetched from the container.
            vyuctovani.setAkce(ini.Spravce_dat().getKontejner().getAkce().get(seznamAkci.getID(JAkce.getSelectedIndex())));
            vyuctovani.setDph(Float.valueOf((String) JDph.getSelectedItem()));
            ini.Spravce_dat().vlozCelkoveVyuctovani(vyuctovani);
            // vynuluj clears the working bill before ListLoad, so the reloaded list starts with an
            // empty editor.
            vynuluj();
            ListLoad();
        }
    }

    private void BsmazatActionPerformed(ActionEvent evt) {
        if (list.getSelectedIndex() != -1) {
            // Deletion uses the ID behind the selected row. The editor is then cleared, since it
            // may have been showing that bill.
            ini.Spravce_dat().smazCelkoveVyuctovani(listv.getID(list.getSelectedIndex()));
            vynuluj();
            ListLoad();
        } else {
            Zprava.zpravaT("Nejprve označte vyúčtování ke smazání");
        }
    }

    private void BtiskActionPerformed(ActionEvent evt) {
        if (list.getSelectedIndex() != -1) {
            int id = listv.getID(list.getSelectedIndex());
            // The selected bill is set as the shared working bill before pripravitTisk is called
            // with the CELKVYUC data kind; the panel then switches to TISK.
            ini.Spravce_dat().upravovanyCelkVyuc = ini.Spravce_dat().getKontejner().getCelkvyuc().get(id);
            ini.Spravce_panelu().pripravitTisk(FormaDat.CELKVYUC);
            ini.Spravce_panelu().prohodPanely(this, Panely.TISK);
        } else {
            Zprava.zpravaT("Nejprve označte vyúčtování k tisku!");
        }
    }
}
