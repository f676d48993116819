/*
 * Swing panel that shows the VAT breakdown of the invoice held by a NovaFaktura: a table of its
 * priced items followed by its advance payments, and four read-only totals. Nothing is computed at
 * construction; reloatNastaveni must be called to pull the current items and advances from the
 * parent, build a fresh table model and fill the totals, and it shows a warning when the advances
 * exceed the total with VAT. The layout is absolute, and the close button hides the parent's
 * getUniverzal component.
 */
package Ralrenix;

import TorbeVel.NovaFaktura;

import Staticke_Fce.Zprava;

import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.ZalohaPolozka;

import Obnonix.Init;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * Trida pro vypis DPH
 *
 */
public class VypisDPHPanel extends JPanel {

    private Init ini = null;
    private NovaFaktura nadpanel = null;
    private final static Point pozice = new Point(10, 170);
    private final static Dimension rozmer = new Dimension(570, 240);
    /**
     * data and columnNames are rebuilt on every reloatNastaveni call and wrapped in a new model.
     */
    private Object[][] data = null;
    private String[] columnNames = null;
    private DefaultTableModel model = null;

    /** Creates new form VypisDPHPanel */
    public VypisDPHPanel(Init ini, NovaFaktura nadpanel) {

        // Components are created before the fields are set; the parent is used only later, by
        // reloatNastaveni and the close button, so it must be non-null by then.
        initComponents();
        this.ini = ini;

        this.nadpanel = nadpanel;

    }

