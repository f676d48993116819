/*
 * Swing panel in which the user builds a list of advance payments, each an amount typed into a
 * text field plus a description from an editable combo box. The panel keeps one ZalohySeznam; the
 * insert and delete buttons change it and then call reload, which rebuilds the visible list from
 * that object's iterator and clears both inputs. Callers replace or clear the list through
 * setPolozky and reset, and read it back through either getter, which hand out the same object the
 * panel edits. A key listener on the amount field routes every key event through onlyNumber to
 * keep the input numeric.
 */
package Ralrenix;

import Staticke_Fce.Zprava;

import Syranex.SeznamPopisuZalohy;
import Syranex.ZalohaPolozka;
import Syranex.ZalohySeznam;

import Obnonix.Init;

import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * panel pro vkladani polozek
 *
 */
public class VlozZalohyPanel extends JPanel {

    private Init ini = null;
    //seznam zaloh
    private DefaultListModel listSeznam = new DefaultListModel();
    //seznam popisku
    private DefaultComboBoxModel listCistychPolozek = new DefaultComboBoxModel();
    /**
     * The list the buttons modify; reset and setPolozky replace it rather than empty it, so a
     * reference obtained earlier from a getter is no longer the one this panel edits after either
     * call.
     */
    private ZalohySeznam polozky = new ZalohySeznam();
    //seznam popisu zaloh
    private SeznamPopisuZalohy popisky;

    /**
     * vytvori panel pro vkladani zaloh
     */
    public VlozZalohyPanel(Init ini) {
        this.ini = ini;

        initComponents();
    }

    /**
     * Starts an empty list and, through reload, also clears the displayed rows, the amount field
     * and the combo selection.
     */
    public void reset() {
        polozky = new ZalohySeznam();
        reload();
    }

    /**
     * Keeps the passed object itself, so later inserts and deletions in this panel change the
     * caller's list too; it must not be null, since reload at once calls dejIter on it.
     */
    public void setPolozky(ZalohySeznam t) {
        polozky = t;
        reload();
    }

    /**
     * Returns the live list, not a copy; getZalohy below returns the very same object.
     */
    public ZalohySeznam getPolozky() {
        return polozky;
    }

    public ZalohySeznam getZalohy() {
        return polozky;
    }

    //metoda onlyNumber umozni zapsat pouze cisla
    private void onlyNumber(java.awt.event.KeyEvent evt) {

        // Accepts the digits 0 to 9, the dot, and the Backspace and Delete keys; for any other key
        // the character is replaced by CHAR_UNDEFINED so the text field does not insert it.
        if (evt.getKeyChar() == '9' || evt.getKeyChar() == '8' || evt.getKeyChar() == '7' || evt.getKeyChar() == '6' || evt.getKeyChar() == '5' || evt.getKeyChar() == '4' || evt.getKeyChar() == '3' || evt.getKeyChar() == '2' || evt.getKeyChar() == '1' || evt.getKeyChar() == '0' || evt.getKeyChar() == '.' || evt.getKeyCode() == KeyEvent.VK_BACK_SPACE || evt.getKeyCode() == KeyEvent.VK_DELETE) {
            // A second dot is refused: if the field text already holds a dot, the new one is
            // blanked, so "12.5" cannot become "12.5.".
            if (evt.getKeyChar() == '.') {
                String temp = null;
                if (castka.isFocusOwner()) {
                    temp = castka.getText();
                }
                int pocet = temp.indexOf(".");
                if (pocet != -1) {
                    evt.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
            }
        } else {
            evt.setKeyChar(KeyEvent.CHAR_UNDEFINED);
        }
    }
    /*
     * tato metoda se vola vzdy pri tvorbe instance tridy
     * definuje vzhled okna
     */

    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        castka = new javax.swing.JTextField();
        jButton9 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        seznam = new javax.swing.JList();
        jButton1 = new javax.swing.JButton();
        polozka = new javax.swing.JComboBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        setMaximumSize(new java.awt.Dimension(570, 240));
        setMinimumSize(new java.awt.Dimension(570, 240));
        setPreferredSize(new java.awt.Dimension(570, 240));
        // All three key callbacks delegate to onlyNumber, so the filter runs on pressed, released
        // and typed events alike.
        castka.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                castkaonlyNumberi(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                castkaonlyNumberi1(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                castkaonlyNumberi2(evt);
            }
        });

