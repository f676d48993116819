/*
 * Lets the user pick VAT rates and enter one amount per rate, which together make an invoice's
 * totals, along with a free-text "Fakturuji Vám" description. Rates are held as strings in listDPH
 * and shown in Sazby; each entered amount becomes a CastkaDPH object in the owner's
 * getSeznamPolozek() and, at the same index, its display text in listSeznam. The insert, delete
 * and rate-change handlers each update both lists together, so an index into one stays valid for
 * the other. Rate changes are pushed back to the owner through vlozSazby, and the amount and
 * new-rate fields accept only digits and one dot.
 */
package Ralrenix;

import TorbeVel.NovaFaktura;

import Fenvavan.Kontejner;

import Staticke_Fce.Zprava;

import Syranex.CastkaDPH;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CelkemCenaPanel extends JPanel {

    private Init ini;
    /**
     * Owning invoice panel; it holds the CastkaDPH entries and the rate list that the handlers
     * read and update.
     */
    private NovaFaktura nadpanel = null;
    /**
     * Rate strings shown in Sazby, in the order they were loaded; BVlozitCastku relies on this
     * order matching the owner's getDphsazby().
     */
    private DefaultListModel listDPH = new DefaultListModel();
    /**
     * Display text of each CastkaDPH entry, index-aligned with nadpanel.getSeznamPolozek(); insert
     * and delete must touch both at the same position.
     */
    private DefaultListModel listSeznam = new DefaultListModel();
    private JButton BSmazat;
    private JButton BVlozitCastku;
    private JButton BZmenitSazbu;
    private JList Sazby;
    private JTextField castka;
    private JTextField changeDPH;
    private JTextArea fakturiVam;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JList seznam;

    /**
     * initComponents must run before reload, because reload sets a model on the Sazby list that
     * initComponents creates.
     */
    public CelkemCenaPanel(Init ini, Kontejner dphsazby, NovaFaktura nadpanel) {
        this.ini = ini;
        this.nadpanel = nadpanel;
        initComponents();
        reload(dphsazby);
        listSeznam.clear();
        seznam.setModel(listSeznam);
    }

    /**
     * Replaces the shown rates with the container's elements in order, then preselects the first
     * one so an amount can be entered without clicking a rate first.
     */
    public final void reload(Kontejner dphsazby) {
        listDPH.clear();
        int i = 0;
        while (i < dphsazby.size()) {
            listDPH.addElement(dphsazby.elementAt(i));
            i++;
        }
        Sazby.setModel(listDPH);
        Sazby.setSelectedIndex(0);
    }

    /**
     * True only when at least one amount has been entered and the description is non-empty.
     */
    public boolean naplnen() {
        return !listSeznam.isEmpty() && !fakturiVam.getText().equals("");
    }

    public JTextArea getFakturiVam() {
        return fakturiVam;
    }

    /**
     * Builds the fixed 570x240 form; with the null layout every child is placed by absolute
     * setBounds, so a new component also needs explicit bounds.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        changeDPH = new JTextField();
        BZmenitSazbu = new JButton();
        castka = new JTextField();
        BVlozitCastku = new JButton();
        jScrollPane1 = new JScrollPane();
        seznam = new JList();
        jScrollPane2 = new JScrollPane();
        Sazby = new JList();
        BSmazat = new JButton();
        jLabel6 = new JLabel();
        jScrollPane3 = new JScrollPane();
        fakturiVam = new JTextArea();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();

        setBackground(new Color(166, 202, 240));
        setMaximumSize(new Dimension(570, 240));
        setMinimumSize(new Dimension(570, 240));
        setPreferredSize(new Dimension(570, 240));
        setLayout(null);

        // Pressed, released and typed events all go through onlyNumber, so the same filter applies
        // whichever event carries the character.
        changeDPH.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                changeDPHKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                changeDPHKeyReleased(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                changeDPHKeyTyped(evt);
            }
        });
        add(changeDPH);
        changeDPH.setBounds(420, 180, 140, 20);

        BZmenitSazbu.setText("Změnit sazbu");
        BZmenitSazbu.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                BZmenitSazbuActionPerformed(evt);
            }
        });
        add(BZmenitSazbu);
        BZmenitSazbu.setBounds(420, 210, 140, 23);

        castka.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                castkaKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt) {
                castkaKeyReleased(evt);
            }
            @Override
            public void keyTyped(KeyEvent evt) {
                castkaKeyTyped(evt);
            }
        });
        add(castka);
        castka.setBounds(230, 120, 120, 20);

        BVlozitCastku.setText("Vložit částku k DPH");
        BVlozitCastku.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                BVlozitCastkuActionPerformed(evt);
            }
        });
        add(BVlozitCastku);
        BVlozitCastku.setBounds(230, 150, 123, 23);

        jScrollPane1.setViewportView(seznam);

        add(jScrollPane1);
        jScrollPane1.setBounds(10, 100, 210, 130);

        Sazby.setAutoscrolls(false);
        Sazby.setVerifyInputWhenFocusTarget(false);
        Sazby.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                SazbyValueChanged(evt);
            }
        });
        jScrollPane2.setViewportView(Sazby);

        add(jScrollPane2);
        jScrollPane2.setBounds(418, 100, 140, 65);

        BSmazat.setText("Smazat");
        BSmazat.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                BSmazatActionPerformed(evt);
            }
        });
        add(BSmazat);
        BSmazat.setBounds(230, 200, 110, 23);

        jLabel6.setFont(new Font("Tahoma", Font.PLAIN, 14));
        jLabel6.setText("Fakturuji Vám:");
        add(jLabel6);
        jLabel6.setBounds(10, 10, 120, 17);

        fakturiVam.setColumns(20);
        fakturiVam.setLineWrap(true);
        fakturiVam.setRows(5);
        fakturiVam.setWrapStyleWord(true);
        jScrollPane3.setViewportView(fakturiVam);

        add(jScrollPane3);
        jScrollPane3.setBounds(140, 10, 420, 80);

        jLabel1.setText("Částka k DPH:");
        add(jLabel1);
        jLabel1.setBounds(10, 80, 120, 14);

        jLabel2.setText("Částka:");
        add(jLabel2);
        jLabel2.setBounds(230, 100, 80, 14);

        jLabel3.setText("Změna DPH:");
        add(jLabel3);
        jLabel3.setBounds(330, 180, 90, 14);

        jLabel4.setText("DPH:");
        add(jLabel4);
        jLabel4.setBounds(360, 100, 40, 14);
    }

    /**
     * Keeps digits, '.', Backspace and Delete, and blanks the character of any other key with
     * CHAR_UNDEFINED. A dot is also blanked when the focused field (changeDPH or castka) already
     * contains one, so "12.5" can be typed but a second '.' is dropped.
     */
    private void onlyNumber(KeyEvent evt) {
        if ((evt.getKeyChar() != '9') && (evt.getKeyChar() != '8') && (evt.getKeyChar() != '7') && (evt.getKeyChar() != '6') && (evt.getKeyChar() != '5') &&
            (evt.getKeyChar() != '4') && (evt.getKeyChar() != '3') && (evt.getKeyChar() != '2') && (evt.getKeyChar() != '1') && (evt.getKeyChar() != '0') &&
            (evt.getKeyChar() != '.') && (evt.getKeyCode() != KeyEvent.VK_BACK_SPACE) && (evt.getKeyCode() != KeyEvent.VK_DELETE)) {
            evt.setKeyChar(KeyEvent.CHAR_UNDEFINED);
        } else {
            if (evt.getKeyChar() == '.') {
                String text = null;
                if (this.changeDPH.isFocusOwner()) {
                    text = this.changeDPH.getText();
                } else if (this.castka.isFocusOwner()) {
                    text = this.castka.getText();
                }
                int indexOf = text.indexOf(".");
                if (indexOf != -1) {
                    evt.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
            }
        }
    }

    /**
     * Replaces the selected rate with the typed one, pushes the new rate list to the owner and
     * moves any amount filed under the old rate to the new rate. Example: rates "21","15","10",
     * select "15", type "12": the list becomes "21","12","10" and an entry with rate 15.0 is set
     * to 12.0.
     */
    private void BZmenitSazbuActionPerformed(ActionEvent evt) {
        if (!Sazby.isSelectionEmpty()) {
            if (!changeDPH.getText().equals("")) {
                // A lone "." would fail Float.valueOf, so it is turned into "0".
                if (changeDPH.getText().equals(".")) {
                    changeDPH.setText("0");
                }
                boolean uz_je = false;
                // The duplicate test compares text, so "15" and "15.0" count as different rates; a
                // message is shown for every match found.
                for (int i = 0; i < listDPH.size(); i++) {
                    if (listDPH.getElementAt(i).toString().equals(changeDPH.getText())) {
                        uz_je = true;
                        Zprava.zpravaT("Tato sazba již je");
                    }
                }
                if (!uz_je) {
                    int o = Sazby.getSelectedIndex();
                    float novy = Float.valueOf(changeDPH.getText());
                    // Removing and re-adding at the same index keeps the rate in its place, which
                    // preserves the index alignment with the owner's rate list.
                    Object remove = listDPH.remove(o);
                    listDPH.add(o, changeDPH.getText());
                    changeDPH.setText("");
                    // The owner gets a fresh container copied from listDPH, so later edits here
                    // reach it only through another vlozSazby call.
                    Kontejner novySeznam = new Kontejner();
                    for (int oi = 0; oi < listDPH.size(); oi++) {
                        novySeznam.addElement(listDPH.getElementAt(oi));
                    }
                    this.nadpanel.vlozSazby(novySeznam);
                    // The loop keeps the last entry whose rate equals the old one exactly (float
                    // ==); the old rate is parsed from the removed string.
                    Iterator<CastkaDPH> ap = this.nadpanel.getSeznamPolozek().iterator();
                    int existuje = -1;
                    float sazb = Float.valueOf((String) remove);
                    int x = 0;
                    while (ap.hasNext()) {
                        if (ap.next().getSazba() == sazb) {
                            existuje = x;
                        }
                        x++;
                    }
                    // The same index is used in listSeznam, so the displayed text is rebuilt from
                    // the updated entry.
                    if (existuje != -1) {
                        nadpanel.getSeznamPolozek().elementAt(existuje).setSazba(novy);
                        listSeznam.remove(existuje);
                        listSeznam.add(existuje, nadpanel.getSeznamPolozek().elementAt(existuje).toString());
                    }
                }
            } else {
                Zprava.zpravaT("Musíte zadat novou sazbu");
            }
        } else {
            Zprava.zpravaT("Musíte označit sazbu");
        }
    }

    private void changeDPHKeyReleased(KeyEvent evt) {
        onlyNumber(evt);
    }

    private void changeDPHKeyTyped(KeyEvent evt) {
        onlyNumber(evt);
    }

    private void changeDPHKeyPressed(KeyEvent evt) {
        onlyNumber(evt);
    }

    private void castkaKeyPressed(KeyEvent evt) {
        onlyNumber(evt);
    }

    private void castkaKeyReleased(KeyEvent evt) {
        onlyNumber(evt);
    }

    private void castkaKeyTyped(KeyEvent evt) {
        onlyNumber(evt);
    }

    /**
     * Adds one CastkaDPH for the selected rate and amount, refusing a second amount for a rate
     * that already has one.
     */
    private void BVlozitCastkuActionPerformed(ActionEvent evt) {
        if (!Sazby.isSelectionEmpty()) {
            if (!castka.getText().equals("")) {
                if (castka.getText().equals(".")) {
                    castka.setText("0");
                }
                // Since each rate takes at most one amount, the entry count cannot exceed the rate
                // count.
                if (listSeznam.size() < listDPH.size()) {
                    int i = Sazby.getSelectedIndex();
                    // The rate comes from the owner's list at the selected index of Sazby, which
                    // assumes both lists hold the same rates in the same order.
                    String temp = (String) nadpanel.getDphsazby().get(i);
                    float sazb = Float.valueOf(temp);
                    Iterator<CastkaDPH> iterator = nadpanel.getSeznamPolozek().iterator();
                    int existuje = -1;
                    int x = 0;
                    while (iterator.hasNext()) {
                        if (iterator.next().getSazba() == sazb) {
                            existuje = x;
                        }
                        x++;
                    }
                    // The new entry is appended to both lists at once, which keeps listSeznam
                    // aligned with the owner's entries.
                    if (existuje == -1) {
                        float cast = Float.valueOf(castka.getText());
                        CastkaDPH pracovni = new CastkaDPH(cast, sazb);
                        nadpanel.getSeznamPolozek().addElement(pracovni);
                        listSeznam.addElement(pracovni.toString());
                        nadpanel.zablokujPrepnuti();
                        castka.setText("");
                        // Clearing the selection makes the next insert fail with "Musíte označit
                        // sazbu" until a rate is picked again.
                        Sazby.setSelectedIndex(-1);
                    } else {
                        Zprava.zpravaT("Tuto daň už jste zadával");
                    }
                } else {
                    Zprava.zpravaT("Více daní už neni");
                }
            } else {
                Zprava.zpravaT("Musíte zadat částku");
            }
        } else {
            Zprava.zpravaT("Musíte označit sazbu");
        }
    }

    /**
     * Deletes the selected row at the same index from the owner's entries and from listSeznam,
     * then prints both lists to standard error.
     */
    private void BSmazatActionPerformed(ActionEvent evt) {
        if (!seznam.isSelectionEmpty()) {
            int i = seznam.getSelectedIndex();
            nadpanel.getSeznamPolozek().remove(i);
            listSeznam.remove(i);
            Enumeration popo = nadpanel.getSeznamPolozek().elements();
            System.err.println();
            System.err.println("Začatek vyčtu");
            while (popo.hasMoreElements()) {
                System.err.print(popo.nextElement() + " ");
            }
            System.err.println();
            System.err.println("Dalši");
            Enumeration pospo = listSeznam.elements();
            while (pospo.hasMoreElements()) {
                System.err.print(pospo.nextElement() + " ");
            }
            System.err.println();
        } else {
            Zprava.zpravaT("Musíte označit položku ke smazání");
        }
    }

    private void SazbyValueChanged(ListSelectionEvent evt) {
    }

    /**
     * Appends the display text of each given entry to whatever rows are already shown, and sets
     * the description; the owner's own entry list is not changed here.
     */
    public void naplnitLoad(Kontejner<CastkaDPH> seznamPolozek,String fakturujiVam) {
         for (int i = 0; i < seznamPolozek.size(); i++) {
             CastkaDPH tmp = seznamPolozek.elementAt(i);
             listSeznam.addElement(tmp.toString());
         }
         this.fakturiVam.setText(fakturujiVam);
    }
}
