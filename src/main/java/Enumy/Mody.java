package Enumy;

/**
 * Rezim, ve kterem se otevira panel
 */
public enum Mody {
    /**
     * The only constant, so values() has exactly one element.
     */
    UPRAVIT
}
