package Enumy;

/**
 * Merne jednotky polozek celkoveho vyuctovani, nazvy v Kons.NAZVYMERNEJEDNOTKY
 */
public enum MerneJednotky {
    /**
     * A new constant also needs its name in Kons.NAZVYMERNEJEDNOTKY.
     */
    M,
    M2,
    M3,
    HOD,
    PYT,
    KS,
    KG
}
