/*
 * Settings form for the supplier's details, the list of VAT rates, the default price mode of a new
 * invoice and a list of saved items with prices. loadSettings copies the stored Nastaveni from
 * ini.Spravce_dat() into the fields, into local list models and into a local item container, and
 * all edits then happen only on those copies. Uložit checks the name fields and rates and builds a
 * new Nastaveni from the fields. It hands that and the items to Spravce_dat, marks the settings as
 * present, calls odblokujPrvnotni and switches panels. Zpět switches panels without saving.
 */
package TorbeVel;

import Brivitia.Kons;

import Fenvavan.Kontejner;

import Staticke_Fce.Zprava;

import Syranex.Nastaveni;
import Syranex.Polozky;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Nastaveni programu: udaje dodavatele, sazby DPH, vychozi zpusob ceny faktury a ulozene polozky
 */
public class NastaveniPanel extends JPanel {

    private Init ini = null;
    /**
     * Rates are held as strings such as "21.0", and duplicates are found by string equality.
     */
    private DefaultListModel listDPH = new DefaultListModel();
    /**
     * Display copy of polozky. Both hold the same items in the same order, which the remove
     * handler relies on when it deletes one index from each.
     */
    private DefaultListModel listPolozky = new DefaultListModel();
    /**
     * Working list of saved items. It reaches Spravce_dat only when Uložit succeeds.
     */
    private Kontejner<Polozky> polozky = new Kontejner<Polozky>();
    private JTextField nazevF;
    private JTextField jmeno;
    private JTextField prijmeni;
    private JTextField ulice;
    private JTextField mesto;
    private JTextField psc;
    private JTextField tele;
    private JTextField email;
    private JTextField ico;
    private JTextField dic;
    private JTextField cUctu;
    private JTextField kBanky;
    private JTextField pUstav;
    private JTextField zList;
    private JTextField konstantniSymbol;
    private JList sazby;
    private JTextField novaSazba;
    private JButton BpridatSazbu;
    private JButton BodebratSazbu;
    private JRadioButton celkem;
    private JRadioButton polozkyCena;
    private JTextArea popisCeny;
    private JList seznamPolozek;
    private JTextField nazevPolozky;
    private JTextField cenaPolozky;
    private JButton BpridatPolozku;
    private JButton BodebratPolozku;
    private JButton Bulozit;
    private JButton Bzpet;

    public NastaveniPanel(Init ini) {
        // initComponents runs before ini is set. That works because the listeners read ini only
        // when a button is pressed. loadSettings reads ini, so it must be called after
        // construction before the form shows stored values.
        initComponents();
        this.ini = ini;
    }

