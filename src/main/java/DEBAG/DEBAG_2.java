/*
 * Deletes stored data files for the Debug menu. Option 1 removes the settings file and 2 the
 * customers file. Option 5 removes every file in the working directory whose name ends with
 * Kons.PROJEKTKONCOVKA. Option 3 runs 1, 2 and 5 in turn, and any other number throws
 * NecoJsiZapomel.
 */
package DEBAG;

import Brivitia.Kons;

import Obnonix.Init;

import java.io.File;

/**
 * Ladici nastroje skryteho menu Debug
 */
public class DEBAG_2 {

    public DEBAG_2(Init ini) {
    }

    /**
     * 1 smaze nastaveni, 2 zakazniky, 5 projekty v pracovnim adresari, 3 vse
     * @param i
     */
    public void doI(int i) {
        switch (i) {
            case 1: new File(Kons.NASTAVENI + Kons.KONCOVKA).delete(); break;
            case 2: new File(Kons.ZAKAZNICI + Kons.KONCOVKA).delete(); break;
            case 3: doI(1); doI(2); doI(5); break;
            case 5: {
                File[] projekty = new File(".").listFiles();
                // listFiles returns null when the directory cannot be listed, and the null check
                // in the loop guard covers that case.
                for (int u = 0; projekty != null && u < projekty.length; u++) {
                    if (projekty[u].getName().endsWith(Kons.PROJEKTKONCOVKA)) projekty[u].delete();
                }
                break;
            }
            default: throw new NecoJsiZapomel();
        }
    }
}
