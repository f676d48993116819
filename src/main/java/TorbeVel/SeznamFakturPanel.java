/*
 * Swing panel that lists every invoice held by the data manager reached through Init and lets the
 * user edit, print, delete, create, save or restore invoices, or view an invoice's customer.
 * reload copies the invoices into a SeznamPanelu, sorts it and installs its model in the JList, so
 * a JList row index and a SeznamPanelu index refer to the same invoice. Each selection-based
 * handler turns the selected row into an ID with sez.getID, stores it with setVybranyF, and only
 * then switches panels or opens a frame. reload must run before any selection can exist, since the
 * list starts with the empty default model.
 */
package TorbeVel;

import Enumy.FormaDat;
import Enumy.Mody;
import Enumy.Panely;

import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Faktura;

import Obnonix.Init;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JInternalFrame;

public class SeznamFakturPanel extends javax.swing.JPanel
{
/**
 * Starts true; within this panel it changes only through setUlozeno, because no handler here
 * writes it.
 */
private boolean ulozeno = true;
/**
 * Set once in the constructor; every handler and reload dereference it, so a null here fails only
 * at the first reload or button click.
 */
private Init ini = null;
/**
 * Holds the loaded invoices in the same order as the JList model; getID maps a row index to the
 * invoice's ID.
 */
private SeznamPanelu<Faktura> sez;

/**
 * At most one customer frame is kept as a child of this panel; each new view removes the previous
 * one first.
 */
private JInternalFrame oknoProZakazniky = null;


    /** Creates new form SeznamFakturPanel */
    public SeznamFakturPanel(Init ini)
    {
         // Listeners registered in initComponents reach ini only when fired, so assigning ini
         // afterwards is enough.
         initComponents();
         this.ini = ini;
         sez = new SeznamPanelu<Faktura>();
    }

    public void reload()
    {
    // Clearing first keeps repeated reloads from adding each invoice a second time.
    sez.clear();
    Iterator<Faktura> bubu = ini.Spravce_dat().getKontejner().getFaktury().dejIter();

        while (bubu.hasNext())
        {
        Faktura faktura = bubu.next();
        sez.add(faktura);
        }
        // Passes the array of every loaded invoice to the data manager's selection.
        ini.Spravce_dat().setVybranyF(sez.getArray());
        // Sorting before the model is built keeps row indexes aligned with sez, which every getID
        // call depends on.
        sez.SORT();
    seznam.setModel(sez.getListModel());
    }

    public boolean isUlozeno() {
        return ulozeno;
    }

    public void setUlozeno(boolean ulozeno) {
        this.ulozeno = ulozeno;
    }

    /**
     * Returns true when a row is selected; otherwise it shows a message and returns false, so
     * callers need no message of their own.
     */
    private boolean isVybranaFaktura()
    {
        if(seznam.isSelectionEmpty()==false)return true;
            else {  Zprava.zpravaT("Musíte nejprve vybrat fakturu!");
                    return false;
        }

    }

    /**
     * Toggles all eight buttons and the list together; the label and scroll pane stay as they are.
     */
    public void hromadneEnabled(boolean enab)
    {
    BTisk.setEnabled(enab);
    BUlozit.setEnabled(enab);
    BZobrazZakaznika.setEnabled(enab);
    BZpet.setEnabled(enab);
    BnovaFaktura.setEnabled(enab);
    BobnovitZUlozeni.setEnabled(enab);
    BupravitFakturu.setEnabled(enab);
    jBSmazatFakturu.setEnabled(enab);
    seznam.setEnabled(enab);
    }


    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        seznam = new javax.swing.JList();
        BupravitFakturu = new javax.swing.JButton();
        BTisk = new javax.swing.JButton();
        BnovaFaktura = new javax.swing.JButton();
        jBSmazatFakturu = new javax.swing.JButton();
        BZpet = new javax.swing.JButton();
        BZobrazZakaznika = new javax.swing.JButton();
        BobnovitZUlozeni = new javax.swing.JButton();
        BUlozit = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        setPreferredSize(new java.awt.Dimension(503, 464));
        // With a null layout every child needs explicit bounds; the preferred size leaves room for
        // the lowest button, whose bottom edge is at 430 + 23 = 453.
        setLayout(null);

        jScrollPane1.setViewportView(seznam);

        add(jScrollPane1);
        jScrollPane1.setBounds(10, 21, 480, 280);

