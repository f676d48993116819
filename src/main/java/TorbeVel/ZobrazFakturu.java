/*
 * Lays out an invoice view at absolute pixel positions. It has a customer field, three captioned
 * date rows of three text fields each, a scrollable text area under the "Fakturuji vám:" caption,
 * a second scrollable text area beside a button captioned for VAT, a close button and a small
 * internal frame. Both constructors build the same components. Only the Fakturolam overload keeps
 * its argument, storing it after initComponents, so form stays null when the Init overload is
 * used.
 */
package TorbeVel;

import A_Root.Fakturolam;

import Obnonix.Init;

public class ZobrazFakturu extends javax.swing.JPanel {

    private Fakturolam form = null;
    /** Creates new form ZobrazFakturu */
    public ZobrazFakturu(Init init) {
        initComponents();
    }
    public  ZobrazFakturu(Fakturolam form){
        initComponents();
        this.form = form;
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jList1 = new javax.swing.JList();
        jButton7 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();
        jInternalFrame1 = new javax.swing.JInternalFrame();

        setBackground(new java.awt.Color(166, 202, 240));
        // A null layout means the setBounds calls below are the only thing giving each child a
        // size and position. A component added without bounds would stay zero-sized and invisible.
        setLayout(null);

        jLabel1.setText("Zákazník:");
        add(jLabel1);
        jLabel1.setBounds(10, 40, 100, 14);
        add(jTextField1);
        jTextField1.setBounds(10, 60, 140, 20);

        jLabel3.setText("Datum vystavění:");
        add(jLabel3);
        jLabel3.setBounds(160, 40, 140, 14);

        jLabel4.setText("Datum zdanitelného plnění: ");
        add(jLabel4);
        jLabel4.setBounds(160, 70, 210, 14);

        jLabel5.setText("Datum splatnosti:");
        add(jLabel5);
        jLabel5.setBounds(160, 100, 90, 14);
        // The date rows sit at y 40, 70 and 100, each level with its label on the left. Each row
        // has three fields at x 370, 420 and 470, with widths 30, 30 and 50 px. Rows and columns
        // exist only through these coordinates, so moving a label means moving its three fields by
        // hand.
        add(jTextField2);
        jTextField2.setBounds(370, 40, 30, 20);
        add(jTextField3);
        jTextField3.setBounds(420, 40, 30, 20);
        add(jTextField4);
        jTextField4.setBounds(470, 40, 50, 20);
        add(jTextField5);
        jTextField5.setBounds(370, 70, 30, 20);
        add(jTextField6);
        jTextField6.setBounds(420, 70, 30, 20);
        add(jTextField7);
        jTextField7.setBounds(470, 70, 50, 20);
        add(jTextField8);
        jTextField8.setBounds(370, 100, 30, 20);
        add(jTextField9);
        jTextField9.setBounds(420, 100, 30, 20);
        add(jTextField10);
        jTextField10.setBounds(470, 100, 50, 20);

        jLabel2.setText("Fakturuji vám:");
        add(jLabel2);
        jLabel2.setBounds(0, 150, 120, 14);

        // Twenty columns by five rows only sets the text area's preferred size inside the
        // viewport. What appears on screen is the scroll pane's 420 x 70 bounds, with scroll bars
        // once the text outgrows them.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane1.setViewportView(jTextArea1);

        add(jScrollPane1);
        jScrollPane1.setBounds(100, 150, 420, 70);

        add(jList1);
        jList1.setBounds(-90, 20, 0, 0);

        jButton7.setText("Zobrazit DPH");
        add(jButton7);
        jButton7.setBounds(300, 250, 140, 23);

        // The same applies here, with the 130 x 100 scroll pane bounds deciding the visible area.
        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane2.setViewportView(jTextArea2);

        add(jScrollPane2);
        jScrollPane2.setBounds(80, 240, 130, 100);

        jButton1.setText("Zavrit");
        add(jButton1);
        jButton1.setBounds(200, 370, 61, 23);

        // A JInternalFrame is hidden by default, so it has to be made visible or it would not
        // appear once added.
        jInternalFrame1.setVisible(true);

        // The content pane's layout holds only a gap, with a preferred width of 134 px and a
        // height of 0, so the frame's content pane contains no components.
        javax.swing.GroupLayout jInternalFrame1Layout = new javax.swing.GroupLayout(jInternalFrame1.getContentPane());
        jInternalFrame1.getContentPane().setLayout(jInternalFrame1Layout);
        jInternalFrame1Layout.setHorizontalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 134, Short.MAX_VALUE)
        );
        jInternalFrame1Layout.setVerticalGroup(
            jInternalFrame1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        add(jInternalFrame1);
        jInternalFrame1.setBounds(320, 400, 150, 20);
    }// </editor-fold>

    // Variables declaration
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton7;
    private javax.swing.JInternalFrame jInternalFrame1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration

}
