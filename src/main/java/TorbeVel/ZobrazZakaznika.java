/*
 * Shows one customer's details in read-only fields, in one of two modes. Built with only Init, it
 * lives among the main panels: arrow buttons step through customers via the data manager, Upravit
 * switches to the customer editor and Zpet returns to the customer list. Built with a customer and
 * an internal frame, navigation and editing are disabled and the invoice list stays blocked until
 * Zpet hides the frame and unblocks it. In both modes the fields are filled from localniZakaznik
 * by reload or zobraz.
 */
package TorbeVel;

import Enumy.Mody;
import Enumy.Panely;

import Syranex.Zakaznik;

import Obnonix.Init;

import java.awt.Dimension;

import javax.swing.JInternalFrame;

public final class ZobrazZakaznika extends javax.swing.JPanel {
    
    private Init ini = null;
    /**
     * Customer currently displayed; when null, reload falls back to the data manager's selected
     * customer.
     */
    Zakaznik localniZakaznik;
    /**
     * True in the internal-frame mode; it decides what Zpet does.
     */
    private boolean internal = false;
    /**
     * Frame hidden by Zpet in the internal mode; it stays null in the standalone mode.
     */
    private javax.swing.JInternalFrame trame = null;
    private javax.swing.JButton Upravit;
    private javax.swing.JButton Zpet;
    private javax.swing.JTextField dico;
    private javax.swing.JButton doleva;
    private javax.swing.JButton doprava;
    private javax.swing.JTextField email;
    private javax.swing.JTextField ico;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JTextField jmeno;
    private javax.swing.JTextField mesto;
    private javax.swing.JTextField nazevFirmy;
    private javax.swing.JTextField prijmeni;
    private javax.swing.JTextField psc;
    private javax.swing.JTextField tele;
    private javax.swing.JTextField ulice;
    /** Creates new form ZobrazZakaznika */
    public ZobrazZakaznika(Init ini) {
      construkt(ini);
    }
    
    /**
     * Internal mode for a given customer. The invoice list is blocked here and unblocked only by
     * Zpet, so each such panel should be closed through Zpet.
     */
    public ZobrazZakaznika(Zakaznik input,Init ini,JInternalFrame frame){
     localniZakaznik = input;
     construkt(ini);
     this.Upravit.setEnabled(false);
     this.doleva.setEnabled(false);
     this.doprava.setEnabled(false);
     this.internal = true;
     this.trame = frame;
     ini.Spravce_blokaci().zablokujSeznamFaktur();
     this.reload();
    }
    
    /**
     * Shared setup for both constructors; it fixes the panel at 359x396 to fit the absolutely
     * placed fields.
     */
    private void construkt(Init ini){
      this.ini = ini;
      initComponents();
      Dimension newD = new Dimension(359,396);
      this.setSize(newD);
      this.setPreferredSize(newD);
    }
    /**
     * Copies every field of localniZakaznik into its text field, first taking the data manager's
     * selected customer if none is set.
     */
    public void reload(){
                if (localniZakaznik == null)
                    localniZakaznik = ini.Spravce_dat().getVybZakaznik();
                nazevFirmy.setText(localniZakaznik.getNazevFirmy());
                jmeno.setText(localniZakaznik.getJmeno());
                prijmeni.setText(localniZakaznik.getPrijmeni());
                ulice.setText(localniZakaznik.getUlice());
                mesto.setText(localniZakaznik.getMesto());
                psc.setText(localniZakaznik.getPsc());
                tele.setText(localniZakaznik.getZelefon());
                email.setText(localniZakaznik.getEmail());
                ico.setText(localniZakaznik.getIco());
                dico.setText(localniZakaznik.getDico());
        }

    /**
     * Takes the customer at the given position in the data manager's customer collection and shows
     * it, replacing localniZakaznik.
     */
    public void zobraz(int poradoveCislo,int selected){
                localniZakaznik = ini.Spravce_dat().getZakaznici().ukaz(poradoveCislo);
                nazevFirmy.setText(localniZakaznik.getNazevFirmy());
                jmeno.setText(localniZakaznik.getJmeno());
                prijmeni.setText(localniZakaznik.getPrijmeni());
                ulice.setText(localniZakaznik.getUlice());
                mesto.setText(localniZakaznik.getMesto());
                psc.setText(localniZakaznik.getPsc());
                tele.setText(localniZakaznik.getZelefon());
                email.setText(localniZakaznik.getEmail());
                ico.setText(localniZakaznik.getIco());
                dico.setText(localniZakaznik.getDico());
    }

    /**
     * The data manager supplies the next customer, which then becomes the shown one.
     */
    public void dalsi(){
      localniZakaznik = ini.Spravce_dat().getVybZakaznikDalsi();
      reload();
    }

    /**
     * The data manager supplies the previous customer, which then becomes the shown one.
     */
    public void predchozi(){
      localniZakaznik = ini.Spravce_dat().getVybZakaznikPredchozi();
      reload();
    }

