/*
 * Shows the invoicing menu: buttons for a new invoice, a new customer, the invoice list and the
 * customer list, plus a back button. Other code can lock or unlock three of these buttons through
 * the Enabled* methods, each of which switches between no tooltip and a Kons tooltip. A new
 * invoice goes to init.Spravce_dat().otevritFakturu(this). The other buttons call prohodPanely
 * with this panel and a Panely target, and the back button targets Panely.HLAVNI.
 */
package TorbeVel;

import Brivitia.Kons;

import Enumy.Panely;

import Obnonix.Init;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class HlavniPanelFakturace extends JPanel {
    /**
     * Read only by the button handlers, never during construction.
     */
    private Init init = null;
    
    /**
     * Every button starts enabled with no tooltip; any locking comes later, through the Enabled*
     * methods.
     */
    public HlavniPanelFakturace(Init init) {
        initComponents();
        this.init=init;
    }
    
    /**
     * Enables or disables the customer-list button. Disabling it attaches
     * Kons.TOOLTIPOTEVRITSEZNAMY; enabling it removes the tooltip, so calling false and then true
     * leaves a plain enabled button.
     */
    public void EnabledbSeznamZakazniku(boolean bool){
        bSeznamZakazniku.setEnabled(bool);
        if (bool==true){
            bSeznamZakazniku.setToolTipText(null);
        }else{
            bSeznamZakazniku.setToolTipText(Kons.TOOLTIPOTEVRITSEZNAMY);
        }
    }
    /**
     * Follows the same pattern for the new-invoice button, but its locked tooltip is
     * Kons.TOOLTIPOTEVRIT, the one Hlavni uses, while both list buttons use TOOLTIPOTEVRITSEZNAMY.
     */
    public void EnabledbNovaFaktura(boolean bool){
        bNovaFaktura.setEnabled(bool);
        if (bool==true){
            bNovaFaktura.setToolTipText(null);
        }else{
            bNovaFaktura.setToolTipText(Kons.TOOLTIPOTEVRIT);
        }
    }
    public void EnabledbSeznamFaktur(boolean bool){
        bSeznamFaktur.setEnabled(bool);
        if (bool==true){
            bSeznamFaktur.setToolTipText(null);
        }else{
            bSeznamFaktur.setToolTipText(Kons.TOOLTIPOTEVRITSEZNAMY);
        }
    }
    
    /**
     * Uses a null layout with fixed bounds. Only the preferred size of 377×340 is set, and nothing
     * pins the minimum or maximum size as Hlavni does; the components stay where setBounds places
     * them.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        bNovaFaktura = new JButton();
        bNovyZakaznik = new JButton();
        bSeznamFaktur = new JButton();
        bSeznamZakazniku = new JButton();
        bHlavni = new JButton();

        setBackground(new java.awt.Color(166, 202, 240));
        setPreferredSize(new java.awt.Dimension(377, 340));
        setLayout(null);

        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        jLabel1.setForeground(new java.awt.Color(0, 51, 255));
        jLabel1.setText("Faktury");
        add(jLabel1);
        jLabel1.setBounds(60, 50, 90, 17);

        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        jLabel2.setForeground(new java.awt.Color(0, 51, 255));
        jLabel2.setText("Zákazníci");
        add(jLabel2);
        jLabel2.setBounds(230, 50, 90, 17);

        jLabel3.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 18));
        jLabel3.setForeground(new java.awt.Color(0, 51, 204));
        jLabel3.setText("Vyberte si z následujici nabídky");
        add(jLabel3);
        jLabel3.setBounds(40, 10, 300, 22);

        bNovaFaktura.setText("Nová Faktura");
        bNovaFaktura.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bNovaFakturaActionPerformed(evt);
            }
        });
        add(bNovaFaktura);
        bNovaFaktura.setBounds(10, 110, 170, 30);

        // This button has no Enabled* method, so nothing in this class ever disables it.
        bNovyZakaznik.setText("Nový Zákazník");
        bNovyZakaznik.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bNovyZakaznikActionPerformed(evt);
            }
        });
        add(bNovyZakaznik);
        bNovyZakaznik.setBounds(190, 110, 170, 30);

        bSeznamFaktur.setText("Seznam Faktur");
        bSeznamFaktur.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bSeznamFakturActionPerformed(evt);
            }
        });
        add(bSeznamFaktur);
        bSeznamFaktur.setBounds(10, 170, 170, 30);

        bSeznamZakazniku.setText("Seznam Zákazníků");
        bSeznamZakazniku.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bSeznamZakaznikuActionPerformed(evt);
            }
        });
        add(bSeznamZakazniku);
        bSeznamZakazniku.setBounds(190, 170, 170, 30);

        bHlavni.setText("Zpět");
        // Like the Faktury button in Hlavni, this uses a mouse listener, so keyboard activation
        // does not trigger the return.
        bHlavni.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                bHlavniMouseClicked(evt);
            }
        });
        add(bHlavni);
        bHlavni.setBounds(130, 280, 110, 23);
    }//GEN-END:initComponents

    /**
     * Unlike the other buttons, this one does not call prohodPanely; it passes this panel to
     * otevritFakturu on init.Spravce_dat() and makes no panel switch here.
     */
    private void bNovaFakturaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bNovaFakturaActionPerformed
        init.Spravce_dat().otevritFakturu(this);
    }//GEN-LAST:event_bNovaFakturaActionPerformed

    private void bNovyZakaznikActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bNovyZakaznikActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.NOVYZAKAZNIK);
    }//GEN-LAST:event_bNovyZakaznikActionPerformed

    private void bSeznamFakturActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bSeznamFakturActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.SEZNAMFAKTURPANEL);
    }//GEN-LAST:event_bSeznamFakturActionPerformed

    private void bSeznamZakaznikuActionPerformed(ActionEvent evt) {//GEN-FIRST:event_bSeznamZakaznikuActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.SEZNAMZAKAZNIKUPANEL);
    }//GEN-LAST:event_bSeznamZakaznikuActionPerformed

    /**
     * Returns to the start panel with Panely.HLAVNI.
     */
    private void bHlavniMouseClicked(MouseEvent evt) {//GEN-FIRST:event_bHlavniMouseClicked
        init.Spravce_panelu().prohodPanely(this, Panely.HLAVNI);
    }//GEN-LAST:event_bHlavniMouseClicked

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton bHlavni;
    private JButton bNovaFaktura;
    private JButton bNovyZakaznik;
    private JButton bSeznamFaktur;
    private JButton bSeznamZakazniku;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    // End of variables declaration//GEN-END:variables
}
