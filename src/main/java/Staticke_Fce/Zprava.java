package Staticke_Fce;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Zpravy a dotazy uzivateli
 */
public class Zprava {

    /**
     * zobrazi zpravu
     * @param text
     */
    public static void zpravaT(String text) {
        // A null parent centres the modal dialog on the screen.
        JOptionPane.showMessageDialog(null, text, "Fakturolam", JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * polozi otazku ano/ne nad oknem
     * @param text
     * @param okno
     * @return true pro ano
     */
    public static boolean zpravaT(String text, Component okno) {
        // Closing the dialog without answering counts as no.
        return JOptionPane.showConfirmDialog(okno, text, "Fakturolam", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }
}
