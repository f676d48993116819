/*
 * Prints what FloatToStringKC.delej returns for the fixed number 518518524.
 */
package TEST;

import Staticke_Fce.FloatToStringKC;

public class TestFloatToString {
    public static void main(String[] args) {
        System.out.println(FloatToStringKC.delej(518518524));
    }
}
