/*
 * Panel that asks how many copies of a prepared document to print and hands the request to the
 * print manager reached through Init. Call jenomPotrebne first: it sets the heading for the
 * document kind, resets the copy count to 1 and enables the receipt button only when asked to. The
 * buttons then print the given number of copies, print a receipt, or release the print manager and
 * swap back to the previous panel.
 */
package TorbeVel;

import Enumy.FormaDat;

import Staticke_Fce.Zprava;

import Obnonix.Init;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Tisk pripraveneho kontejneru: faktury, prijmoveho dokladu, smlouvy o dilo nebo celkoveho vyuctovani
 */
public class Tisk extends JPanel {

    /**
     * Assigned after initComponents, but the listeners read it only when a button is clicked, and
     * by then it is set.
     */
    private Init ini = null;
    private JLabel co;
    private JTextField kopie;
    private JButton Btisk;
    private JButton Bprijem;
    private JButton Bzpet;

    public Tisk(Init ini) {
        initComponents();
        this.ini = ini;
    }

    /**
     * nastavi panel podle toho, co se tiskne
     * @param potrebne true - hotovostni faktura, lze tisknout prijmovy doklad
     * @param forma
     */
    public void jenomPotrebne(boolean potrebne, FormaDat forma) {
        // Any form other than these three leaves the heading as the previous call set it.
        switch (forma) {
            case FAKTURY: co.setText("Tisk faktury"); break;
            case SMLOUVASOD: co.setText("Tisk smlouvy o dílo"); break;
            case CELKVYUC: co.setText("Tisk celkového vyúčtování"); break;
            default: break;
        }
        // Reset on every call, so a count typed for an earlier document does not carry over.
        kopie.setText("1");
        Bprijem.setEnabled(potrebne);
    }

    private void initComponents() {
        co = new JLabel();
        JLabel jLabel1 = new JLabel();
        kopie = new JTextField();
        Btisk = new JButton();
        Bprijem = new JButton();
        Bzpet = new JButton();

        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(380, 200));
        // With a null layout, each child is placed only by its setBounds call, so the preferred
        // size must stay large enough to contain them.
        setLayout(null);

        co.setFont(new Font("Tahoma", Font.PLAIN, 14));
        add(co);
        co.setBounds(20, 15, 320, 20);

        jLabel1.setText("Počet kopií:");
        add(jLabel1);
        jLabel1.setBounds(20, 55, 100, 14);
        kopie.setText("1");
        add(kopie);
        kopie.setBounds(120, 52, 60, 20);

        Btisk.setText("Tisknout");
        Btisk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BtiskActionPerformed(evt);
            }
        });
        add(Btisk);
        Btisk.setBounds(200, 50, 160, 23);

        Bprijem.setText("Příjmový doklad");
        Bprijem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ini.Spravce_tisku().TiskPrijem();
            }
        });
        add(Bprijem);
        Bprijem.setBounds(200, 90, 160, 23);

        Bzpet.setText("Zpět");
        Bzpet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Releases what the print manager holds before the panels are swapped back.
                ini.Spravce_tisku().free();
                ini.Spravce_panelu().prohodPanely();
            }
        });
        add(Bzpet);
        Bzpet.setBounds(20, 160, 100, 23);
    }

    private void BtiskActionPerformed(ActionEvent evt) {
        // Stays 0 when the text is not an integer, so a parse failure and a typed 0 or negative
        // number reach the same message. For example, "abc" and "-2" are rejected, while " 3 " is
        // trimmed and prints 3 copies.
        int pocet = 0;
        try {
            pocet = Integer.parseInt(kopie.getText().trim());
        } catch (NumberFormatException ex) {
        }
        if (pocet < 1) {
            Zprava.zpravaT("Počet kopií musí být celé číslo větší než 0");
        } else {
            ini.Spravce_tisku().Tisk(pocet);
        }
    }
}