    /**
     * Chooses one of three table shapes: six columns when the first item is a CastkaPolozkaDPH,
     * four for plain CastkaDPH items, and two when there are no items and only advances are
     * listed.
     */
    public void reloatNastaveni() {

        float vysledna = 0;

        if (!nadpanel.getSeznamPolozek().isEmpty()) {

            float celkemBezDPH = 0;
            float celkemDPH0 = 0;
            float celkemSDPH = 0;
            float celkemBezZaloh = 0;

            // The first element decides the shape for all rows, and every element is then cast to
            // CastkaPolozkaDPH, so the list must hold items of one kind.
            if (nadpanel.getSeznamPolozek().get(0) instanceof CastkaPolozkaDPH) {

                columnNames = new String[]{"Bez DPH [Kč]", "Sazba [%]", "DPH [Kč]",
                            "S DPH [Kč]", "Ks", "Popis polozky"};

                // One row per item plus one per advance; i carries on from the item rows into the
                // advance rows, so the two loops together fill exactly this many rows.
                int pocet = nadpanel.getSeznamPolozek().size();
                pocet = pocet + nadpanel.getZalohy().size();

                data = new Object[pocet][6];

                Enumeration<CastkaDPH> temp = nadpanel.getSeznamPolozek().elements();
                int i = 0;
                while (temp.hasMoreElements()) {

                    CastkaPolozkaDPH tempo = (CastkaPolozkaDPH) temp.nextElement();
                    data[i][0] = "" + tempo.getCastka();
                    data[i][1] = "" + tempo.getSazba();

                    // Price with VAT is the net amount times (100 + rate) / 100, and VAT is that
                    // minus the net amount; both are rounded to two decimals by multiplying by
                    // 100, rounding and dividing back. E.g. 0.33 at 21 % gives 0.3993, shown as
                    // 0.4, and VAT 0.0693, shown as 0.07.
                    float tempDPH = tempo.getCastka() * (100 + tempo.getSazba()) / 100 - tempo.getCastka();
                    float tempSDPH = tempo.getCastka() * (100 + tempo.getSazba()) / 100;

                    tempDPH *= 100;
                    tempDPH = Math.round(tempDPH);
                    tempDPH /= 100;

                    tempSDPH *= 100;
                    tempSDPH = Math.round(tempSDPH);
                    tempSDPH /= 100;

                    data[i][2] = "" + tempDPH;
                    data[i][3] = "" + tempSDPH;
                    data[i][4] = "" + tempo.getKs();
                    data[i][5] = tempo.getPolozka();

                    // Totals multiply by the quantity: the net total uses the unrounded amount,
                    // while the VAT and gross totals add the already rounded per-unit figures, so
                    // they can differ by a few hundredths from rounding the total once.
                    celkemBezDPH += tempo.getKs() * tempo.getCastka();
                    celkemDPH0 += tempo.getKs() * tempDPH;
                    celkemSDPH += tempo.getKs() * tempSDPH;

                    i++;

                }
                
                Iterator<ZalohaPolozka> dejIter = nadpanel.getZalohy().dejIter();
                while(dejIter.hasNext()){
                    
                    ZalohaPolozka tmp = dejIter.next();
                    
                    // Advance rows fill only the first two columns: the amount under the net
                    // column and the description, prefixed with "Zaloha: ", under the rate column;
                    // the other cells stay null.
                    data[i][0] = "" + tmp.getCastka();
                    data[i][1] = "Zaloha: " + tmp.getPopis();
                    celkemBezZaloh += tmp.getCastka();
                    
                    i++;
                    
                }
                
                // Amount left to pay is the gross total minus all advances, e.g. items worth 1150
                // with VAT and one advance of 500 leave 650.
                vysledna = celkemSDPH - celkemBezZaloh;
                

            } else {

                columnNames = new String[]{"Bez DPH [Kč]", "Sazba [%]", "DPH [Kč]",
                            "S DPH [Kč]"};

                int pocet = nadpanel.getSeznamPolozek().size();
                pocet = pocet + nadpanel.getZalohy().size();

                data = new Object[pocet][4];

                Enumeration<CastkaDPH> temp = nadpanel.getSeznamPolozek().elements();
                int i = 0;
                while (temp.hasMoreElements()) {

                    CastkaDPH tempo = temp.nextElement();
                    data[i][0] = "" + tempo.getCastka();
                    data[i][1] = "" + tempo.getSazba();

                    float tempDPH = tempo.getCastka() * (100 + tempo.getSazba()) / 100 - tempo.getCastka();
                    float tempSDPH = tempo.getCastka() * (100 + tempo.getSazba()) / 100;

                    tempDPH *= 100;
                    tempDPH = Math.round(tempDPH);
                    tempDPH /= 100;

                    tempSDPH *= 100;
                    tempSDPH = Math.round(tempSDPH);
                    tempSDPH /= 100;

                    data[i][2] = "" + tempDPH;
                    data[i][3] = "" + tempSDPH;

                    // Without a quantity column each item counts once in the totals.
                    celkemBezDPH += tempo.getCastka();
                    celkemDPH0 += tempDPH;
                    celkemSDPH += tempSDPH;

                    i++;
                }
                
                Iterator<ZalohaPolozka> dejIter = nadpanel.getZalohy().dejIter();
                while(dejIter.hasNext()){
                    
                    ZalohaPolozka tmp = dejIter.next();
                    
                    data[i][0] = "" + tmp.getCastka();
                    data[i][1] = "Zaloha: " + tmp.getPopis();
                    celkemBezZaloh += tmp.getCastka();
                    
                    i++;
                    
                }
                
                vysledna = celkemSDPH - celkemBezZaloh;

            }

            // Floats print through Float.toString, so a total of 1150 shows as "1150.0 Kč".
            celkemCena.setText(celkemBezDPH + " Kč");
            celkemDPH.setText(celkemDPH0 + " Kč");
            celkemCenaSDPH.setText(celkemSDPH + " Kč");
            CenaBezZaloh.setText(vysledna + " Kč");

        } else {

            float celkemBezDPH = 0;
            float celkemDPH0 = 0;
            float celkemSDPH = 0;
            float celkemBezZaloh = 0;

            // No items: only advances are listed and every item total stays 0, so the remaining
            // amount is minus the advance sum and any positive advance triggers the warning below.
            columnNames = new String[]{"Záloha [Kč]", "Popis zálohy"};

            // The item count is zero here, so the array holds just the advance rows.
            int pocet = nadpanel.getSeznamPolozek().size();
            pocet = pocet + nadpanel.getZalohy().size();

            data = new Object[pocet][2];

            int i = 0;
            
            Iterator<ZalohaPolozka> dejIter = nadpanel.getZalohy().dejIter();
            while(dejIter.hasNext()){
                
                ZalohaPolozka tmp = dejIter.next();
                
                data[i][0] = "" + tmp.getCastka();
                data[i][1] = "Zaloha: " + tmp.getPopis();
                celkemBezZaloh += tmp.getCastka();
                
                i++;
                
            }
                    
            

            vysledna = celkemSDPH - celkemBezZaloh;

            celkemCena.setText(celkemBezDPH + " Kč");
            celkemDPH.setText(celkemDPH0 + " Kč");
            celkemCenaSDPH.setText(celkemSDPH + " Kč");
            CenaBezZaloh.setText(vysledna + " Kč");

        }

        // A new model replaces the previous one each call, dropping the placeholder from
        // initComponents or the last result.
        model = new DefaultTableModel(data, columnNames);

        jTable1.setModel(model);

        
        // Negative means advances exceed the gross total; the message reports the figure, e.g.
        // -200.0 Kč for 1000 invoiced against 1200 paid in advance.
        if (vysledna < 0) {
            Zprava.zpravaT("Pozor, na zálohách bylo vyplaceno více než je fakturováno!\nČástka dosáhla " + vysledna + " Kč");
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        celkemCena = new javax.swing.JTextField();
        celkemDPH = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        celkemCenaSDPH = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        CenaBezZaloh = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        setPreferredSize(new java.awt.Dimension(557, 262));
        // Null layout: every component below is placed with fixed setBounds coordinates within a
        // 557 by 262 preferred size.
        setLayout(null);

        // Placeholder 4x4 model with dummy headers, shown only until reloatNastaveni installs its
        // own.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 540, 130);

        jLabel1.setText("Celkem cena:");
        add(jLabel1);
        jLabel1.setBounds(20, 150, 120, 14);

        jLabel2.setText("Celkem DPH:");
        add(jLabel2);
        jLabel2.setBounds(20, 180, 120, 14);

        // The total fields are read-only; only reloatNastaveni writes them.
        celkemCena.setEditable(false);
        add(celkemCena);
        celkemCena.setBounds(220, 150, 160, 20);

        celkemDPH.setEditable(false);
        add(celkemDPH);
        celkemDPH.setBounds(220, 180, 160, 20);

        jLabel3.setText("Kč");
        add(jLabel3);
        jLabel3.setBounds(390, 150, 40, 14);

        jLabel4.setText("Kč");
        add(jLabel4);
        jLabel4.setBounds(390, 180, 50, 14);

        jLabel9.setText("Celkem cena s DPH:");
        add(jLabel9);
        jLabel9.setBounds(20, 210, 160, 14);

        celkemCenaSDPH.setEditable(false);
        add(celkemCenaSDPH);
        celkemCenaSDPH.setBounds(220, 210, 160, 20);

        jLabel10.setText("Kč");
        add(jLabel10);
        jLabel10.setBounds(390, 210, 50, 14);

        jButton1.setText("Zavrit");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        add(jButton1);
        jButton1.setBounds(433, 163, 90, 50);

        jLabel11.setText("Celkem po odečtení záloh:");
        add(jLabel11);
        jLabel11.setBounds(20, 240, 200, 14);

        CenaBezZaloh.setEditable(false);
        add(CenaBezZaloh);
        CenaBezZaloh.setBounds(220, 240, 160, 20);

        jLabel12.setText("Kč");
        add(jLabel12);
        jLabel12.setBounds(390, 240, 50, 14);

    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Closing hides the parent's getUniverzal component rather than this panel itself; the
        // last computed table stays in place.
        nadpanel.getUniverzal().setVisible(false);
    }//GEN-LAST:event_jButton1ActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField CenaBezZaloh;
    private javax.swing.JTextField celkemCena;
    private javax.swing.JTextField celkemCenaSDPH;
    private javax.swing.JTextField celkemDPH;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
