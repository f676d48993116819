/*
 * Unchecked exception that DEBAG_2.doI throws for any option number it does not handle.
 */
package DEBAG;

/**
 * Vyjimka pro nedodelane funkce
 */
public class NecoJsiZapomel extends RuntimeException {

    public NecoJsiZapomel() {
        super();
    }

    public NecoJsiZapomel(String zprava) {
        super(zprava);
    }
}
