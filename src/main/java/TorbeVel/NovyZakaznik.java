/*
 * Builds one customer form used both to create and to edit a customer, with the mode kept in uprav
 * and upravovany. zmenZakaznika loads the selected customer from ini.Spravce_dat() and switches to
 * edit mode, while vycisti empties the form and switches back to create mode. potvrd requires at
 * least one of company name, first name or last name. It then either inserts a new Zakaznik with
 * the next ID, or writes the form into the edited object and calls upravZakaznika.
 */
package TorbeVel;

import Enumy.Panely;

import Staticke_Fce.Zprava;

import Syranex.Zakaznik;

import Obnonix.Init;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NovyZakaznik extends JPanel {
    private Init ini = null;
    /**
     * False means create mode and true means edit mode; only zmenZakaznika sets it, and vycisti or
     * a successful edit clear it.
     */
    private boolean uprav = false;
    /**
     * The customer object under edit; potvrd writes the form values straight into it through its
     * setters.
     */
    private Zakaznik upravovany;
    
    public NovyZakaznik(Init ini) {
        initComponents();
        this.ini=ini;
    }
    
    /**
     * Empties all ten fields and leaves edit mode. Saving in create mode does not clear the
     * fields, so this is the step that resets the form before reuse.
     */
    public void vycisti(){
        nazevFirmy.setText("");
        jmeno.setText("");
        prijmeni.setText("");
        ulice.setText("");
        mesto.setText("");
        psc.setText("");
        telefon.setText("");
        email.setText("");
        ico.setText("");
        dico.setText("");
        upravovany=null;
        uprav=false;
    }
    
    /**
     * Requires a selected customer: it sets uprav to true before the first getter, so a null
     * selection fails with a NullPointerException after the mode has already changed.
     */
    public void zmenZakaznika(){
        upravovany=ini.Spravce_dat().getVybZakaznik();
        uprav=true;
        
        nazevFirmy.setText(upravovany.getNazevFirmy());
        jmeno.setText(upravovany.getJmeno());
        prijmeni.setText(upravovany.getPrijmeni());
        ulice.setText(upravovany.getUlice());
        mesto.setText(upravovany.getMesto());
        psc.setText(upravovany.getPsc());
        // The phone field is read through getZelefon and later written through setZelefon.
        telefon.setText(upravovany.getZelefon());
        email.setText(upravovany.getEmail());
        ico.setText(upravovany.getIco());
        dico.setText(upravovany.getDico());
    }
    
    /**
     * Uses a null layout with fixed bounds; the labels marked ** are the three fields of which
     * potvrd requires at least one.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jmeno = new JTextField();
        jLabel2 = new JLabel();
        prijmeni = new JTextField();
        jLabel3 = new JLabel();
        ulice = new JTextField();
        jLabel4 = new JLabel();
        mesto = new JTextField();
        jLabel5 = new JLabel();
        telefon = new JTextField();
        jLabel6 = new JLabel();
        email = new JTextField();
        jLabel7 = new JLabel();
        ico = new JTextField();
        jLabel8 = new JLabel();
        dico = new JTextField();
        jLabel9 = new JLabel();
        psc = new JTextField();
        zrus = new JButton();
        potvrd = new JButton();
        jLabel10 = new JLabel();
        nazevFirmy = new JTextField();
        jLabel11 = new JLabel();

        setBackground(new java.awt.Color(166, 202, 240));
        setPreferredSize(new java.awt.Dimension(361, 379));
        setLayout(null);

        jLabel1.setText("**Jméno");
        add(jLabel1);
        jLabel1.setBounds(20, 60, 70, 14);
        add(jmeno);
        jmeno.setBounds(20, 80, 150, 20);

        jLabel2.setText("**Příjmení");
        add(jLabel2);
        jLabel2.setBounds(190, 60, 70, 14);
        add(prijmeni);
        prijmeni.setBounds(190, 80, 150, 20);

        jLabel3.setText("Ulice");
        add(jLabel3);
        jLabel3.setBounds(20, 110, 60, 14);
        add(ulice);
        ulice.setBounds(20, 130, 150, 20);

        jLabel4.setText("Město");
        add(jLabel4);
        jLabel4.setBounds(190, 110, 60, 14);
        add(mesto);
        mesto.setBounds(190, 130, 150, 20);

        jLabel5.setText("Telefonní číslo");
        add(jLabel5);
        jLabel5.setBounds(20, 220, 100, 14);
        add(telefon);
        telefon.setBounds(20, 240, 150, 20);

        jLabel6.setText("E-mail");
        add(jLabel6);
        jLabel6.setBounds(190, 220, 60, 14);
        add(email);
        email.setBounds(190, 240, 150, 20);

        jLabel7.setText("IČO");
        add(jLabel7);
        jLabel7.setBounds(20, 270, 40, 14);
        add(ico);
        ico.setBounds(20, 290, 150, 20);

        jLabel8.setText("DIČO");
        add(jLabel8);
        jLabel8.setBounds(190, 270, 50, 14);
        add(dico);
        dico.setBounds(190, 290, 150, 20);

        jLabel9.setText("PSČ");
        add(jLabel9);
        jLabel9.setBounds(20, 160, 200, 14);
        add(psc);
        psc.setBounds(20, 180, 150, 20);

        zrus.setText("Zrušit");
        zrus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                zrusActionPerformed(evt);
            }
        });
        add(zrus);
        zrus.setBounds(20, 340, 80, 23);

        potvrd.setText("Potvrdit zákazníka");
        potvrd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                potvrd(evt);
            }
        });
        add(potvrd);
        potvrd.setBounds(170, 340, 170, 23);

        jLabel10.setText("**Název firmy");
        add(jLabel10);
        jLabel10.setBounds(20, 10, 100, 14);
        add(nazevFirmy);
        nazevFirmy.setBounds(20, 30, 320, 20);

        jLabel11.setText("**Musíte zadat alespoň jeden údaj");
        add(jLabel11);
        jLabel11.setBounds(20, 320, 320, 14);
    }//GEN-END:initComponents

    /**
     * Clears the input and edit mode before the no-argument prohodPanely, so the next visit starts
     * with an empty form in create mode.
     */
    private void zrusActionPerformed(ActionEvent evt) {//GEN-FIRST:event_zrusActionPerformed
        vycisti();
        ini.Spravce_panelu().prohodPanely();
    }//GEN-LAST:event_zrusActionPerformed

    private void potvrd(ActionEvent evt) {//GEN-FIRST:event_potvrd
        // The check compares with the empty string exactly, so text of spaces only counts as
        // filled: nazevFirmy "", jmeno "", prijmeni " " passes validation.
        if (jmeno.getText().equals("") && prijmeni.getText().equals("") && nazevFirmy.getText().equals("")){
            Zprava.zpravaT("Musíte zadat název firmy, nebo jméno, nebo příjmení");
        }else if (uprav==false){
            // The new ID comes from getZakaznici().nextID(). The argument order (ID, company,
            // first name, last name, street, city, postcode, phone, email, ico, dico) must match
            // what the Zakaznik constructor expects.
            ini.Spravce_dat().vlozZakaznika(new Zakaznik(ini.Spravce_dat().getZakaznici().nextID(),nazevFirmy.getText(),jmeno.getText(),prijmeni.getText(),ulice.getText(),mesto.getText(),psc.getText(),telefon.getText(),email.getText(),ico.getText(),dico.getText()));
            ini.Spravce_panelu().prohodPanely(this, Panely.SEZNAMZAKAZNIKUPANEL);
        }else{
            // Edit mode updates the existing object field by field rather than building a new one,
            // then passes it to upravZakaznika.
            upravovany.setNazevFirmy(nazevFirmy.getText());
            upravovany.setJmeno(jmeno.getText());
            upravovany.setPrijmeni(prijmeni.getText());
            upravovany.setUlice(ulice.getText());
            upravovany.setMesto(mesto.getText());
            upravovany.setPsc(psc.getText());
            upravovany.setZelefon(telefon.getText());
            upravovany.setEmail(email.getText());
            upravovany.setIco(ico.getText());
            upravovany.setDico(dico.getText());
            ini.Spravce_dat().upravZakaznika(upravovany);
            // Resetting the mode makes a later confirm without zmenZakaznika create a new
            // customer; upravovany still points to the old object, but potvrd ignores it while
            // uprav is false.
            uprav=false;
            // After an edit the no-argument prohodPanely is called, while a new customer leads to
            // SEZNAMZAKAZNIKUPANEL instead.
            ini.Spravce_panelu().prohodPanely();
        }
    }//GEN-LAST:event_potvrd

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField dico;
    private JTextField email;
    private JTextField ico;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JTextField jmeno;
    private JTextField mesto;
    private JTextField nazevFirmy;
    private JButton potvrd;
    private JTextField prijmeni;
    private JTextField psc;
    private JTextField telefon;
    private JTextField ulice;
    private JButton zrus;
    // End of variables declaration//GEN-END:variables
}