        BupravitFakturu.setText("Upravit fakturu");
        BupravitFakturu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BupravitFakturuActionPerformed(evt);
            }
        });

        add(BupravitFakturu);
        BupravitFakturu.setBounds(10, 340, 150, 23);

        BTisk.setText("Tisk faktury");
        BTisk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BTiskActionPerformed(evt);
            }
        });

        add(BTisk);
        BTisk.setBounds(170, 310, 150, 23);

        BnovaFaktura.setText("Nová Faktura");
        BnovaFaktura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BnovaFakturaActionPerformed(evt);
            }
        });

        add(BnovaFaktura);
        BnovaFaktura.setBounds(10, 310, 150, 23);

        jBSmazatFakturu.setText("Smazat fakturu");
        jBSmazatFakturu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jBSmazatFakturuActionPerformed(evt);
            }
        });

        add(jBSmazatFakturu);
        jBSmazatFakturu.setBounds(170, 340, 150, 23);

        BZpet.setText("Zpět");
        BZpet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BZpetActionPerformed(evt);
            }
        });

        add(BZpet);
        BZpet.setBounds(10, 410, 100, 23);

        BZobrazZakaznika.setText("Zobrazit záznam zákazníka");
        BZobrazZakaznika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BZobrazZakaznikaActionPerformed(evt);
            }
        });

        add(BZobrazZakaznika);
        BZobrazZakaznika.setBounds(240, 430, 250, 23);

        BobnovitZUlozeni.setText("Obnovit faktury z uložených");
        BobnovitZUlozeni.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BobnovitZUlozeniActionPerformed(evt);
            }
        });

        add(BobnovitZUlozeni);
        BobnovitZUlozeni.setBounds(240, 400, 250, 23);

        BUlozit.setText("Uložit změny");
        BUlozit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BUlozitActionPerformed(evt);
            }
        });

        add(BUlozit);
        BUlozit.setBounds(240, 370, 250, 23);

        jLabel1.setText("Faktury:");
        add(jLabel1);
        jLabel1.setBounds(10, 0, 90, 14);

    }// </editor-fold>//GEN-END:initComponents

    private void BZpetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BZpetActionPerformed
        // Returns to the main invoice panel without changing the selection.
        ini.Spravce_panelu().prohodPanely(this, Panely.FAKTURY_HLAVNI);
    }//GEN-LAST:event_BZpetActionPerformed

    private void BupravitFakturuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BupravitFakturuActionPerformed
        if(isVybranaFaktura())
        {
        // getSelectedIndex is a row index, not an ID; sez.getID converts it.
        int ID = sez.getID(seznam.getSelectedIndex());
        ini.Spravce_dat().setVybranyF(ID);
        // The selection is stored on the data manager before prohodPanely runs, and the target
        // panel opens in UPRAVIT mode.
        ini.Spravce_panelu().prohodPanely(this, Panely.NOVAFAKTURA, Mody.UPRAVIT);
        }
    }//GEN-LAST:event_BupravitFakturuActionPerformed

    private void BnovaFakturaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BnovaFakturaActionPerformed
        // Needs no selection; the data manager receives this panel itself.
        ini.Spravce_dat().otevritFakturu(this);
    }//GEN-LAST:event_BnovaFakturaActionPerformed

    private void BTiskActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BTiskActionPerformed
        if(isVybranaFaktura())
        {
        int ID = sez.getID(seznam.getSelectedIndex());
        ini.Spravce_dat().setVybranyF(ID);
        // Print data is prepared for the stored invoice before the one-argument prohodPanely
        // switches to the print panel.
        ini.Spravce_panelu().pripravitTisk(FormaDat.FAKTURY);
        ini.Spravce_panelu().prohodPanely(Panely.TISK);
        }
    }//GEN-LAST:event_BTiskActionPerformed

    private void jBSmazatFakturuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jBSmazatFakturuActionPerformed
        if(isVybranaFaktura())
        {
        int selected = seznam.getSelectedIndex();
        // With five invoices selectedMax is 4, so only row 4 passes; any other row gets the
        // message.
        int selectedMax = sez.size()-1;

        // only the last invoice in the list may be deleted
        if(selected==selectedMax)
        {
        int ID = sez.getID(selected);
        ini.Spravce_dat().setVybranyF(ID);
        ini.Spravce_dat().smazFakturu();
        // Rebuilds the list after deletion so row indexes again match sez.
        reload();
        } else
            Zprava.zpravaT("V závisloti na evidenci faktur, lze smazat pouze poslední!\n"
                    + "Využíjte změny faktury, pro vyřazeni z evidence!");

        }
    }//GEN-LAST:event_jBSmazatFakturuActionPerformed

    private void BUlozitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BUlozitActionPerformed
        // Saves through the data manager; the ulozeno flag is left unchanged.
        ini.Spravce_dat().ulozitProjekt();
    }//GEN-LAST:event_BUlozitActionPerformed

    private void BZobrazZakaznikaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BZobrazZakaznikaActionPerformed
        if(isVybranaFaktura())
        {
            int ID = sez.getID(seznam.getSelectedIndex());
            ini.Spravce_dat().setVybranyF(ID);

            // Drops the earlier frame so repeated clicks do not stack frames.
            if(oknoProZakazniky!=null)
            {
            remove(oknoProZakazniky);
            oknoProZakazniky = null;
            }

        oknoProZakazniky = new JInternalFrame();
        // Index 0 puts the frame first in the child order, which Swing paints on top of the list
        // and buttons.
        this.add(oknoProZakazniky,0);

        // Reads the invoice stored just above and passes its customer, ini and the frame to
        // ZobrazZakaznika.
        Faktura tmp = ini.Spravce_dat().getVybFaktura();
        ZobrazZakaznika okinko = new ZobrazZakaznika(tmp.getZakaznik(),ini,oknoProZakazniky);

        BorderLayout kalendarLayout = new BorderLayout();
        oknoProZakazniky.getContentPane().setLayout(kalendarLayout);

        oknoProZakazniky.add(okinko,BorderLayout.CENTER);
        // pack then resizes the frame to its preferred size, so of these bounds effectively only
        // the 0,0 position remains.
        oknoProZakazniky.setBounds(0, 0, 400, 396);
        oknoProZakazniky.setVisible(true);
        oknoProZakazniky.pack();

        }
    }//GEN-LAST:event_BZobrazZakaznikaActionPerformed

    private void BobnovitZUlozeniActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BobnovitZUlozeniActionPerformed
        // Needs no selection; the list itself is not reloaded here.
        ini.Spravce_dat().otevritProjektROP();
    }//GEN-LAST:event_BobnovitZUlozeniActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton BTisk;
    private javax.swing.JButton BUlozit;
    private javax.swing.JButton BZobrazZakaznika;
    private javax.swing.JButton BZpet;
    private javax.swing.JButton BnovaFaktura;
    private javax.swing.JButton BobnovitZUlozeni;
    private javax.swing.JButton BupravitFakturu;
    private javax.swing.JButton jBSmazatFakturu;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList seznam;
    // End of variables declaration//GEN-END:variables

}