    /**
     * naplni panel z ulozeneho nastaveni, pri prvnim spusteni vychozimi sazbami
     */
    public void loadSettings() {
        Nastaveni nastaveni = ini.Spravce_dat().getNastaveni();
        nazevF.setText(nastaveni.getNazevF());
        jmeno.setText(nastaveni.getJmeno());
        prijmeni.setText(nastaveni.getPrijmeni());
        ulice.setText(nastaveni.getUlice());
        mesto.setText(nastaveni.getMesto());
        psc.setText(nastaveni.getPsc());
        tele.setText(nastaveni.getTele());
        email.setText(nastaveni.getEmail());
        ico.setText(nastaveni.getIco());
        dic.setText(nastaveni.getDic());
        cUctu.setText(nastaveni.getcUctu());
        kBanky.setText(nastaveni.getkBanky());
        pUstav.setText(nastaveni.getpUstav());
        zList.setText(nastaveni.getzList());
        konstantniSymbol.setText(nastaveni.getKonstantniSimbol());
        listDPH.clear();
        // An empty Nastaveni gets the Cena celkem mode and the default rates from Kons.VYCHOZIDPH.
        // The rates pass through Float.toString so they compare the same way as rates added by
        // hand.
        if (nastaveni.isEmpty()) {
            for (int i = 0; i < Kons.VYCHOZIDPH.length; i++) {
                listDPH.addElement(Float.toString(Kons.VYCHOZIDPH[i]));
            }
            celkem.setSelected(true);
        } else {
            for (int i = 0; i < nastaveni.getDefaultDPH().size(); i++) {
                listDPH.addElement(nastaveni.getDefaultDPH().elementAt(i));
            }
            // isCelkemXpolozky true selects Cena celkem; false selects Cena položek.
            celkem.setSelected(nastaveni.isCelkemXpolozky());
            polozkyCena.setSelected(!nastaveni.isCelkemXpolozky());
        }
        // setSelected does not fire the radios' ActionListeners, so the description text is
        // refreshed here by hand.
        popisCeny();
        // A fresh container on each load means unsaved adds and removals from an earlier visit are
        // dropped. Edits here do not change the stored container directly.
        polozky = new Kontejner<Polozky>();
        polozky.addAll(nastaveni.getPolozky());
        listPolozky.clear();
        for (int i = 0; i < polozky.size(); i++) {
            listPolozky.addElement(polozky.get(i));
        }
        // Zpět is enabled only when Spravce_dat reports through isNastaveniB that settings were
        // already saved.
        Bzpet.setEnabled(ini.Spravce_dat().isNastaveniB());
    }

    /**
     * Adds a label at (x, y) and a 170-pixel-wide text field 18 pixels below it, and returns the
     * field.
     */
    private JTextField pole(String popis, int x, int y) {
        JLabel label = new JLabel(popis);
        add(label);
        label.setBounds(x, y, 170, 14);
        JTextField pole = new JTextField();
        add(pole);
        pole.setBounds(x, y + 18, 170, 20);
        return pole;
    }

    /**
     * Adds a 23-pixel-high button with the given listener and returns it.
     */
    private JButton tlacitko(String text, int x, int y, int sirka, ActionListener akce) {
        JButton tlacitko = new JButton(text);
        tlacitko.addActionListener(akce);
        add(tlacitko);
        tlacitko.setBounds(x, y, sirka, 23);
        return tlacitko;
    }

    private void initComponents() {
        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(780, 490));
        setLayout(null);

        JLabel dodavatel = new JLabel("Údaje dodavatele (** alespoň jeden z údajů):");
        add(dodavatel);
        dodavatel.setBounds(20, 10, 370, 14);
        nazevF = pole("**Název firmy", 20, 35);
        ico = pole("IČO", 200, 35);
        jmeno = pole("**Jméno", 20, 80);
        prijmeni = pole("**Příjmení", 200, 80);
        ulice = pole("Ulice", 20, 125);
        mesto = pole("Město", 200, 125);
        psc = pole("PSČ", 20, 170);
        dic = pole("DIČ", 200, 170);
        tele = pole("Telefon", 20, 215);
        email = pole("E-mail", 200, 215);
        cUctu = pole("Číslo účtu", 20, 260);
        kBanky = pole("Kód banky", 200, 260);
        pUstav = pole("Peněžní ústav", 20, 305);
        konstantniSymbol = pole("Konstantní symbol", 200, 305);
        zList = pole("Živnostenský list", 20, 350);
        // Re-bounded after pole() placed it, widening this one field to 350.
        zList.setBounds(20, 368, 350, 20);

