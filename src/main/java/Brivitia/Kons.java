/*
 * Holds the program's shared constants: its version and author details, file-name endings and
 * storage names, two default tax rates, Czech user-facing messages and help texts, and an HTML
 * contract template. It also maps in both directions between the unit labels in NAZVYMERNEJEDNOTKY
 * and the MerneJednotky constants. The two getMernaJ overloads rely on the same array order, so
 * the label at index i and the constant chosen at index i must stay paired. All members are
 * static, so no instance is ever needed.
 */
package Brivitia;

import Enumy.MerneJednotky;

public class Kons {

    /**
     * As a static final boolean set to a literal, this is a compile-time constant, so its value is
     * copied into every class that reads it; changing it means recompiling those classes too.
     */
    public static final boolean DEBUG = false;

    //Dulezite informace a brivitia
    public static final String VERZE = "0.1.89.280 UPCE_AlfaJ2";
    public static final String AUTOR = "Karel Vzorový";
    public static final String EMAIL = "autor@mail.example";
    public static final String ZPA = "Bakalářská práce studenta Univerzity Pardubice\n"
            + "Jedná se o Freeware\n"
            + "Copyright ® 2013";
    /**
     * Four endings are declared in one statement, and each starts with a dot, so a base name plus
     * an ending gives a full file name without adding a separator.
     */
    public static final String KONCOVKA = ".zam1", PROJEKTKONCOVKA = ".Pzam1",
            ZALOZNIKONCOVKA = ".bak",
            ZALOZNIKONCOVKAPROJEKT = ".Pbak";
    /**
     * Unlike the endings above, these two names carry no extension of their own.
     */
    public static final String NASTAVENI = "Settings";
    public static final String ZAKAZNICI = "DataPak";
    /**
     * Both rates are kept as floats in a fixed order, with 15.0 at index 0 and 21.0 at index 1, so
     * any code that picks a rate by index depends on this order.
     */
    public static final float[] VYCHOZIDPH = {15.0f, 21.0f};
    /**
     * These strings hold explicit "\n" breaks, so each one shows as several lines wherever the
     * text is displayed. This is user-facing Czech text, and the messages that follow share the
     * same single declaration.
     */
    public static final String POPISCENYCELKEM = "Volba ceny celkem, nastaví výchozí stav každé nové faktury tak, že \n"
            + "zadáte výslednou částku pro každou z daňových sazeb. Následně \n"
            + "tyto částky popíšete textovým shrnutím.",
            POPISCENYPOLOZKY = "Volba ceny položky nastaví výchozí stav každé nové faktury tak, že \n"
            + "zadáváte jednotlivé položky, jejich počet a sazbu samostatně. Tím \n"
            + "vytvoříte souhrn fakturovaných položek a upřesňujete za co bylo \n"
            + "fakturováno.",
            POPISPOLOZKY = "Uložené záznamy položek můžete využít při vytváření soupisu \n"
            + "materiálu/zboží/činností s jeho výchozí cenou pro časté zadávání. \n"
            + "Položky jsou uložené s natavením programu a můžete je zde i \n"
            + "spravovat. Tyto položky využijite u tvorby faktur s nastavením \n"
            + "ceny za položku, nebo v celkovém vyúčtování.",
            TOOLTIPOTEVRIT = "Pro zpřístupnění otevřete projekt!",
            EXEPTION_0 = "Je to jenom pro Zákazníka, Faktura, Akce, Kniha Jízd záznam, Smlouvu o dílo a Celkové vyúčtování!",
            TOOLTIPOTEVRITSEZNAMY = "Pro zpřístupnění naplňte seznam alespoň první položkou",
            NEJPRVVLOZZAKAZNIKA = "K výběru nejsou žádní zákazníci!\n"
            + "Nejprve vložte alespoň jednoho zákazníka!\n"
            + "Zakaznika vložíte ve správci zákazníků, do kterého se dostanete\n"
            + "z panelu \"Hlavní panel\", dále \"Faktury\".",
            PRAZDNYSEZNAMFAKTUR = "Nelze mazat z prázdného seznamu faktur!",
            PRAZDNYSEZNAMDEIKU = "Nelze mazat z prázdného seznamu Deníku!",
            PRAZDNYSEZNAMAKCI = "Nelze mazat z prázdného seznamu Akci!",
            PRAZDNYSEZNAMSOD = "Nelze mazat z prázdného seznamu Smluv o dílo!",
            VYSTRAHASMAZANIAKCE = "Pozor!\n"
            + "Chystáte se smazat kořenový prvek, jež má závislosti v Celkovém vyúčtování,\n"
            + "Kniha jízd, Deník a Smluv o dílo.\n"
            + "Z jednotlivých prvků odstaněna nebude, ale jižnebude možné upravit údaje\n"
            + "bez změny akce.\n\n"
            + "Jste si jistí, že chcete akci smazat?";

