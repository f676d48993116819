package TorbeVel;

import Obnonix.Init;

/**
 * Nahled faktury, zatim se na nej neprepina
 */
public class NahledFaktury extends javax.swing.JPanel {

    /**
     * init is not stored; only background and size are set.
     */
    public NahledFaktury(Init init) {
        setBackground(new java.awt.Color(166, 202, 240));
        setPreferredSize(new java.awt.Dimension(400, 300));
    }
}
