/*
 * Builds a fixed-position panel with a list inside a scroll pane, a caption, one text field and
 * six captioned buttons, all placed at absolute pixel coordinates. Both constructors build the
 * same components. The Fakturolam overload stores its argument after the components exist, while
 * the Init overload does not keep its argument, so form stays null on that path.
 */
package TorbeVel;

import A_Root.Fakturolam;

import Obnonix.Init;

public class ZalohyPanel extends javax.swing.JPanel {

    private Fakturolam form = null;
    /** Creates new form ZalohyPanel */
    public ZalohyPanel(Init init) {
        initComponents();
    }
    public  ZalohyPanel(Fakturolam form){
        initComponents();
        this.form = form;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        // A JList constructed without a model starts with an empty list.
        jList1 = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();

        setBackground(new java.awt.Color(166, 202, 240));
        // With no layout manager, each child added below needs its own setBounds call, or it keeps
        // a zero size and is not drawn. These bounds do not follow the panel if it is resized.
        setLayout(null);

        // Only the scroll pane is added to the panel, so its 181 x 215 bounds decide the visible
        // area of the list. Scroll bars appear when the entries do not fit.
        jScrollPane1.setViewportView(jList1);

        add(jScrollPane1);
        jScrollPane1.setBounds(37, 47, 181, 215);

        jLabel1.setText("Zálohy k faktuře:");
        add(jLabel1);
        jLabel1.setBounds(45, 22, 140, 14);
        add(jTextField1);
        jTextField1.setBounds(240, 110, 100, 20);

        jButton1.setText("Přidat zálohu");
        add(jButton1);
        jButton1.setBounds(240, 50, 140, 23);

        jButton2.setText("Smazat zálohu");
        add(jButton2);
        jButton2.setBounds(240, 80, 101, 23);

        jButton3.setText("Uložit zálohy");
        add(jButton3);
        jButton3.setBounds(240, 170, 140, 23);

        jButton4.setText("Nahrát zálohy");
        add(jButton4);
        jButton4.setBounds(240, 200, 140, 23);

        jButton5.setText("Vytisknout doklad na zálohu");
        add(jButton5);
        jButton5.setBounds(180, 280, 240, 23);

        jButton6.setText("Zavřít");
        add(jButton6);
        jButton6.setBounds(40, 290, 61, 23);
    }// </editor-fold>

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration

}