        JLabel dph = new JLabel("Sazby DPH [%]:");
        add(dph);
        dph.setBounds(400, 10, 150, 14);
        sazby = new JList(listDPH);
        JScrollPane jScrollPane1 = new JScrollPane(sazby);
        add(jScrollPane1);
        jScrollPane1.setBounds(400, 30, 150, 80);
        novaSazba = new JTextField();
        add(novaSazba);
        novaSazba.setBounds(560, 30, 90, 20);
        BpridatSazbu = tlacitko("Přidat", 660, 28, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BpridatSazbuActionPerformed(evt);
            }
        });
        BodebratSazbu = tlacitko("Odebrat", 660, 58, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BodebratSazbuActionPerformed(evt);
            }
        });

        JLabel cena = new JLabel("Výchozí cena nové faktury:");
        add(cena);
        cena.setBounds(400, 120, 250, 14);
        // The group keeps the two price-mode radios mutually exclusive, and either choice
        // refreshes popisCeny through the shared listener.
        ButtonGroup skupina = new ButtonGroup();
        ActionListener zmenaCeny = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                popisCeny();
            }
        };
        celkem = new JRadioButton("Cena celkem");
        polozkyCena = new JRadioButton("Cena položek");
        for (JRadioButton volba : new JRadioButton[]{celkem, polozkyCena}) {
            volba.setOpaque(false);
            volba.addActionListener(zmenaCeny);
            skupina.add(volba);
            add(volba);
        }
        celkem.setBounds(400, 138, 150, 23);
        polozkyCena.setBounds(560, 138, 150, 23);
        popisCeny = new JTextArea();
        popisCeny.setEditable(false);
        popisCeny.setOpaque(false);
        popisCeny.setFont(popisCeny.getFont().deriveFont(10f));
        add(popisCeny);
        popisCeny.setBounds(400, 165, 370, 60);

        JLabel ulozene = new JLabel("Uložené položky:");
        add(ulozene);
        ulozene.setBounds(400, 230, 150, 14);
        JTextArea popisPolozek = new JTextArea(Kons.POPISPOLOZKY);
        popisPolozek.setEditable(false);
        popisPolozek.setOpaque(false);
        popisPolozek.setFont(popisPolozek.getFont().deriveFont(10f));
        add(popisPolozek);
        popisPolozek.setBounds(400, 248, 370, 70);
        seznamPolozek = new JList(listPolozky);
        JScrollPane jScrollPane2 = new JScrollPane(seznamPolozek);
        add(jScrollPane2);
        jScrollPane2.setBounds(400, 322, 200, 100);
        JLabel lNazev = new JLabel("Název:");
        add(lNazev);
        lNazev.setBounds(610, 322, 150, 14);
        nazevPolozky = new JTextField();
        add(nazevPolozky);
        nazevPolozky.setBounds(610, 338, 160, 20);
        JLabel lCena = new JLabel("Cena [Kč]:");
        add(lCena);
        lCena.setBounds(610, 360, 150, 14);
        cenaPolozky = new JTextField();
        add(cenaPolozky);
        cenaPolozky.setBounds(610, 376, 75, 20);
        BpridatPolozku = tlacitko("Přidat", 690, 374, 80, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BpridatPolozkuActionPerformed(evt);
            }
        });
        BodebratPolozku = tlacitko("Odebrat", 610, 400, 160, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BodebratPolozkuActionPerformed(evt);
            }
        });

        Bzpet = tlacitko("Zpět", 20, 450, 100, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Leaves without saving. Changes stay only in this panel until the next
                // loadSettings overwrites them.
                ini.Spravce_panelu().prohodPanely();
            }
        });
        Bulozit = tlacitko("Uložit", 620, 450, 150, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BulozitActionPerformed(evt);
            }
        });
    }

    private void popisCeny() {
        // The description follows the Cena celkem radio; any other state shows the per-item text.
        popisCeny.setText(celkem.isSelected() ? Kons.POPISCENYCELKEM : Kons.POPISCENYPOLOZKY);
    }

    private void BpridatSazbuActionPerformed(ActionEvent evt) {
        try {
            // Parsing and printing back normalizes the entry, so "21", "21.0" and " 21 " all
            // become "21.0" and count as the same rate. Text that is not a number ends in the
            // catch.
            String sazba = Float.toString(Float.parseFloat(novaSazba.getText().trim()));
            if (listDPH.contains(sazba)) {
                Zprava.zpravaT("Tato sazba již je");
            } else {
                // The input is cleared only after a rate is added; a duplicate leaves it in place
                // for editing.
                listDPH.addElement(sazba);
                novaSazba.setText("");
            }
        } catch (NumberFormatException ex) {
            Zprava.zpravaT("Sazba DPH musí být číslo");
        }
    }

    private void BodebratSazbuActionPerformed(ActionEvent evt) {
        if (sazby.isSelectionEmpty()) {
            Zprava.zpravaT("Musíte označit sazbu");
        } else {
            // getSelectedIndex gives the lowest selected row, so only that one row is removed even
            // if several are selected.
            listDPH.remove(sazby.getSelectedIndex());
        }
    }

    private void BpridatPolozkuActionPerformed(ActionEvent evt) {
        String nazev = nazevPolozky.getText().trim();
        float cena;
        // Price is checked before name, so when both are wrong only the price message shows.
        try {
            cena = Float.parseFloat(cenaPolozky.getText().trim());
        } catch (NumberFormatException ex) {
            Zprava.zpravaT("Cena položky musí být číslo");
            return;
        }
        if (nazev.equals("")) {
            Zprava.zpravaT("Musíte zadat název položky");
            return;
        }
        for (int i = 0; i < polozky.size(); i++) {
            // Names are compared exactly, with only the new one trimmed, so "Box" and "box" count
            // as different items.
            if (polozky.get(i).getNazev().equals(nazev)) {
                Zprava.zpravaT("Tato položka již je v seznamu");
                return;
            }
        }
        Polozky nova = new Polozky(nazev, cena);
        polozky.add(nova);
        listPolozky.addElement(nova);
        nazevPolozky.setText("");
        cenaPolozky.setText("");
    }

    private void BodebratPolozkuActionPerformed(ActionEvent evt) {
        if (seznamPolozek.isSelectionEmpty()) {
            Zprava.zpravaT("Musíte označit položku");
        } else {
            // The same index is removed from polozky and listPolozky to keep the two aligned.
            int i = seznamPolozek.getSelectedIndex();
            polozky.remove(i);
            listPolozky.remove(i);
        }
    }

    private void BulozitActionPerformed(ActionEvent evt) {
        // At least one of the three name fields must be non-blank after trimming, matching the **
        // marks on their labels. The values themselves are still saved untrimmed.
        if (nazevF.getText().trim().equals("") && jmeno.getText().trim().equals("") && prijmeni.getText().trim().equals("")) {
            Zprava.zpravaT("Musíte zadat název firmy, nebo jméno, nebo příjmení");
        } else if (listDPH.isEmpty()) {
            Zprava.zpravaT("Musíte zadat alespoň jednu sazbu DPH");
        } else {
            Kontejner dph = new Kontejner();
            // Rates are copied in list order, and the container's size is also passed as the first
            // constructor argument.
            for (int i = 0; i < listDPH.size(); i++) {
                dph.add(listDPH.get(i));
            }
            // Arguments are positional and must match the Nastaveni constructor's order. Note that
            // tele comes before ico, and psc comes after dic.
            Nastaveni nastaveni = new Nastaveni(dph.size(), dph, nazevF.getText(), jmeno.getText(), prijmeni.getText(),
                    ulice.getText(), mesto.getText(), tele.getText(), ico.getText(), dic.getText(), psc.getText(),
                    cUctu.getText(), pUstav.getText(), kBanky.getText(), email.getText(), zList.getText(),
                    celkem.isSelected(), konstantniSymbol.getText());
            // Settings and the local item list are handed over together. setNastaveniB(true) then
            // makes loadSettings enable Zpět on later visits.
            ini.Spravce_dat().nastavNastaveni(nastaveni, polozky);
            ini.Spravce_dat().setNastaveniB(true);
            ini.Spravce_blokaci().odblokujPrvnotni();
            ini.Spravce_panelu().prohodPanely();
        }
    }
}
