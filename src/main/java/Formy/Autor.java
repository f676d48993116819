/*
 * Builds a fixed-layout dialog that shows the given version, author, e-mail and a read-only
 * description, with a button that disposes it.
 */
package Formy;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * Okno s informacemi o autorovi (Moznosti - Verze)
 */
public class Autor extends JDialog {

    public Autor(String verze, String autor, String email, String popis) {
        setTitle("Verze");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setBackground(new Color(166, 202, 240));
        setLayout(null);

        JLabel lVerze = new JLabel("Verze: " + verze);
        add(lVerze);
        lVerze.setBounds(20, 15, 360, 16);
        JLabel lAutor = new JLabel("Autor: " + autor);
        add(lAutor);
        lAutor.setBounds(20, 40, 360, 16);
        JLabel lEmail = new JLabel("E-mail: " + email);
        add(lEmail);
        lEmail.setBounds(20, 65, 360, 16);
        // Not editable and not opaque, so the description reads as plain text on the dialog
        // background instead of as an input box.
        JTextArea tPopis = new JTextArea(popis);
        tPopis.setEditable(false);
        tPopis.setOpaque(false);
        add(tPopis);
        tPopis.setBounds(20, 95, 360, 60);

        JButton zavrit = new JButton("Zavřít");
        zavrit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        add(zavrit);
        zavrit.setBounds(150, 170, 100, 23);

        // The size is set on the content pane so that pack() fits the window, title bar included,
        // around 400 by 210. setLocationRelativeTo(null) then centers the dialog on the screen.
        getContentPane().setPreferredSize(new java.awt.Dimension(400, 210));
        pack();
        setLocationRelativeTo(null);
    }
}