    /**
     * Other code can compare table cell values against this exact string; the match is
     * case-sensitive.
     */
    public static final String TABLEOZNACENI = "Ano";
    //Odkazy a cesty
    public static final String ZDROJSMLOUVAODILOVZOR = "http://www.euroekonom.cz/vzor-smlouva-o-dilo.php";
    /**
     * The whole contract is one concatenated constant expression, so the compiler folds it into a
     * single string. It is HTML with inline styles and <br> line breaks, and some party details
     * are left as runs of ellipsis characters.
     */
    public static final String VZORSMLOUVAODILO = "<html><header></header>"
            + "<body><div style=\"text-align: center;\"><p style=\"font-weight:bold;\">Smlouva o dílo</p>"
            + "<p>(podle občanského zákoníku)</p></div><br>"
            + "<p>Josef Navrátil, trvale bytem ……… (objednatel)</p>"
            + "<br><p>a</p><br><p>Petr Novotný, IČ: ………. , se sídlem ……… (zhotovitel)</p>"
            + "<br><div style=\"text-align: center;\"><p>uzavírají tuto smlouvu o dílo:</p></div>"
            + "<br><div style=\"text-align: center;\"><p style=\"font-weight:bold;\">I. Předmět smlouvy</p></div><br>"
            + "<p>Předmětem smlouvy je zhotovení zahradního altánu (dále jen „dílo“) dle<br>"
            + "technické dokumentace (příloha č. 1 této smlouvy) na pozemku<br>"
            + "objednatele.</p><br><div style=\"text-align: center;\"><p style=\"font-weight:bold;\">II. Cena a způsob placení</p></div>"
            + "<br><p>Celková cena díla činí 80 000 Kč. Objednatel do pěti dnů od podepsání<br>"
            + "smlouvy zaplatí zálohu ve výši 20 000 Kč na účet zhotovitele č. ………. .<br>"
            + "Zbývající část ceny díla (60 000 Kč) zaplatí do 15 dnů po doručení <br>"
            + "daňového dokladu. Daňový doklad vystaví zhotovitel po řádném předání <br>"
            + "zhotoveného díla objednateli. Pokud dojde k prodlení v platbě záloh nebo <br>"
            + "zbývající části ceny díla, je zhotovitel oprávněn požadovat po objednateli"
            + "<br>200 Kč za každý den prodlení.</p><br><div style=\"text-align: center;\">"
            + "<p style=\"font-weight:bold;\">III. Termín provedení a předání</p></div><br>"
            + "<p>Dílo bude zhotoveno do 1.6.2010. K předání a převzetí díla dojde do dvou"
            + "<br>dnů od zhotovení díla. Převzetí díla bude potvrzeno písemně. V případě"
            + "<br>nedodržení termínu zhotovení a předání díla zaplatí zhotovitel smluvní"
            + "<br>pokutu ve výši 200 Kč za každý den prodlení.</p><br><p>Pokud budou v době"
            + " předání na díle viditelné vady, k předání a převzetí "
            + "<br>díla dojde až po jejich odstranění. Náklady na odstranění vad nese"
            + "<br> zhotovitel, smluvní pokuta ve výši 200 Kč za každý den prodlení se účtuje"
            + "<br>jako by dílo nebylo zhotoveno.</p><br><div style=\"text-align: center;\">"
            + "<p style=\"font-weight:bold;\">IV. Záruka, odstranění vad</p></div><br>"
            + "<p>Zhotovitel poskytuje objednateli záruku na dobu 24 měsíců od předání"
            + "<br>díla. Pakliže objednatel v průběhu záruční doby objeví na díle závažné vady"
            + "<br>narušujícívzhled i technický stav díla a oznámení o těchto vadách písemně "
            + "<br>(včetně jejich fotografické dokumentace) zašle zhotoviteli, zavazuje se"
            + "<br>zhotovitel vady do 15 dnů od doručení oznámení na vlastní náklady odstranit."
            + "</p><br><div style=\"text-align: center;\"><p style=\"font-weight:bold;\">"
            + "V. Možnost odstoupení od smlouvy</p></div><br><p>Účastníci smlouvy si ponechávají"
            + " otevřenou možnost odstoupení od smlouvy.</p><br><p>V případě, že od smlouvy"
            + " odstoupí objednatel, propadá zaplacená záloha ve"
            + "<br>prospěch zhotovitele. Zhotovitel je následně oprávněn odvézt si z pozemku"
            + "<br>objednatele veškeré nepoškozené součásti díla, nebo požadovat po"
            + "<br>objednateli finanční kompenzaci do výše vzniklých nákladů přesahujících"
            + "<br>zaplacenou zálohu.</p><br><p>V případě, že od smlouvy odstoupí dodavatel, je"
            + " povinen vrátit objednateli"
            + "<br>zálohu za provedení díla, a to do 15 dnů od odstoupení od smlouvy, zaplatit"
            + "<br>jednorázové odškodné za neprovedení díla ve výši 5 000 Kč (do 15 dnů od"
            + "<br>odstoupení od smlouvy) a na vlastní náklady odvézt z pozemku objednatele"
            + "<br>veškeré součásti rozestavěného díla.</p><br><div style=\"text-align: center;\">"
            + "<p style=\"font-weight:bold;\">VI. Prohlášení stran</p></div><br><p>Obě strany"
            + " prohlašují, že si smlouvu o dílo sepsanou na základě svobodné"
            + "<br>vůle přečetly a s jejím obsahem souhlasí. Na důkaz toho připojují své"
            + "<br>podpisy.</p><br><br><p>V Praze dne 1.5.2010</body></html>";