    /**
     * Builds the null-layout form; every text field is made non-editable, so the panel only
     * displays data.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jmeno = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        prijmeni = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        ulice = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        mesto = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        tele = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        email = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        ico = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        dico = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        psc = new javax.swing.JTextField();
        Zpet = new javax.swing.JButton();
        doleva = new javax.swing.JButton();
        doprava = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        nazevFirmy = new javax.swing.JTextField();
        Upravit = new javax.swing.JButton();

        setBackground(new java.awt.Color(166, 202, 240));
        setMinimumSize(new java.awt.Dimension(359, 396));
        setRequestFocusEnabled(false);
        setLayout(null);

        jLabel1.setText("Jméno");
        add(jLabel1);
        jLabel1.setBounds(20, 60, 100, 14);

        jmeno.setEditable(false);
        add(jmeno);
        jmeno.setBounds(20, 80, 150, 20);

        jLabel2.setText("Příjmení");
        add(jLabel2);
        jLabel2.setBounds(190, 60, 90, 14);

        prijmeni.setEditable(false);
        add(prijmeni);
        prijmeni.setBounds(190, 80, 150, 20);

        jLabel3.setText("Ulice");
        add(jLabel3);
        jLabel3.setBounds(20, 110, 80, 14);

        ulice.setEditable(false);
        add(ulice);
        ulice.setBounds(20, 130, 150, 20);

        jLabel4.setText("Město");
        add(jLabel4);
        jLabel4.setBounds(190, 110, 100, 14);

        mesto.setEditable(false);
        add(mesto);
        mesto.setBounds(190, 130, 150, 20);

        jLabel5.setText("Telefonní číslo");
        add(jLabel5);
        jLabel5.setBounds(20, 220, 150, 14);

        tele.setEditable(false);
        add(tele);
        tele.setBounds(20, 240, 150, 20);

        jLabel6.setText("E-mail");
        add(jLabel6);
        jLabel6.setBounds(190, 220, 130, 14);

        email.setEditable(false);
        add(email);
        email.setBounds(190, 240, 150, 20);

        jLabel7.setText("IČO");
        add(jLabel7);
        jLabel7.setBounds(20, 270, 100, 14);

        ico.setEditable(false);
        add(ico);
        ico.setBounds(20, 290, 150, 20);

        jLabel8.setText("DIČO");
        add(jLabel8);
        jLabel8.setBounds(190, 270, 130, 14);

        dico.setEditable(false);
        add(dico);
        dico.setBounds(190, 290, 150, 20);

        jLabel9.setText("PSČ");
        add(jLabel9);
        jLabel9.setBounds(90, 160, 210, 14);

        psc.setEditable(false);
        add(psc);
        psc.setBounds(100, 180, 150, 20);

        Zpet.setText("Zpet");
        Zpet.setActionCommand("Zpět");
        Zpet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ZpetActionPerformed(evt);
            }
        });
        add(Zpet);
        Zpet.setBounds(20, 360, 110, 23);

        doleva.setText("<");
        doleva.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dolevaActionPerformed(evt);
            }
        });
        add(doleva);
        doleva.setBounds(20, 320, 110, 23);

        doprava.setText(">");
        doprava.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dopravaActionPerformed(evt);
            }
        });
        add(doprava);
        doprava.setBounds(230, 320, 110, 23);

        jLabel10.setText("Název firmy");
        add(jLabel10);
        jLabel10.setBounds(20, 10, 140, 14);

        nazevFirmy.setEditable(false);
        add(nazevFirmy);
        nazevFirmy.setBounds(20, 30, 320, 20);

        Upravit.setText("Upravit");
        Upravit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UpravitActionPerformed(evt);
            }
        });
        add(Upravit);
        Upravit.setBounds(230, 360, 110, 23);
    }

    private void ZpetActionPerformed(java.awt.event.ActionEvent evt) {
        // Standalone mode: the customer is cleared so a later reload shows whatever customer is
        // then selected, and the customer list panel takes this panel's place.
        if (!internal){
            localniZakaznik = null;
            ini.Spravce_panelu().prohodPanely(this, Panely.SEZNAMZAKAZNIKUPANEL);
        }
        else{
           // Internal mode: the invoice list block set by the constructor is lifted and the
           // hosting frame is hidden.
           ini.Spravce_blokaci().odblokujSeznamFaktur();
           trame.setVisible(false);
        }
    }

    private void dolevaActionPerformed(java.awt.event.ActionEvent evt) {
       predchozi();
    }

    private void dopravaActionPerformed(java.awt.event.ActionEvent evt) {
        dalsi();
    }

    /**
     * Swaps to the new-customer panel in edit mode; this button is disabled in the internal mode.
     */
    private void UpravitActionPerformed(java.awt.event.ActionEvent evt) {
        ini.Spravce_panelu().prohodPanely(this,Panely.NOVYZAKAZNIK,Mody.UPRAVIT);
    }

}
