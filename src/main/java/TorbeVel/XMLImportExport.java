/*
 * Panel for exporting and importing customer and invoice data as XML, with a choice of how an
 * import treats records that already exist. Each button handler forwards to a manager object taken
 * from the Init handle given at construction. The back button calls the panel manager. The export
 * buttons call the export methods directly. The import buttons first read the selected conflict
 * option through jakNaKonflikt and pass that code along. The Init reference is the only state the
 * handlers share, and it must be in place before any button is clicked.
 */
package TorbeVel;

import Obnonix.Init;

import javax.swing.JButton;

public class XMLImportExport extends javax.swing.JPanel {

    /**
     * Set once by the constructor and read by all five click handlers. If it is null, any button
     * click throws a NullPointerException when the handler calls Spravce_panelu or Spravce_expimpo
     * on it.
     */
    private Init ini = null;

    /**
     * The handlers touch ini only when a click arrives, so assigning it before initComponents is
     * not required for the wiring; it only has to be set before the panel is shown.
     */
    public XMLImportExport(Init ini) {
        this.ini = ini;
        initComponents();
    }

    /**
     * Returns the same button instance that initComponents created and laid out, with its click
     * listener already attached, so outside code works on the live component.
     */
    public JButton getBexportFak() {
        return BexportFak;
    }

    public JButton getBexportZak() {
        return BexportZak;
    }

    public JButton getBimportFak() {
        return BimportFak;
    }