    /**
     * The position of each label matters: indexes 0 to 6 pair with M, M2, M3, HOD, PYT, KS and KG
     * in both getMernaJ methods. Reordering the array swaps those pairings, and adding a label
     * needs a new branch in each method.
     */
    public static final String[] NAZVYMERNEJEDNOTKY = {"m", "m2", "m3", "hod.", "pyt.", "ks", "kg"};

    /**
     * Looks up the enum constant by testing the label against each array entry in turn with
     * equals, so the match is exact and case-sensitive. For example, "m2" fails against index 0
     * and matches index 1, giving M2, while "M2" matches nothing. A null argument throws
     * NullPointerException, because equals is called on the argument itself.
     */
    public static MerneJednotky getMernaJ(String mu) {
        if (mu.equals(NAZVYMERNEJEDNOTKY[0])) {
            return MerneJednotky.M;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[1])) {
            return MerneJednotky.M2;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[2])) {
            return MerneJednotky.M3;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[3])) {
            return MerneJednotky.HOD;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[4])) {
            return MerneJednotky.PYT;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[5])) {
            return MerneJednotky.KS;
        } else if (mu.equals(NAZVYMERNEJEDNOTKY[6])) {
            return MerneJednotky.KG;
        } else {
            // Any text not found in the seven labels, including an empty string, ends here, so
            // callers get null instead of an exception and must check for it.
            return null;
        }

    }

    /**
     * Inverse of the method above, walking the same seven constants in the same order and
     * returning the matching array entry, so getMernaJ(getMernaJ("kg")) gives back "kg". A null
     * argument throws NullPointerException, because equals is called on it.
     */
    public static String getMernaJ(MerneJednotky mu) {
        if (mu.equals(MerneJednotky.M)) {
            return NAZVYMERNEJEDNOTKY[0];
        } else if (mu.equals(MerneJednotky.M2)) {
            return NAZVYMERNEJEDNOTKY[1];
        } else if (mu.equals(MerneJednotky.M3)) {
            return NAZVYMERNEJEDNOTKY[2];
        } else if (mu.equals(MerneJednotky.HOD)) {
            return NAZVYMERNEJEDNOTKY[3];
        } else if (mu.equals(MerneJednotky.PYT)) {
            return NAZVYMERNEJEDNOTKY[4];
        } else if (mu.equals(MerneJednotky.KS)) {
            return NAZVYMERNEJEDNOTKY[5];
        } else if (mu.equals(MerneJednotky.KG)) {
            return NAZVYMERNEJEDNOTKY[6];
        } else {
            // This branch is reached only for a MerneJednotky constant that none of the seven
            // checks above covers; a newly added enum constant therefore maps to null until it
            // gets its own branch here.
            return null;
        }

    }
}
