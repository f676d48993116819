package Syranex;

import Fenvavan.Kontejner;

import java.io.Serializable;

/**
 * Definuje jaky druh polozky, bude nabizen na vyber u vytvareni zalohove faktury
 */
public class SeznamPopisuZalohy implements Serializable {
    private Kontejner<PopisZalohy> popisy = null;

    /**
     * Keeps the given container itself, not a copy. null is accepted.
     */
    public SeznamPopisuZalohy(Kontejner<PopisZalohy> popisy) {
        this.popisy = popisy;
    }
}