        jButton9.setText("Vložit zálohu");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });

        jScrollPane1.setViewportView(seznam);

        jButton1.setText("Smazat");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Editable, so the description can be typed freely instead of picked; the insert handler
        // takes whatever getSelectedItem then returns.
        polozka.setEditable(true);

        jLabel1.setText("Částka:");

        jLabel2.setText("Zálohy:");

        jLabel3.setText("Popis zálohy:");

        jLabel4.setText("Kč");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there is one row with the amount label, field and currency label followed
        // by the description label and a 207-pixel combo, a row with the two buttons 241 pixels
        // apart, and the 560-pixel list in its own group 5 pixels from the left edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(castka)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel3)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(polozka, GroupLayout.PREFERRED_SIZE, 207, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jButton9, GroupLayout.DEFAULT_SIZE, 164, Short.MAX_VALUE)
                        .addGap(241, 241, 241)
                        .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(5, 5, 5)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 560, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        // Vertically the list sits at least 13 pixels from the top, 149 pixels tall with 78 pixels
        // below it, leaving room underneath for the baseline-aligned input row and button row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 161, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(polozka, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(castka, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButton9)
                    .addComponent(jButton1))
                .addContainerGap())
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(13, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                    .addGap(78, 78, 78)))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void castkaonlyNumberi(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_castkaonlyNumberi
        onlyNumber(evt);
    }//GEN-LAST:event_castkaonlyNumberi

    private void castkaonlyNumberi1(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_castkaonlyNumberi1
        onlyNumber(evt);
    }//GEN-LAST:event_castkaonlyNumberi1

    private void castkaonlyNumberi2(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_castkaonlyNumberi2
        onlyNumber(evt);
    }//GEN-LAST:event_castkaonlyNumberi2

    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        // zalozeni promenych z textovych poli
        if (!castka.getText().equals("")) {
            // A lone dot, which onlyNumber lets through, becomes "0" so that Float.valueOf yields
            // 0.0 instead of throwing.
            if (castka.getText().equals(".")) {
                castka.setText("0");
            }
            float castkaStr;
            try {
                // "12.5" gives 12.5f; text that still is not a number, such as "1.2.3", ends in a
                // message and nothing is added.
                castkaStr = Float.valueOf(castka.getText()).floatValue();
            } catch (NumberFormatException ex) {
                Zprava.zpravaT("Částka zálohy musí být číslo");
                return;
            }
            // Since reload clears the selection, this is null when the user neither picked nor
            // typed a description; the cast expects String items.
            String popisek = (String) polozka.getSelectedItem();
            // The later reload redraws the list and empties the amount field and combo for the
            // next entry.
            polozky.pridej(castkaStr, popisek);
            reload();
        } else {
            Zprava.zpravaT("Musíte zadat částku zálohy.");
        }
    }//GEN-LAST:event_jButton9ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Deletion is by position: reload added the rows in dejIter order, so the selected row
        // index is passed to odeber as the item's place in the list.
        if (!seznam.isSelectionEmpty()) {
            int i = seznam.getSelectedIndex();
            polozky.odeber(i);
            reload();
        } else {
            Zprava.zpravaT("Musíte označit položku ke smazání.");
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Rebuilds the list model from scratch: it is cleared first so old rows do not remain, then
     * filled with one row per item in iterator order, each the amount, two spaces and the
     * description.
     */
    private void reload() {
        listSeznam.clear();
        Iterator<ZalohaPolozka> temp = polozky.dejIter();
        while (temp.hasNext()) {
            ZalohaPolozka temp1 = temp.next();
            listSeznam.addElement(temp1.getCastka() + "  " + temp1.getPopis());
        }
        seznam.setModel(listSeznam);
        // Clearing the inputs here means every insert, delete, reset and setPolozky leaves the
        // entry fields empty.
        castka.setText("");
        polozka.setSelectedIndex(-1);

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField castka;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton9;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JComboBox polozka;
    private javax.swing.JList seznam;
    // End of variables declaration//GEN-END:variables
}
