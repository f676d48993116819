package Enumy;

/**
 * Co se tiskne: faktura, smlouva o dilo, celkove vyuctovani
 */
public enum FormaDat {
    /**
     * Reordering the constants changes ordinal() and the order of values().
     */
    FAKTURY,
    SMLOUVASOD,
    CELKVYUC
}
