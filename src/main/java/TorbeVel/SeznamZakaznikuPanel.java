/*
 * Swing panel listing all customers from the data manager reached through Init, with actions to
 * show, create, edit and delete a customer and to save, discard, back up and restore the customer
 * records. reload fills a SeznamPanelu from the customer iterator, sorts it, hands its array to
 * setVybranyZ and installs its list model, so JList rows and SeznamPanelu indexes match. Handlers
 * that need a customer check the JList selection, turn the row into an ID with sez.getID, store
 * that ID with setVybranyZ and then ask the panel manager to switch panels. Deletion works on the
 * customer collection directly, records the change and then reloads.
 */
package TorbeVel;

import Enumy.Mody;
import Enumy.Panely;

import Fenvavan.SeznamPanelu;

import Staticke_Fce.Zprava;

import Syranex.Zakaznik;

import Obnonix.Init;

import java.util.Iterator;

public class SeznamZakaznikuPanel extends javax.swing.JPanel
{

/**
 * Set once in the constructor; reload and every handler go through it, so it must be non-null
 * before either is used.
 */
private Init ini = null;
/**
 * Keeps the customers in displayed order; its indexes are the JList row indexes.
 */
private SeznamPanelu<Zakaznik> sez;


    /** Creates new form SeznamZakaznikuPanel */
    public SeznamZakaznikuPanel(Init ini)
    {
        // Listeners built here use ini only when fired, so assigning ini after initComponents is
        // enough.
        initComponents();
        this.ini = ini;
        sez = new SeznamPanelu<Zakaznik>();
    }


    public void reload()
    {
    // Clearing first makes reload repeatable without duplicating customers.
    sez.clear();
    Iterator<Zakaznik> bubu = ini.Spravce_dat().getZakaznici().dejIter();

        while (bubu.hasNext())
        {
        Zakaznik zakaznik = bubu.next();
        sez.add(zakaznik);
        }

    // Sorting happens before the array is handed on and before the model is built, so both see the
    // displayed order.
    sez.SORT();
    ini.Spravce_dat().setVybranyZ(sez.getArray());
    seznam.setModel(sez.getListModel());


    }

    /**
     * Public so callers outside the panel can save as well; the save button calls it too.
     */
    public void uloz()
    {
    ini.Spravce_dat().ulozZakazniky();
    }

