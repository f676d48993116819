/*
 * Serializable holder of a single description string. toString returns that string as is, so lists
 * and combo boxes show the bare text.
 */
package Syranex;

import java.io.Serializable;

/**
 * Popis zalohy, serializovane
 */
public class PopisZalohy implements Serializable {

    private String popis;

    public PopisZalohy(String popis) {
        this.popis = popis;
    }

    public String getPopis() {
        return popis;
    }

    public void setPopis(String popis) {
        this.popis = popis;
    }

    @Override
    public String toString() {
        return popis;
    }
}
