/*
 * Builds a fixed 411×336 start panel with a year selector, an invoices button that is always
 * enabled, and five project buttons. The project buttons start disabled, with an open-project
 * tooltip and a visible prompt label, until blokovaciPomucka(true) unlocks them. Every button
 * handler passes this panel and one Panely constant to prohodPanely on the object from
 * init.Spravce_panelu(). The constructor must call initComponents before it reads the year model
 * from init.getRok(), because the combo box does not exist until then.
 */
package TorbeVel;

import Brivitia.Kons;

import Enumy.Panely;

import Obnonix.Init;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Hlavni extends JPanel {
    /**
     * Gives access to the panel-switching object and the year model; it is assigned in the
     * constructor after the components are built, and only the button handlers read it later.
     */
    private Init init = null;
    
    public Hlavni(Init init) {
        initComponents();
        this.init = init;
        // Sets the maximum, minimum, preferred and current size to the same 411×336, so a
        // surrounding layout cannot resize the panel; the buttons sit at absolute coordinates and
        // would not follow a resize.
        Dimension rozmery = new Dimension(411, 336);
        this.setMaximumSize(rozmery);
        this.setMinimumSize(rozmery);
        this.setPreferredSize(rozmery);
        this.setSize(rozmery);
        // Replaces the four placeholder items from initComponents with the model from
        // init.getRok(); this step needs both the created combo box and the init argument, so it
        // comes last.
        rocnik.setModel(init.getRok());
    }

    /**
     * Uses a null layout, so each component is placed by the setBounds call right after it is
     * added, and moving a widget means editing its bounds by hand. This runs before the init field
     * is assigned, which works only because nothing here reads init; the tooltips come from Kons.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        vstupFaktury = new JButton();
        vstupCelkoveVyuctovani = new JButton();
        vstupKnihaJizd = new JButton();
        vstupDenik = new JButton();
        vstupVytvoritSmlouvu = new JButton();
        rocnik = new JComboBox<>();
        jLabel1 = new JLabel();
        vstupAkce = new JButton();
        vyzva = new JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        setMaximumSize(new java.awt.Dimension(411, 336));
        setMinimumSize(new java.awt.Dimension(411, 336));
        setPreferredSize(new java.awt.Dimension(411, 336));
        setLayout(null);

        vstupFaktury.setText("Faktury");
        // Listens for mouse clicks rather than action events, so keyboard activation of this
        // button does not switch panels, unlike the action-listener buttons below.
        vstupFaktury.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                vstupFakturyMouseClicked(evt);
            }
        });
        add(vstupFaktury);
        vstupFaktury.setBounds(90, 30, 210, 30);

        vstupCelkoveVyuctovani.setText("Celkové vyúčtování");
        vstupCelkoveVyuctovani.setToolTipText(getToolTipis());
        // Starts disabled; blokovaciPomucka is the only code here that enables it, and it enables
        // this button together with the other four project buttons.
        vstupCelkoveVyuctovani.setEnabled(false);
        vstupCelkoveVyuctovani.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vstupCelkoveVyuctovaniActionPerformed(evt);
            }
        });
        add(vstupCelkoveVyuctovani);
        vstupCelkoveVyuctovani.setBounds(90, 180, 210, 30);

        vstupKnihaJizd.setText("Kniha jízd");
        vstupKnihaJizd.setToolTipText(getToolTipis());
        vstupKnihaJizd.setEnabled(false);
        vstupKnihaJizd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vstupKnihaJizdActionPerformed(evt);
            }
        });
        add(vstupKnihaJizd);
        vstupKnihaJizd.setBounds(90, 220, 210, 30);

        vstupDenik.setText("Deník");
        vstupDenik.setToolTipText(getToolTipis());
        vstupDenik.setEnabled(false);
        vstupDenik.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vstupDenikActionPerformed(evt);
            }
        });
        add(vstupDenik);
        vstupDenik.setBounds(90, 260, 210, 30);

        vstupVytvoritSmlouvu.setText("Vytvořit smlouvu o dílo");
        vstupVytvoritSmlouvu.setToolTipText(getToolTipis());
        vstupVytvoritSmlouvu.setEnabled(false);
        vstupVytvoritSmlouvu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vstupVytvoritSmlouvuActionPerformed(evt);
            }
        });
        add(vstupVytvoritSmlouvu);
        vstupVytvoritSmlouvu.setBounds(90, 300, 210, 23);

        rocnik.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        add(rocnik);
        rocnik.setBounds(110, 90, 170, 20);

        jLabel1.setText("Před otevřením projektu vyberte ročník projektu:");
        add(jLabel1);
        jLabel1.setBounds(10, 70, 390, 14);

        vstupAkce.setText("Správa akcí");
        vstupAkce.setToolTipText(getToolTipis());
        vstupAkce.setEnabled(false);
        vstupAkce.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vstupAkceActionPerformed(evt);
            }
        });
        add(vstupAkce);
        vstupAkce.setBounds(90, 140, 210, 30);

        vyzva.setForeground(new java.awt.Color(0, 51, 204));
        vyzva.setText("Otevřete projekt");
        add(vyzva);
        vyzva.setBounds(130, 120, 120, 14);
    }//GEN-END:initComponents

    /**
     * Ignores the event and switches to Panely.FAKTURY_HLAVNI; this works whether or not a project
     * is open, since this button is never disabled.
     */
    private void vstupFakturyMouseClicked(MouseEvent evt) {//GEN-FIRST:event_vstupFakturyMouseClicked
        init.Spravce_panelu().prohodPanely(this, Panely.FAKTURY_HLAVNI);
    }//GEN-LAST:event_vstupFakturyMouseClicked

    private void vstupCelkoveVyuctovaniActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vstupCelkoveVyuctovaniActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.PANELCELKOVEVYUCTOVANI);
    }//GEN-LAST:event_vstupCelkoveVyuctovaniActionPerformed

    private void vstupKnihaJizdActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vstupKnihaJizdActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.PANELKNIHAJIZD);
    }//GEN-LAST:event_vstupKnihaJizdActionPerformed

    private void vstupDenikActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vstupDenikActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.PANELDENIK);
    }//GEN-LAST:event_vstupDenikActionPerformed

    private void vstupVytvoritSmlouvuActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vstupVytvoritSmlouvuActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.SMLOUVAODILOPANEL);
    }//GEN-LAST:event_vstupVytvoritSmlouvuActionPerformed

    private void vstupAkceActionPerformed(ActionEvent evt) {//GEN-FIRST:event_vstupAkceActionPerformed
        init.Spravce_panelu().prohodPanely(this, Panely.PANELAKCI);
    }//GEN-LAST:event_vstupAkceActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    /**
     * Raw combo box whose model comes from init.getRok(); getRocnik hands out this same instance,
     * so other code can read or change the selected year.
     */
    private JComboBox rocnik;
    private JButton vstupAkce;
    private JButton vstupCelkoveVyuctovani;
    private JButton vstupDenik;
    private JButton vstupFaktury;
    private JButton vstupKnihaJizd;
    private JButton vstupVytvoritSmlouvu;
    private JLabel vyzva;
    // End of variables declaration//GEN-END:variables
    
    public JComboBox getRocnik() {
        return rocnik;
    }
    
    /**
     * Returns the locked-state tooltip; both initComponents and blokovaciPomucka(false) use it, so
     * the text is the same in both places.
     */
    private String getToolTipis(){
        return Kons.TOOLTIPOTEVRIT;
    }
    
    /**
     * Locks or unlocks the five project buttons as one group and leaves the invoices button and
     * the year selector alone. For example, blokovaciPomucka(true) enables all five, clears their
     * tooltips and hides the prompt; blokovaciPomucka(false) disables them, restores
     * Kons.TOOLTIPOTEVRIT and shows the prompt again, which is the state initComponents builds.
     */
    public void blokovaciPomucka(boolean bool){
        vstupAkce.setEnabled(bool);
        vstupCelkoveVyuctovani.setEnabled(bool);
        vstupDenik.setEnabled(bool);
        vstupKnihaJizd.setEnabled(bool);
        vstupVytvoritSmlouvu.setEnabled(bool);
        
        if (bool){
            vstupAkce.setToolTipText(null);
            vstupCelkoveVyuctovani.setToolTipText(null);
            vstupDenik.setToolTipText(null);
            vstupKnihaJizd.setToolTipText(null);
            vstupVytvoritSmlouvu.setToolTipText(null);
        }else{
            vstupAkce.setToolTipText(getToolTipis());
            vstupCelkoveVyuctovani.setToolTipText(getToolTipis());
            vstupDenik.setToolTipText(getToolTipis());
            vstupKnihaJizd.setToolTipText(getToolTipis());
            vstupVytvoritSmlouvu.setToolTipText(getToolTipis());
        }
        
        // The prompt is visible exactly while the buttons are locked, so its visibility is always
        // the opposite of bool.
        vyzva.setVisible(!bool);
    }
}
