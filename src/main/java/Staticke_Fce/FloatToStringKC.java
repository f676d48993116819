/*
 * Spells an amount in Czech words: the whole crowns as one joined word followed by " Kč", any
 * leftover hellers as digits with " hal.", and "minus " in front for a negative amount. delej
 * rounds to hellers. slovy splits the crowns into millions, thousands and the last three digits,
 * and rad picks the plural of each order word.
 */
package Staticke_Fce;

/**
 * Prevede castku na slova pro radek "Slovy:" prijmoveho dokladu
 */
public class FloatToStringKC {

    private static final String[] JEDNOTKY = {"", "jedna", "dvě", "tři", "čtyři", "pět", "šest", "sedm", "osm", "devět",
        "deset", "jedenáct", "dvanáct", "třináct", "čtrnáct", "patnáct", "šestnáct", "sedmnáct", "osmnáct", "devatenáct"};
    private static final String[] DESITKY = {"", "", "dvacet", "třicet", "čtyřicet", "padesát", "šedesát", "sedmdesát",
        "osmdesát", "devadesát"};
    private static final String[] STOVKY = {"", "sto", "dvěstě", "třista", "čtyřista", "pětset", "šestset", "sedmset",
        "osmset", "devětset"};

    /**
     * castka slovy, cele koruny dohromady, halere cislem
     * @param castka
     * @return napr. "jedentisícdvěstěpadesát Kč"
     */
    public static String delej(float castka) {
        // Working in whole hellers avoids float fractions. For example, 1250.5 gives 125050, that
        // is 1250 crowns and 50 hellers, which comes out as "jedentisícdvěstěpadesát Kč 50 hal.".
        long haleru = Math.round(Math.abs((double) castka) * 100);
        long koruny = haleru / 100;
        String tmp = koruny == 0 ? "nula" : slovy(koruny, true);
        tmp += " Kč";
        if (haleru % 100 != 0) {
            tmp += " " + (haleru % 100) + " hal.";
        }
        // The sign is dropped when the amount rounds to 0.00, so "minus nula Kč" never appears.
        if (castka < 0 && haleru != 0) {
            tmp = "minus " + tmp;
        }
        return tmp;
    }

    /**
     * @param n cislo vetsi nez nula
     * @param zensky rod jednotek (jedna koruna, jeden tisic)
     */
    private static String slovy(long n, boolean zensky) {
        if (n >= 1000000) {
            return rad(n / 1000000, "milion", "miliony", "milionů") + (n % 1000000 == 0 ? "" : slovy(n % 1000000, zensky));
        }
        if (n >= 1000) {
            return rad(n / 1000, "tisíc", "tisíce", "tisíc") + (n % 1000 == 0 ? "" : slovy(n % 1000, zensky));
        }
        String tmp = STOVKY[(int) n / 100];
        int zbytek = (int) n % 100;
        if (zbytek < 20) {
            tmp += JEDNOTKY[zbytek];
        } else {
            tmp += DESITKY[zbytek / 10] + JEDNOTKY[zbytek % 10];
        }
        if (!zensky) {
            // Counts before an order word use the other form: a final 1 becomes "jeden" and a
            // final 2 becomes "dva", as in "dvatisíce".
            tmp = tmp.replaceAll("jedna$", "jeden").replaceAll("dvě$", "dva");
        }
        return tmp;
    }

    private static String rad(long pocet, String jeden, String dva, String pet) {
        // Counts from 2 to 4 take the second form and 1 takes the first. Any other count takes the
        // third, so 5000 gives "pěttisíc".
        String nazev = pocet >= 2 && pocet <= 4 ? dva : (pocet == 1 ? jeden : pet);
        return slovy(pocet, false) + nazev;
    }
}