    /**Je-li vybrán záznam, zobrazí se zvolený zákazník, jinak se zobrazí zpráva.**/
    private void vybrat()
        {
        // Without a selection it shows a message and does not switch panels.
        if(seznam.isSelectionEmpty()==false)
        {
            int i = seznam.getSelectedIndex();
            // The row index is mapped to the customer's ID through sez before it is stored.
            ini.Spravce_dat().setVybranyZ(sez.getID(i));
            ini.Spravce_panelu().prohodPanely(this, Panely.ZOBRAZZAKAZNIKA);
        } else {
        Zprava.zpravaT("Vyberte zákazníka");
               }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        Bzpet = new javax.swing.JButton();
        BnovyZakaznik = new javax.swing.JButton();
        BsmazZakaznika = new javax.swing.JButton();
        BpotvrdVyber = new javax.swing.JButton();
        BupravZakaznika = new javax.swing.JButton();
        BvytvorZalohu = new javax.swing.JButton();
        BobnovZalohu = new javax.swing.JButton();
        BzrusitNeulozene = new javax.swing.JButton();
        Buloz = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        seznam = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        // Null layout: all children below get fixed bounds inside this size.
        setPreferredSize(new java.awt.Dimension(549, 439));
        setLayout(null);

        Bzpet.setText("Zpět");
        Bzpet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BzpetActionPerformed(evt);
            }
        });

        add(Bzpet);
        Bzpet.setBounds(30, 370, 70, 23);

        BnovyZakaznik.setText("Nový zákazník");
        BnovyZakaznik.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BnovyZakaznikActionPerformed(evt);
            }
        });

        add(BnovyZakaznik);
        BnovyZakaznik.setBounds(340, 20, 170, 23);

        BsmazZakaznika.setText("Smazat zákazníka");
        BsmazZakaznika.setActionCommand("Smazat zákazníka");
        BsmazZakaznika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BsmazZakaznikaActionPerformed(evt);
            }
        });

        add(BsmazZakaznika);
        BsmazZakaznika.setBounds(340, 100, 170, 23);

        BpotvrdVyber.setText("Zobraz zákazníka");
        BpotvrdVyber.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BpotvrdVyberActionPerformed(evt);
            }
        });

        add(BpotvrdVyber);
        BpotvrdVyber.setBounds(130, 370, 170, 23);

        BupravZakaznika.setText("Upravit zákazníka");
        BupravZakaznika.setActionCommand("Upravit zákazníka");
        BupravZakaznika.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BupravZakaznikaActionPerformed(evt);
            }
        });

        add(BupravZakaznika);
        BupravZakaznika.setBounds(340, 60, 170, 23);

        BvytvorZalohu.setText("Vytvořit zálohy zákazníků");
        BvytvorZalohu.setActionCommand("Vytvořit zálohy zákazníků");
        BvytvorZalohu.setPreferredSize(new java.awt.Dimension(236, 25));
        BvytvorZalohu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Backup runs directly on the data manager, without a selection or a reload.
                ini.Spravce_dat().UdelatZalohuZakazniku();
            }
        });
        add(BvytvorZalohu);
        BvytvorZalohu.setBounds(300, 170, 240, 25);

        BobnovZalohu.setText("Obnovit zákazníky ze zálohy");
        BobnovZalohu.setActionCommand("Obnovit zákazníky ze zálohy");
        BobnovZalohu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Restoring does not reload this list; the rows change only after the next reload.
                ini.Spravce_dat().ObnovitZeZalohyZakazniky();
            }
        });
        add(BobnovZalohu);
        BobnovZalohu.setBounds(300, 210, 240, 23);

        BzrusitNeulozene.setText("Zrušit neuložené změny");
        BzrusitNeulozene.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BzrusitNeulozeneActionPerformed(evt);
            }
        });

        add(BzrusitNeulozene);
        BzrusitNeulozene.setBounds(330, 320, 210, 23);

        Buloz.setText("Uložit změny");
        Buloz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BulozActionPerformed(evt);
            }
        });

        add(Buloz);
        Buloz.setBounds(330, 370, 210, 23);

        // Single-interval mode allows a contiguous range of rows, but getSelectedIndex returns the
        // smallest selected index, so each handler acts on the first row of the range only.
        seznam.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        seznam.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                sezClic(evt);
            }
        });

        jScrollPane2.setViewportView(seznam);

        add(jScrollPane2);
        jScrollPane2.setBounds(10, 30, 280, 290);

        jLabel1.setText("Zákazníci: ");
        add(jLabel1);
        jLabel1.setBounds(10, 10, 100, 14);

    }// </editor-fold>//GEN-END:initComponents

    private void BzpetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BzpetActionPerformed
        // Back to the main invoice panel.
        ini.Spravce_panelu().prohodPanely(this, Panely.FAKTURY_HLAVNI);
    }//GEN-LAST:event_BzpetActionPerformed

    private void BnovyZakaznikActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BnovyZakaznikActionPerformed
        // Opens the same panel the edit button uses, but without a mode argument and without
        // changing the selected customer.
        ini.Spravce_panelu().prohodPanely(this, Panely.NOVYZAKAZNIK);
    }//GEN-LAST:event_BnovyZakaznikActionPerformed

    private void BulozActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BulozActionPerformed
        uloz();
    }//GEN-LAST:event_BulozActionPerformed

    private void sezClic(java.awt.event.MouseEvent evt)//GEN-FIRST:event_sezClic
    {//GEN-HEADEREND:event_sezClic
    }//GEN-LAST:event_sezClic

    private void BpotvrdVyberActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BpotvrdVyberActionPerformed
        vybrat();
    }//GEN-LAST:event_BpotvrdVyberActionPerformed

    private void BupravZakaznikaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BupravZakaznikaActionPerformed
        if(seznam.isSelectionEmpty()==false)
        {
        int indexSelected = seznam.getSelectedIndex();
        // The ID is stored before the switch so the NOVYZAKAZNIK panel opens in UPRAVIT mode with
        // this customer already selected.
        ini.Spravce_dat().setVybranyZ(sez.getID(indexSelected));
        ini.Spravce_panelu().prohodPanely(this, Panely.NOVYZAKAZNIK,Mody.UPRAVIT);
        } else {
                Zprava.zpravaT("Vyberte zákazníka");
               }
    }//GEN-LAST:event_BupravZakaznikaActionPerformed

    private void BzrusitNeulozeneActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BzrusitNeulozeneActionPerformed
        // Asks the data manager to discard unsaved changes; this list is not reloaded here.
        ini.Spravce_dat().ObnovZakazniky();
    }//GEN-LAST:event_BzrusitNeulozeneActionPerformed

    private void BsmazZakaznikaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BsmazZakaznikaActionPerformed
        if(seznam.isSelectionEmpty()==false)
        {
        int indexSelected = seznam.getSelectedIndex();
        // Removes by ID, not by row, so the customer is found even though rows are sorted; unlike
        // invoices, a customer in any position may be deleted.
        ini.Spravce_dat().getZakaznici().odeber(sez.getID(indexSelected));
        // Records a change to the customer records in the data manager's state and then notifies
        // the thread manager.
        ini.Spravce_dat().getStav().zmenaZaznamZakaznici();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
              // Rebuilds the list so the deleted row disappears and rows stay aligned with sez.
              reload();
        } else {
               Zprava.zpravaT("Vyberte zákazníka");
               }
    }//GEN-LAST:event_BsmazZakaznikaActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton Bzpet;
    private javax.swing.JButton BnovyZakaznik;
    private javax.swing.JButton BsmazZakaznika;
    private javax.swing.JButton BpotvrdVyber;
    private javax.swing.JButton BupravZakaznika;
    private javax.swing.JButton BvytvorZalohu;
    private javax.swing.JButton BobnovZalohu;
    private javax.swing.JButton BzrusitNeulozene;
    private javax.swing.JButton Buloz;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JList seznam;
    // End of variables declaration//GEN-END:variables

}
