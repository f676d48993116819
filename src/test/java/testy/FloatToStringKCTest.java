/*
 * Checks that FloatToStringKC.delej writes an amount in Czech words followed by Kč. The words are
 * joined without spaces, any fraction is added as halíř digits, and a negative amount is prefixed
 * with minus.
 */
package testy;

import Staticke_Fce.FloatToStringKC;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FloatToStringKCTest {

    @Test
    public void castkySlovy() {
        assertEquals("nula Kč", FloatToStringKC.delej(0));
        assertEquals("jedna Kč", FloatToStringKC.delej(1));
        assertEquals("dvě Kč", FloatToStringKC.delej(2));
        assertEquals("sedmnáct Kč", FloatToStringKC.delej(17));
        assertEquals("dvacetdvě Kč", FloatToStringKC.delej(22));
        assertEquals("sto Kč", FloatToStringKC.delej(100));
        assertEquals("dvatisíce Kč", FloatToStringKC.delej(2000));
        assertEquals("jedentisícdvěstěpadesát Kč", FloatToStringKC.delej(1250));
        assertEquals("dvacetjedentisíc Kč", FloatToStringKC.delej(21000));
        assertEquals("jedenmilion Kč", FloatToStringKC.delej(1000000));
        // 518518524 cannot be held exactly as a float and rounds to 518518528, which is why the
        // words end in dvacetosm.
        assertEquals("pětsetosmnáctmilionůpětsetosmnácttisícpětsetdvacetosm Kč", FloatToStringKC.delej(518518524f));
        // 12.5 gives the whole crowns in words and the remaining 50 halíř as digits.
        assertEquals("dvanáct Kč 50 hal.", FloatToStringKC.delej(12.5f));
        assertEquals("minus tři Kč", FloatToStringKC.delej(-3));
    }
}
