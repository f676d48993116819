/*
 * Shows one month as a grid of day buttons, with arrows that step between months. A click on a day
 * passes that day, month and year to Init.nastavDatum. The Calendar field stays on the first day
 * of the shown month, so its weekday decides how many blank cells come before day 1. Every month
 * change rebuilds the whole grid through naplnDny.
 */
package Ralrenix;

import Obnonix.Init;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Mesicni kalendar pro volbu datumu nove faktury,
 * vybrany den preda pres Init.nastavDatum
 */
public class Kalendar extends JPanel {

    private static final String[] MESICE = {"Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec",
        "Srpen", "Září", "Říjen", "Listopad", "Prosinec"};
    private static final String[] DNY = {"Po", "Út", "St", "Čt", "Pá", "So", "Ne"};

    private Init ini = null;
    private Calendar mesic = Calendar.getInstance();
    private int mou = 0;            // 0 - datum vystaveni, 1 - datum splatnosti
    private JLabel nazevMesice;
    private JPanel dny;

    public Kalendar(Init ini) {
        this.ini = ini;
        // Pinning the day to 1 makes DAY_OF_WEEK in naplnDny give the weekday of the month's first
        // day. Later Calendar.add calls keep it on day 1.
        mesic.set(Calendar.DAY_OF_MONTH, 1);
        initComponents();
        naplnDny();
    }

    /**
     * @param mou 0 - vybira se datum vystaveni, 1 - datum splatnosti
     */
    public void setMou(int mou) {
        this.mou = mou;
    }

    private void initComponents() {
        setBackground(new Color(166, 202, 240));
        setPreferredSize(new Dimension(200, 180));
        setLayout(new BorderLayout());

        JPanel hlavicka = new JPanel(new BorderLayout());
        hlavicka.setOpaque(false);
        JButton predchozi = new JButton("<");
        predchozi.setMargin(new Insets(0, 2, 0, 2));
        predchozi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                posun(-1);
            }
        });
        JButton dalsi = new JButton(">");
        dalsi.setMargin(new Insets(0, 2, 0, 2));
        dalsi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                posun(1);
            }
        });
        nazevMesice = new JLabel("", JLabel.CENTER);
        hlavicka.add(predchozi, BorderLayout.WEST);
        hlavicka.add(nazevMesice, BorderLayout.CENTER);
        hlavicka.add(dalsi, BorderLayout.EAST);
        add(hlavicka, BorderLayout.NORTH);

        // Zero rows lets the grid grow as many rows of seven as the headers, blanks and days need.
        dny = new JPanel(new GridLayout(0, 7));
        dny.setOpaque(false);
        add(dny, BorderLayout.CENTER);
    }

    private void posun(int o) {
        // Calendar.add carries into the year, so stepping back from January shows December of the
        // year before.
        mesic.add(Calendar.MONTH, o);
        naplnDny();
    }

    private void naplnDny() {
        // Calendar.MONTH is zero-based, January being 0, which is the index MESICE expects.
        nazevMesice.setText(MESICE[mesic.get(Calendar.MONTH)] + " " + mesic.get(Calendar.YEAR));
        dny.removeAll();
        for (int i = 0; i < DNY.length; i++) {
            dny.add(new JLabel(DNY[i], JLabel.CENTER));
        }
        // pondeli je prvni den tydne
        int prazdne = (mesic.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Calendar counts Sunday as 1 and Monday as 2. So (2 + 5) % 7 = 0 blanks for a month
        // starting on Monday, and (1 + 5) % 7 = 6 for one starting on Sunday.
        for (int i = 0; i < prazdne; i++) {
            dny.add(new JLabel());
        }
        // getActualMaximum gives the real length of the shown month, such as 29 for February of a
        // leap year.
        for (int den = 1; den <= mesic.getActualMaximum(Calendar.DAY_OF_MONTH); den++) {
            final int vybrany = den;
            JButton tlacitko = new JButton("" + den);
            tlacitko.setMargin(new Insets(0, 0, 0, 0));
            tlacitko.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Month, year and mou are read when the button is clicked. The month gets +1
                    // to become 1-based. The last argument is 1 when mou is 0 and 0 otherwise.
                    ini.nastavDatum(vybrany, mesic.get(Calendar.MONTH) + 1, mesic.get(Calendar.YEAR), mou == 0 ? 1 : 0);
                }
            });
            dny.add(tlacitko);
        }
        // removeAll and add do not lay the panel out again on their own, so revalidate and repaint
        // are needed for the new days to appear.
        dny.revalidate();
        dny.repaint();
    }
}