    /**
     * Maps the selected conflict radio to the integer code the import methods receive: 0 for
     * Bvynechat, 1 for Bprepsat and 2 for BjineID, checked in that order. The three radios share
     * one ButtonGroup and Bvynechat starts selected, so a freshly built panel yields 0. The result
     * is -1 only when none of them is selected, which clicking the radios cannot bring about once
     * one is selected.
     */
    public int jakNaKonflikt() {
        if (Bvynechat.isSelected()) return 0;
        if (Bprepsat.isSelected()) return 1;
        if (BjineID.isSelected()) return 2;
        return -1;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // The ButtonGroup is created before the radios so they can be added to it further down.
        Resenikonfliktu = new javax.swing.ButtonGroup();
        Bzpet = new javax.swing.JButton();
        PanelZakaznici = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        BexportZak = new javax.swing.JButton();
        BimportZak = new javax.swing.JButton();
        PanelFaktury = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        BexportFak = new javax.swing.JButton();
        BimportFak = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        Bvynechat = new javax.swing.JRadioButton();
        Bprepsat = new javax.swing.JRadioButton();
        BjineID = new javax.swing.JRadioButton();

        // Minimum, preferred and maximum sizes are all 418 x 306, so a layout manager that honours
        // them keeps the panel at exactly that size. The same background colour is set on the
        // sub-panels and radios so they blend with it.
        setBackground(new java.awt.Color(166, 202, 240));
        setMaximumSize(new java.awt.Dimension(418, 306));
        setMinimumSize(new java.awt.Dimension(418, 306));
        setPreferredSize(new java.awt.Dimension(418, 306));

        Bzpet.setText("Zpět");
        Bzpet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BzpetActionPerformed(evt);
            }
        });

        PanelZakaznici.setBackground(new java.awt.Color(166, 202, 240));
        PanelZakaznici.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel1.setText("Zákazníci:");

        BexportZak.setText("Export");
        BexportZak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BexportZakActionPerformed(evt);
            }
        });

        BimportZak.setText("Import");
        BimportZak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BimportZakActionPerformed(evt);
            }
        });

        // Customer row: label, then the export button, then the import button. The import button
        // is held at a fixed 115 px because its minimum and maximum equal its preferred size, and
        // any spare width goes to the trailing container gap.
        javax.swing.GroupLayout PanelZakazniciLayout = new javax.swing.GroupLayout(PanelZakaznici);
        PanelZakaznici.setLayout(PanelZakazniciLayout);
        PanelZakazniciLayout.setHorizontalGroup(
            PanelZakazniciLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelZakazniciLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BexportZak)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(BimportZak, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The label and both buttons share one baseline, so the caption text lines up with the
        // button text.
        PanelZakazniciLayout.setVerticalGroup(
            PanelZakazniciLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelZakazniciLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(PanelZakazniciLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(BexportZak)
                    .addComponent(BimportZak))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        PanelFaktury.setBackground(new java.awt.Color(166, 202, 240));
        PanelFaktury.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel2.setText("Faktury:");

        BexportFak.setText("Export");
        BexportFak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BexportFakActionPerformed(evt);
            }
        });

        BimportFak.setText("Import");
        BimportFak.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BimportFakActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelFakturyLayout = new javax.swing.GroupLayout(PanelFaktury);
        PanelFaktury.setLayout(PanelFakturyLayout);
        // Same arrangement as the customer row, except that the label is followed by a fixed 26 px
        // gap instead of a related gap, and the trailing gap has a 14 px minimum.
        PanelFakturyLayout.setHorizontalGroup(
            PanelFakturyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelFakturyLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(26, 26, 26)
                .addComponent(BexportFak)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(BimportFak, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(14, Short.MAX_VALUE))
        );
        PanelFakturyLayout.setVerticalGroup(
            PanelFakturyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelFakturyLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(PanelFakturyLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(BexportFak)
                    .addComponent(BimportFak))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel3.setText("Práce s XML:");

        jLabel4.setText("Řešení konfliktů v případě existujících položek:");

        // Bvynechat is the only radio selected at construction, so jakNaKonflikt returns 0 until
        // the user picks another option.
        Bvynechat.setBackground(new java.awt.Color(166, 202, 240));
        Resenikonfliktu.add(Bvynechat);
        Bvynechat.setSelected(true);
        Bvynechat.setText("Vynechat");

        Bprepsat.setBackground(new java.awt.Color(166, 202, 240));
        Resenikonfliktu.add(Bprepsat);
        Bprepsat.setText("Přepsat");

        BjineID.setBackground(new java.awt.Color(166, 202, 240));
        Resenikonfliktu.add(BjineID);
        BjineID.setText("Změnit identifikační číslo");

        // One left-aligned column indented 29 px, with at least 104 px kept free on the right.
        // Every component sits at its preferred width.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(29, 29, 29)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(Bprepsat)
                    .addComponent(Bvynechat)
                    .addComponent(BjineID)
                    .addComponent(jLabel4)
                    .addComponent(jLabel3)
                    .addComponent(PanelFaktury, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(PanelZakaznici, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(Bzpet))
                .addContainerGap(104, Short.MAX_VALUE))
        );
        // The sequence is trailing-aligned, and the gap under the conflict heading starts at 20 px
        // and may grow without limit. When the panel is taller than the content needs, the extra
        // height opens up under that heading and everything below it stays pinned to the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel4)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(Bvynechat)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(Bprepsat)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(BjineID)
                .addGap(18, 18, 18)
                .addComponent(jLabel3)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(PanelZakaznici, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PanelFaktury, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(Bzpet)
                .addContainerGap())
        );
    }// </editor-fold>

    /**
     * Delegates to prohodPanely on the object returned by Spravce_panelu. Nothing on this panel is
     * read or reset first.
     */
    private void BzpetActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_panelu().prohodPanely();
    }

    private void BexportZakActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_expimpo().ExportXMLZakaznici();
    }

    /**
     * The conflict code is read at the moment of the click, so a change of radio only affects
     * imports started afterwards. The code (0, 1, 2 or -1) is passed unchanged to
     * ImportXMLZakaznici.
     */
    private void BimportZakActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_expimpo().ImportXMLZakaznici(jakNaKonflikt());
    }

    private void BexportFakActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_expimpo().ExportXMLFaktury();
    }

    /**
     * Both imports read the same radio group, so one conflict choice applies to customers and
     * invoices alike.
     */
    private void BimportFakActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_expimpo().ImportXMLFaktury(jakNaKonflikt());
    }

    // Variables declaration
    private javax.swing.JButton BexportFak;
    private javax.swing.JButton BexportZak;
    private javax.swing.JButton BimportFak;
    private javax.swing.JButton BimportZak;
    private javax.swing.JRadioButton BjineID;
    private javax.swing.JRadioButton Bprepsat;
    private javax.swing.JRadioButton Bvynechat;
    private javax.swing.JButton Bzpet;
    private javax.swing.JPanel PanelFaktury;
    private javax.swing.JPanel PanelZakaznici;
    /**
     * Makes the three conflict radios mutually exclusive, so jakNaKonflikt sees at most one of
     * them selected.
     */
    private javax.swing.ButtonGroup Resenikonfliktu;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    // End of variables declaration

}
