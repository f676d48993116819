/*
 * Renders the program's printed documents through the java.awt.print Printable callback. It
 * handles an invoice (summarized by VAT rate or itemized), a cash receipt for an invoice, a
 * contract for work, or an overall billing statement, and prints a numbered test page when no
 * document is set. Each constructor stores one document, nulls the other two, and keeps the
 * settings object that supplies the supplier's details; print dispatches on which document is
 * present. On its first call for a copy, a renderer draws the page header, builds table rows
 * (kontej) or text lines (textLines) and splits them into pages through pageBreaks. Later calls
 * only draw their page's slice. Page indexes from the printing system are made relative to the
 * page where the current copy began, so one job prints several copies back to back.
 */
package Fenvavan;

import Enumy.MerneJednotky;

import Brivitia.Kons;

import Staticke_Fce.FloatToStringKC;

import Syranex.Akce;
import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.CelkoveVyuctovani;
import Syranex.Faktura;
import Syranex.Nastaveni;
import Syranex.SmlouvaODilo;
import Syranex.Zakaznik;
import Syranex.ZalohaPolozka;
import Syranex.ZaznamCelkoveVyuctovani;

import Obnonix.Casovac;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Iterator;

public class TiskKontejner implements Printable {

    /**
     * Row indexes at which each page after the first begins, in ascending order. Page p covers
     * rows from pageBreaks[p-1] (or the first row when p is 0) up to pageBreaks[p] (or the end on
     * the last page), giving pageBreaks.length + 1 pages. Null means the layout for the current
     * copy has not been built yet, and the renderers test exactly that to decide whether to draw
     * the header and build rows.
     */
    int[] pageBreaks;
    /**
     * Lines of the contract text, filled by pripratSmlouvu and then widened with page header lines
     * by smlouva. textLinesBold holds, at the same index, whether that line prints in bold.
     */
    String[] textLines;
    boolean[] textLinesBold;
    /**
     * Table rows for the invoice and billing renderers, keyed by their zero-based position written
     * as a decimal string ("0", "1", ...). Rows are read back by rebuilding the same key from an
     * int.
     */
    IndexKontejner<String, PresunPolozek> kontej;
    /**
     * Index of the next kontej row to draw; each table renderer sets it from its page's start
     * before the loop and advances it once per row.
     */
    int progresLine = 0;
    BufferedImage[] images = new BufferedImage[10];
    /**
     * The constructors set only one of faktura, smlouva and Cvyuctovani; print and getPrintName
     * test them in that order.
     */
    Faktura faktura;
    SmlouvaODilo smlouva;
    CelkoveVyuctovani Cvyuctovani;
    /**
     * Supplier settings: name, address, registration and tax numbers, bank account and contact
     * details, printed in every header.
     */
    Nastaveni nast;
    /**
     * Receipt mode for an invoice, switched by primakON and primakOFF; while set, print renders
     * the receipt on page 0 instead of the invoice.
     */
    private boolean primak = false;
    /**
     * Number of copies printed in one job; setCopy keeps it at 1 or more.
     */
    private int kopy = 1;
    /**
     * Zero-based index of the copy being printed; it equals kopy - 1 during the last copy.
     */
    private int actual = 0;
    /**
     * Absolute page index at which the current copy started; subtracting it from the requested
     * page gives the page within the copy.
     */
    private int probehloStran = 0;

    /**
     * Prints an invoice; print sends it to one of the invoice renderers, or to the receipt when
     * primak is set.
     */
    public TiskKontejner(Faktura faktura, Nastaveni nast) {
        this.faktura = faktura;
        smlouva = null;
        Cvyuctovani = null;
        this.nast = nast;
    }

    /**
     * Prints a contract for work through smlouva.
     */
    public TiskKontejner(SmlouvaODilo smlouva, Nastaveni nast) {
        faktura = null;
        this.smlouva = smlouva;
        Cvyuctovani = null;
        this.nast = nast;
    }

    /**
     * Prints an overall billing statement through celkVyuctova. Passing null as the document to
     * any constructor leaves all three document fields null, and print then falls back to
     * testPage.
     */
    public TiskKontejner(CelkoveVyuctovani Cvyuctovani, Nastaveni nast) {
        faktura = null;
        smlouva = null;
        this.Cvyuctovani = Cvyuctovani;
        this.nast = nast;
    }

    /**
     * Called by the printing system with page indexes counting up from 0. It returns PAGE_EXISTS
     * while a page is drawn and NO_SUCH_PAGE when the whole job is done. Renderers see page -
     * probehloStran. When one runs out of pages, this method either ends the job (last copy) or
     * starts the next copy at the same absolute page. Example with kopy = 2 and a two-page
     * invoice: pages 0 and 1 are copy one, page 2 becomes page 0 of copy two, page 3 its page 1,
     * and page 4 ends the job.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
        // The first page of each copy, including repeated requests for it, clears the cached
        // layout so the renderer rebuilds it and draws the header again.
        if (page == probehloStran) {
            reset();
        }
        int konec;
        if (faktura != null) {
            // Receipt mode prints a single page and returns before the copy handling below. The
            // first request past page 0 ends the job and switches receipt mode off again.
            if (primak) {
                if (page != 0) {
                    primak = false;
                    return Printable.NO_SUCH_PAGE; // final page
                }
                primak(g, pf, page);
                return Printable.PAGE_EXISTS;
            }
            // dejPrvniPolozku chooses between the totals-by-rate layout and the itemized layout;
            // getPrintName makes the same choice.
            if (faktura.dejPrvniPolozku()) {
                konec = fakturaCelkem(g, pf, page - probehloStran);
            } else {
                konec = fakturaPolozky(g, pf, page - probehloStran);
            }
        } else if (smlouva != null) {
            konec = smlouva(g, pf, page - probehloStran);
        } else if (Cvyuctovani != null) {
            konec = celkVyuctova(g, pf, page - probehloStran);
        } else {
            konec = testPage(g, pf, page - probehloStran);
        }
        // The renderer has no page at this relative index, so the current copy is complete.
        if (konec == Printable.NO_SUCH_PAGE) {
            // Last copy: clear the layout and the copy counters so the same object can be printed
            // again starting from page 0.
            if (actual == kopy - 1) {
                reset();
                probehloStran = 0;
                actual = 0;
                return Printable.NO_SUCH_PAGE; // final page
            }
            // Otherwise move to the next copy. Setting probehloStran to this page makes the
            // recursive call hit the reset at the top and ask its renderer for relative page 0.
            actual++;
            reset();
            probehloStran = page;
            return print(g, pf, page); // tato strana je prvni strana dalsi kopie
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Turns on receipt mode for the next print; it has an effect only when an invoice is being
     * printed.
     */
    public void primakON() {
        primak = true;
    }

    /**
     * Draws a cash receipt for the invoice twice on one page, as upper and lower halves divided by
     * a heavy line. Each half has a title, supplier and customer blocks, the amount in figures and
     * in words, and signature boxes. The amount is the price with VAT of every invoice amount
     * minus all deposits. Any page after 0 returns NO_SUCH_PAGE.
     */
    private int primak(Graphics g, PageFormat pf, int page) throws PrinterException {

        Font font = new Font("Arial", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        // Only page 0 exists; the font metrics above are read before this check, but nothing has
        // been drawn yet.
        if (page > 0) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        g.setFont(font);
        Graphics2D g2d = (Graphics2D) g;
        // Moves the origin to the printable area, so every coordinate below is relative to its
        // top-left corner.
        g2d.translate(pf.getImageableX(), pf.getImageableY());

        Font font_bold = new Font("Arial", Font.BOLD, 10);
        g.setFont(font_bold);
        int y = lineHeight;
        g.drawString(center("Příjmový pokladní doklad č. " + faktura.getCisloFaktury() + "/" + faktura.getRok(), metrics, pf), 0, y);

        y += lineHeight;
        g.drawString("Dodavatel :", 0, y);
        // Printable width in whole points; the customer column starts at its midpoint.
        int cela = (int) Math.round(pf.getImageableWidth());
        g.drawString("Zakazník :", cela / 2, y);
        g.drawString("Dnes: " + Casovac.Todey(), 450, y);

        // Keeps the current stroke so frames can be drawn with the thicker 1.25 stroke and the
        // default restored afterwards.
        Stroke stroke = g2d.getStroke();
        BasicStroke stroke1 = new BasicStroke(1.25f);
        g2d.setStroke(stroke1);
        // Supplier and customer frames, each about ten lines tall; the customer frame begins at a
        // fixed x of 270 rather than at the midpoint.
        g.drawRect(1, y + 5, cela / 2, (lineHeight * 10) + 5);
        g.drawRect(270, y + 5, (cela / 2) - 1, (lineHeight * 10) + 5);
        g2d.setStroke(stroke);
        y += lineHeight;
        y += lineHeight;
        g.setFont(font);

        Zakaznik zak = faktura.getZakaznik();
        g.drawString(nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni(), 5, y);
        g.drawString(zak.getNazevFirmy() + " " + zak.getJmeno() + " " + zak.getPrijmeni(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString(nast.getUlice(), 5, y);
        g.drawString(zak.getUlice(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString(nast.getMesto() + " " + nast.getPsc(), 5, y);
        g.drawString(zak.getMesto() + " " + zak.getPsc(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("IČO: " + nast.getIco(), 5, y);
        g.drawString("IČO: " + zak.getIco(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("DIČ: " + nast.getDic(), 5, y);
        g.drawString("DIČ: " + zak.getDico(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Peněžní ústav: " + nast.getpUstav(), 5, y);
        g.drawString("Telefonní číslo: " + zak.getZelefon(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Číslo účtu: " + nast.getcUctu() + "/" + nast.getkBanky(), 5, y);
        g.drawString("E-Mail: " + zak.getEmail(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Telefonní číslo: " + nast.getTele(), 5, y);
        y += lineHeight;
        g.drawString("E-Mail: " + nast.getEmail(), 5, y);
        
        y += lineHeight;
        g2d.setStroke(stroke1);
        // Frame around the amount line, three lines tall and spanning the full width.
        g.drawRect(1, y - 2, cela - 2, (lineHeight * 3) + 5);
        g2d.setStroke(stroke);

        //tabulka       
        y += lineHeight;
        y += lineHeight;
        // The amount is accumulated in float. In totals mode each entry adds castka × (100 +
        // sazba) / 100, so 1000 at 21 % gives 1210. In itemized mode that figure is multiplied by
        // the piece count, so 3 pieces of 100 at 21 % give 363.
        float cenaCelkem = 0;
        Iterator<CastkaDPH> dejIterCastek = faktura.dejIterCastek();

        if (faktura.dejPrvniPolozku()) {
            while (dejIterCastek.hasNext()) {
                CastkaDPH next = dejIterCastek.next();
                cenaCelkem += (next.getCastka() * (100 + next.getSazba())) / 100;
            }
        } else {
            while (dejIterCastek.hasNext()) {
                // In itemized mode the iterator must yield CastkaPolozkaDPH objects, otherwise
                // this cast throws ClassCastException.
                CastkaPolozkaDPH next = (CastkaPolozkaDPH) dejIterCastek.next();
                cenaCelkem += next.getKs() * ((next.getCastka() * (100 + next.getSazba())) / 100);
            }
        }
        // Deposits already paid are subtracted, so 1210 with a 200 deposit prints 1010; the result
        // goes negative when deposits exceed the total.
        Iterator<ZalohaPolozka> dejIterZaloh = faktura.dejIterZaloh();
        while (dejIterZaloh.hasNext()) {

            ZalohaPolozka next = dejIterZaloh.next();
            cenaCelkem -= next.getCastka();
        }
        g.drawString("Částka: " + cenaCelkem + "Kč", 5, y);
        // FloatToStringKC.delej supplies the amount in words, printed a quarter of the width in
        // from the left.
        g.drawString("Slovy: " + FloatToStringKC.delej(cenaCelkem), ((cela / 4) + 5), y);

        y += lineHeight;
        g2d.setStroke(stroke1);
        g.drawRect(1, y + 4, cela / 2, (lineHeight * 10) + 5);
        g.drawRect(270, y + 4, (cela / 2) - 1, (lineHeight * 10) + 5);
        y += lineHeight;
        g2d.setStroke(stroke);

        g.setFont(font_bold);

        g.drawString("Podpis dodavatele: ", 5, y);
        g.drawString("Podpis zakazníka: ", (cela / 2) + 5, y);

        //vytvoreni strednivoda
        y += lineHeight * 10;
        // The ten-line gap left above holds the signatures; this heavy line divides the two halves
        // of the page.
        g2d.setStroke(stroke1);
        g.drawLine(0, y + 2, cela, y + 2);
        g2d.setStroke(stroke);
        //vytvoreni dalsiho vytisku
        y += lineHeight;
        // The lower half repeats the upper one line for line, reusing zak and the amount computed
        // above.
        g.drawString(center("Příjmový pokladní doklad č. " + faktura.getCisloFaktury() + "/" + faktura.getRok(), metrics, pf), 0, y);
        y += lineHeight;
        g.drawString("Dodavatel :", 0, y);
        g.drawString("Zakazník :", (cela / 2), y);
        g.drawString("Dnes: " + Casovac.Todey(), 450, y);

        g2d.setStroke(stroke1);
        g.drawRect(1, y + 5, cela / 2, (lineHeight * 10) + 5);
        g.drawRect(270, y + 5, (cela / 2) - 1, (lineHeight * 10) + 5);
        g2d.setStroke(stroke);
        y += lineHeight;
        y += lineHeight;
        g.setFont(font);

        g.drawString(nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni(), 5, y);
        g.drawString(zak.getNazevFirmy() + " " + zak.getJmeno() + " " + zak.getPrijmeni(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString(nast.getUlice(), 5, y);
        g.drawString(zak.getUlice(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString(nast.getMesto() + " " + nast.getPsc(), 5, y);
        g.drawString(zak.getMesto() + " " + zak.getPsc(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("IČO: " + nast.getIco(), 5, y);
        g.drawString("IČO: " + zak.getIco(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("DIČ: " + nast.getDic(), 5, y);
        g.drawString("DIČ: " + zak.getDico(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Peněžní ústav: " + nast.getpUstav(), 5, y);
        g.drawString("Telefonní číslo: " + zak.getZelefon(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Číslo účtu: " + nast.getcUctu() + "/" + nast.getkBanky(), 5, y);
        g.drawString("E-Mail: " + zak.getEmail(), (cela / 2) + 5, y);
        y += lineHeight;
        g.drawString("Telefonní číslo: " + nast.getTele(), 5, y);
        y += lineHeight;
        g.drawString("E-Mail: " + nast.getEmail(), 5, y);

        y += lineHeight;
        g2d.setStroke(stroke1);
        g.drawRect(1, y - 2, cela - 2, (lineHeight * 3) + 5);
        g2d.setStroke(stroke);

        y += lineHeight;
        y += lineHeight;
        g.drawString("Částka: " + cenaCelkem + "Kč", 5, y);
        g.drawString("Slovy: " + FloatToStringKC.delej(cenaCelkem), ((cela / 4) + 5), y);

        y += lineHeight;
        g2d.setStroke(stroke1);
        g.drawRect(1, y + 4, cela / 2, (lineHeight * 10) + 5);
        g.drawRect(270, y + 4, (cela / 2) - 1, (lineHeight * 10) + 5);

        y += lineHeight;
        g2d.setStroke(stroke);

        g.setFont(font_bold);

        g.drawString("Podpis dodavatele: ", 5, y);
        g.drawString("Podpis zakazníka: ", (cela / 2) + 5, y);
        // Restores the plain font for whatever draws on this Graphics next.
        g.setFont(font);
        return Printable.PAGE_EXISTS;
    }

    /**
     * Prints an invoice summarized by VAT rate. On the first call for a copy it draws the full
     * header on that page, builds the rows into kontej and computes page breaks. Every call then
     * draws the slice of rows for the requested page. The header takes 31 line slots, so row
     * numbering starts at 31. The first page therefore fits linesPerPage - 31 rows, and each later
     * page fits linesPerPage rows starting at the top.
     */
    private int fakturaCelkem(Graphics g, PageFormat pf, int page) throws PrinterException {
        Font font = new Font("Arial", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        g.setFont(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        int y = lineHeight;
        int cela = (int) Math.round(pf.getImageableWidth());
        BasicStroke stroke1 = new BasicStroke(1.25f);
        BasicStroke stroke_BIG = new BasicStroke(1.75f);
        // The layout is built once per copy, and the header is drawn only in this branch, so it
        // appears on the first page of the copy alone.
        if (pageBreaks == null) {
            pageBreaks = new int[lineHeight];
            // Whole lines of the plain font that fit in the printable height.
            int linesPerPage = (int) (pf.getImageableHeight() / lineHeight);

            Font font_bold = new Font("Arial", Font.BOLD, 10);
            Font font_big = new Font("Arial", Font.BOLD, 16);

            g.setFont(font_big);
            Stroke def = g2d.getStroke();
            g2d.setStroke(stroke_BIG);
            g.drawLine(0, 2, cela, 2);
            FontMetrics metricsBIG = g.getFontMetrics(font_big);
            // The title is centered with the 16-point metrics, matching the large font it is drawn
            // in.
            g.drawString(center("Faktura - Daňový doklad č. " + faktura.getCisloFaktury() + "/" + faktura.getRok(), metricsBIG, pf), 0, y + 7);
            y += lineHeight;
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            g2d.setStroke(def);
            g.setFont(font_bold);

            y += lineHeight;
            g.drawString("Dodavatel :", 10, y);
            g.drawString("Zakazník :", (cela / 2) + 10, y);

            g2d.setStroke(stroke_BIG);
            // Supplier and customer frames drawn with the heaviest stroke.
            g.drawRect(11, y + 4, (cela / 2) - 10, (lineHeight * 10) + 5);
            g.drawRect(280, y + 4, (cela / 2) - 21, (lineHeight * 10) + 5);

            y += lineHeight * 2;
            g.setFont(font);

            Zakaznik zak = faktura.getZakaznik();
            g.drawString(nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni(), 15, y);
            g.drawString(zak.getNazevFirmy() + " " + zak.getJmeno() + " " + zak.getPrijmeni(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getUlice(), 15, y);
            g.drawString(zak.getUlice(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getMesto() + " " + nast.getPsc(), 15, y);
            g.drawString(zak.getMesto() + " " + zak.getPsc(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("IČO: " + nast.getIco(), 15, y);
            g.drawString("IČO: " + zak.getIco(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("DIČ: " + nast.getDic(), 15, y);
            g.drawString("DIČ: " + zak.getDico(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Peněžní ústav: " + nast.getpUstav(), 15, y);
            g.drawString("Telefonní číslo: " + zak.getZelefon(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Číslo účtu: " + nast.getcUctu() + "/" + nast.getkBanky(), 15, y);
            g.drawString("E-Mail: " + zak.getEmail(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Telefonní číslo: " + nast.getTele(), 15, y);
            y += lineHeight;
            g.drawString("E-Mail: " + nast.getEmail(), 15, y);

            y += lineHeight * 2;
            Font font_mini = new Font("Arial", Font.BOLD, 7);
            g.setFont(font_mini);
            // getzList is printed in 7-point bold just above the payment terms frame.
            g.drawString("" + nast.getzList(), 15, y);
            g2d.setStroke(stroke_BIG);
            // The terms frame is eleven lines tall, holding the heading, the five terms lines and
            // the five-line description below.
            g.drawRect(11, y + 4, cela - 21, (lineHeight * 11) + 5);
            y += lineHeight;

            g.setFont(font_bold);
            g.drawString("Dodací a platební podmínky: ", 15, y);
            y += lineHeight;

            g.setFont(font);

            g.drawString("Forma úhrady: ", 15, y);
            String hotovost = "";
            if (faktura.isHotovost()) {
                hotovost += "v hotovosti";
            } else {
                hotovost += "převodem na účet";
            }
            g.drawString(hotovost, 130+35, y);
            y += lineHeight;

            g.drawString("Datum vystavení: ", 15, y);
            g.drawString(faktura.getDen() + "." + faktura.getMesic() + "." + faktura.getRok(), 130+35, y);
            y += lineHeight;

            // The taxable supply date prints the same day, month and year as the issue date.
            g.drawString("Datum zdanitelného plnění:", 15, y);
            g.drawString(faktura.getDen() + "." + faktura.getMesic() + "." + faktura.getRok(), 130+35, y);
            y += lineHeight;

            g.drawString("Datum splatnosti:", 15, y);
            g.drawString(faktura.getSpden() + "." + faktura.getSpmesic() + "." + faktura.getSprok(), 130+35, y);
            y += lineHeight;

            g.drawString("Konstantní symbol:", 15, y);
            g.drawString(nast.getKonstantniSimbol(), 130+35, y);
            y += lineHeight;

            g.setFont(font_bold);

            g.drawString("Fakturuji Vám:", 15, y);

            g.setFont(font);
            // The description is wrapped into at most five lines. y advances on all five passes,
            // even after the text runs out, so the header always has the same height and the fixed
            // 31-slot offset stays valid. Any text left after five lines is not printed.
            String tmp = faktura.getFakturujiVam1();
            for (int i = 0; i < 5; i++) {
                if (!tmp.equals("")) {
                    // linewrap deducts the width of 35 spaces from the usable width for the
                    // indented column.
                    int posun = linewrap(tmp, metrics, pf, 35, 0);
                    if (posun > tmp.length()) {
                        posun = tmp.length();
                    }
                    String line = tmp.substring(0, posun);
                    tmp = tmp.substring(posun, tmp.length());
                    g.drawString(line, 10 + 75, y);
                }
                y += lineHeight;
            }
            y += lineHeight;
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            y += lineHeight;           

            g.setFont(font_bold);
            g.drawString("Cena Bez DPH", 250, y);
            g.drawString("Sazba", 340, y);
            g.drawString("Částka DPH", 390, y);
            g.drawString("Cena s DPH", 470, y);

            y += lineHeight;
            g.drawString("[Kč]", 250, y);
            g.drawString("DPH", 340, y);
            g.drawString("[Kč]", 390, y);
            g.drawString("[Kč]", 470, y);
            g.setFont(font);

            // Rows are built in print order: one typ 1 row per VAT amount, the deposit row (11), a
            // blank (10), the boxed total (12), six blanks and the signature row (13).
            kontej = new IndexKontejner<>();

            Iterator<CastkaDPH> it = faktura.dejIterCastek();

            int iu = 0;
            float celkemCena = 0;

            while (it.hasNext()) {
                //zaznam +DPH

                CastkaDPH next = it.next();
                // The two-argument constructor makes a typ 1 row, computing VAT and the price with
                // VAT rounded to hundredths.
                PresunPolozek mo = new PresunPolozek(next.getCastka(), next.getSazba());
                // The total adds up the rounded prices with VAT, so rows of 120.99 and 50.00 give
                // 170.99.
                celkemCena += mo.getCenaSDPH();
                kontej.put("" + iu, mo);
                iu++;
            }

            // The deposit row carries the sum of all deposits in its CenaBezDPH field, which the
            // renderer prints with a minus sign.
            PresunPolozek mo = new PresunPolozek(11);     //Zaloha
            Iterator<ZalohaPolozka> itt = faktura.dejIterZaloh();

            float zalohaCelkem = 0;
            while (itt.hasNext()) {
                ZalohaPolozka next = itt.next();
                zalohaCelkem += next.getCastka();
            }
            mo.setCenaBezDPH(zalohaCelkem);
            kontej.put("" + iu, mo);
            iu++;

            PresunPolozek moo = new PresunPolozek(12);   //Celkem solo            
            // The boxed total is the price with VAT minus deposits, stored in CenaBezDPH; for
            // example, 170.99 - 100 gives 70.99. It is created here but inserted after the blank
            // row that follows.
            moo.setCenaBezDPH(celkemCena - zalohaCelkem);
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;

            kontej.put("" + iu, moo);
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(13));

            // 31 is the number of header line slots on the first page; pocetZalomeniF adds them to
            // the row count.
            pocetZalomeniF(linesPerPage, 31);

            progresLine = 0;
        }
        // Page indexes past the last break have no rows.
        if (page > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        // Row numbers count from 31 on the first page, so subtracting 31 converts a page's range
        // into kontej indexes. Example with 60 lines per page and 40 rows: the breaks are [60],
        // page 0 draws rows 31..59 (kontej 0..28) and page 1 draws rows 60..70 (kontej 29..39).
        int start = (page == 0) ? 31 : pageBreaks[page - 1];
        int end;
        if (page == pageBreaks.length) {
            end = kontej.size() + 31;
        } else {
            end = pageBreaks[page];
        }
        progresLine = start - 31;

        // Every row below advances y by one line; a row of any other typ draws nothing and leaves
        // y unchanged.
        for (int line = start; line < end; line++) {
            PresunPolozek get = kontej.get("" + progresLine++);

            // VAT summary row: a separator line above it, then base, rate, VAT amount and price
            // with VAT in fixed columns at x 250, 340, 390 and 470.
            if (get.getTyp() == 1) {      //polozka
                g2d.setStroke(stroke1);
                g.drawLine(0, y + 3, cela, y + 3);

                y += lineHeight;
                g.drawString("" + get.getCenaBezDPH(), 250, y);
                g.drawString("" + get.getSazba(), 340, y);
                g.drawString("" + get.getDPH(), 390, y);
                g.drawString("" + get.getCenaSDPH(), 470, y);
            } else if (get.getTyp() == 10) {     //prazdna
                y += lineHeight;
            } else if (get.getTyp() == 11) {
                g2d.setStroke(stroke_BIG);
                g.drawLine(0, y + 3, cela, y + 3);
                y += lineHeight;
                g.drawString("Záloha: -" + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 12) {
                g2d.setStroke(stroke1);
                g.drawRect(375, y + 3, 150, lineHeight);
                y += lineHeight;
                g.drawString("Celkem: " + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 13) {   //podpisy
                g2d.setStroke(stroke1);
                g.drawLine(25, y + 3, 200, y + 3);
                g.drawLine(350, y + 3, 525, y + 3);
                y += lineHeight;
                g.drawString("Podpis Dodavatel ", 390, y);
                g.drawString("Podpis Odběratel ", 65, y);
            } else if (get.getTyp() == 14) {
                y += lineHeight;
                g.drawString(center("Strana Faktury " + faktura.getCisloFaktury() + "/" + faktura.getRok() + " " + (page + 1) + "/" + (pageBreaks.length + 1), metrics, pf), 0, y);
            }

        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * One row of the invoice or billing tables. typ tells the renderers how to draw it: 1 VAT
     * summary, 2 invoice item, 3 billing item with a unit, 10 blank, 11 deposit, 12 total, 13
     * signatures, 14 page footer. Price rows get their VAT and price with VAT computed and rounded
     * at construction. The int constructor makes a marker row with -1 in every numeric field.
     */
    private class PresunPolozek {

        private String Nazev;
        private int ks;
        private float CenaBezDPH;
        private float Sazba;
        private float DPH;
        private float CenaSDPH;
        private int typ;
        private MerneJednotky jed;

        /**
         * Billing item with a measure unit (typ 3).
         */
        public PresunPolozek(String Nazev, int ks, float CenaBezDPH, float Sazba, MerneJednotky jed) {
            this.Nazev = Nazev;
            this.ks = ks;
            this.CenaBezDPH = CenaBezDPH;
            this.Sazba = Sazba;
            setDPH_Sdph(CenaBezDPH, Sazba);
            this.typ = 3;
            this.jed = jed;

        }

        /**
         * VAT summary row without a name or count (typ 1); ks is -1.
         */
        public PresunPolozek(float CenaBezDPH, float Sazba) {
            this.Nazev = null;
            this.ks = -1;
            this.CenaBezDPH = CenaBezDPH;
            this.Sazba = Sazba;
            setDPH_Sdph(CenaBezDPH, Sazba);
            this.typ = 1;
            jed = null;
        }

        /**
         * Invoice item with a name and piece count (typ 2).
         */
        public PresunPolozek(String Nazev, int ks, float CenaBezDPH, float Sazba) {
            this.Nazev = Nazev;
            this.ks = ks;
            this.CenaBezDPH = CenaBezDPH;
            this.Sazba = Sazba;
            typ = 2;
            jed = null;
            setDPH_Sdph(CenaBezDPH, Sazba);
        }

        /**
         * Row without amounts; the renderers set CenaBezDPH afterwards for deposit and total rows.
         */
        public PresunPolozek(int typ) {
            this.Nazev = null;
            this.ks = -1;
            this.CenaBezDPH = -1;
            this.Sazba = -1;
            this.DPH = -1;
            this.CenaSDPH = -1;
            this.typ = typ;
            jed = null;
        }

        /**
         * Computes both values from the base price and a percentage rate, then rounds each to
         * hundredths by scaling by 100, applying Math.round and dividing back. Example: 99.99 at
         * 21 % gives 120.9879, rounded to 120.99, and VAT 20.9979, rounded to 21.0. VAT comes from
         * the unrounded price, so base plus VAT can differ from the rounded price by a cent.
         */
        private void setDPH_Sdph(float CenaBezDPH, float Sazba) {
            DPH = ((CenaBezDPH * (100 + Sazba)) / 100) - CenaBezDPH;
            CenaSDPH = ((CenaBezDPH * (100 + Sazba)) / 100);
            DPH *= 100;
            DPH = Math.round(DPH);
            DPH /= 100;
            CenaSDPH *= 100;
            CenaSDPH = Math.round(CenaSDPH);
            CenaSDPH /= 100;
        }

        /**
         * Overwrites only the base price; DPH and CenaSDPH keep the values they had before.
         */
        public void setCenaBezDPH(float CenaBezDPH) {
            this.CenaBezDPH = CenaBezDPH;
        }

        public String getNazev() {
            return Nazev;
        }

        public int getKs() {
            return ks;
        }

        public float getCenaBezDPH() {
            return CenaBezDPH;
        }

        public float getSazba() {
            return Sazba;
        }

        public float getDPH() {
            return DPH;
        }

        public float getCenaSDPH() {
            return CenaSDPH;
        }

        public int getTyp() {
            return typ;
        }

        public MerneJednotky getJed() {
            return jed;
        }

    }

    /**
     * Prints an itemized invoice the same way fakturaCelkem prints a summarized one: header and
     * row list on the first call for a copy, then one slice of rows per page. This header has no
     * description block and a shorter terms frame, so it takes 25 line slots instead of 31. Each
     * item row (typ 2) adds its name and piece count.
     */
    private int fakturaPolozky(Graphics g, PageFormat pf, int page) throws PrinterException {
        Font font = new Font("Arial", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        g.setFont(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        int y = lineHeight;
        int cela = (int) Math.round(pf.getImageableWidth());
        BasicStroke stroke1 = new BasicStroke(1.25f);
        BasicStroke stroke_BIG = new BasicStroke(1.75f);
        if (pageBreaks == null) {
            pageBreaks = new int[lineHeight];
            int linesPerPage = (int) (pf.getImageableHeight() / lineHeight);

            Font font_bold = new Font("Arial", Font.BOLD, 10);
            Font font_big = new Font("Arial", Font.BOLD, 16);

            g.setFont(font_big);
            Stroke def = g2d.getStroke();
            g2d.setStroke(stroke_BIG);
            g.drawLine(0, 2, cela, 2);
            FontMetrics metricsBIG = g.getFontMetrics(font_big);
            g.drawString(center("Faktura - Daňový doklad č. " + faktura.getCisloFaktury() + "/" + faktura.getRok(), metricsBIG, pf), 0, y + 7);
            y += lineHeight;
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            g2d.setStroke(def);
            g.setFont(font_bold);

            y += lineHeight;
            g.drawString("Dodavatel :", 10, y);
            g.drawString("Zakazník :", (cela / 2) + 10, y);

            g2d.setStroke(stroke_BIG);
            g.drawRect(11, y + 4, (cela / 2) - 10, (lineHeight * 10) + 5);
            g.drawRect(280, y + 4, (cela / 2) - 21, (lineHeight * 10) + 5);

            y += lineHeight * 2;
            g.setFont(font);

            Zakaznik zak = faktura.getZakaznik();
            g.drawString(nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni(), 15, y);
            g.drawString(zak.getNazevFirmy() + " " + zak.getJmeno() + " " + zak.getPrijmeni(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getUlice(), 15, y);
            g.drawString(zak.getUlice(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getMesto() + " " + nast.getPsc(), 15, y);
            g.drawString(zak.getMesto() + " " + zak.getPsc(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("IČO: " + nast.getIco(), 15, y);
            g.drawString("IČO: " + zak.getIco(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("DIČ: " + nast.getDic(), 15, y);
            g.drawString("DIČ: " + zak.getDico(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Peněžní ústav: " + nast.getpUstav(), 15, y);
            g.drawString("Telefonní číslo: " + zak.getZelefon(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Číslo účtu: " + nast.getcUctu() + "/" + nast.getkBanky(), 15, y);
            g.drawString("E-Mail: " + zak.getEmail(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Telefonní číslo: " + nast.getTele(), 15, y);
            y += lineHeight;
            g.drawString("E-Mail: " + nast.getEmail(), 15, y);

            y += lineHeight * 2;
            Font font_mini = new Font("Arial", Font.BOLD, 7);
            g.setFont(font_mini);
            g.drawString("" + nast.getzList(), 15, y);
            g2d.setStroke(stroke_BIG);
            // The terms frame here is seven lines tall: the heading and the five terms lines, with
            // no description block.
            g.drawRect(11, y + 4, cela - 21, (lineHeight * 7) + 5);
            y += lineHeight;

            g.setFont(font_bold);
            g.drawString("Dodací a platební podmínky: ", 15, y);
            y += lineHeight;

            g.setFont(font);

            g.drawString("Forma úhrady: ", 15, y);
            String hotovost = "";
            if (faktura.isHotovost()) {
                hotovost += "v hotovosti";
            } else {
                hotovost += "převodem na účet";
            }
            g.drawString(hotovost, 130+35, y);
            y += lineHeight;

            g.drawString("Datum vystavení: ", 15, y);
            g.drawString(faktura.getDen() + "." + faktura.getMesic() + "." + faktura.getRok(), 130+35, y);
            y += lineHeight;

            g.drawString("Datum zdanitelného plnění:", 15, y);
            g.drawString(faktura.getDen() + "." + faktura.getMesic() + "." + faktura.getRok(), 130+35, y);
            y += lineHeight;

            g.drawString("Datum splatnosti:", 15, y);
            g.drawString(faktura.getSpden() + "." + faktura.getSpmesic() + "." + faktura.getSprok(), 130+35, y);
            y += lineHeight;

            g.drawString("Konstantní symbol:", 15, y);
            g.drawString(nast.getKonstantniSimbol(), 130+35, y);
            y += lineHeight;

            y += lineHeight;
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            y += lineHeight;
            //tabulka

            g.setFont(font_bold);

            g.drawString("Nazev", 20, y);
            g.drawString("Ks", 220, y);
            g.drawString("Cena Bez DPH", 250, y);
            g.drawString("Sazba", 340, y);
            g.drawString("Částka DPH", 390, y);
            g.drawString("Cena s DPH", 470, y);

            y += lineHeight;
            g.drawString("[Kč]", 250, y);
            g.drawString("DPH", 340, y);
            g.drawString("[Kč]", 390, y);
            g.drawString("[Kč]", 470, y);
            g.setFont(font);

            kontej = new IndexKontejner<>();

            Iterator<CastkaDPH> it = faktura.dejIterCastek();

            int iu = 0;
            float celkemCena = 0;

            while (it.hasNext()) {
                //zaznam +DPH

                CastkaPolozkaDPH next = (CastkaPolozkaDPH) it.next();
                // The iterator must yield CastkaPolozkaDPH here; each becomes a typ 2 row with
                // name, count, unit price and rate.
                PresunPolozek mo = new PresunPolozek(next.getPolozka(), next.getKs(), next.getCastka(), next.getSazba());
                // The total with VAT multiplies the rounded unit price with VAT by the piece
                // count, so 2 × 120.99 adds 241.98.
                celkemCena += mo.getCenaSDPH() * mo.getKs();
                kontej.put("" + iu, mo);
                iu++;
            }

            PresunPolozek mo = new PresunPolozek(11);     //Zaloha
            Iterator<ZalohaPolozka> itt = faktura.dejIterZaloh();

            float zalohaCelkem = 0;
            while (itt.hasNext()) {
                ZalohaPolozka next = itt.next();
                zalohaCelkem += next.getCastka();
            }
            mo.setCenaBezDPH(zalohaCelkem);
            kontej.put("" + iu, mo);
            iu++;

            PresunPolozek moo = new PresunPolozek(12);   //Celkem solo            
            moo.setCenaBezDPH(celkemCena - zalohaCelkem);
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;

            kontej.put("" + iu, moo);
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(13));

            // 25 is this layout's header height in line slots.
            pocetZalomeniF(linesPerPage, 25);

            progresLine = 0;
        }
        if (page > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        // Row numbers start at 25 on the first page; subtracting 25 gives the kontej index.
        int start = (page == 0) ? 25 : pageBreaks[page - 1];
        int end;
        if (page == pageBreaks.length) {
            end = kontej.size() + 25;
        } else {
            end = pageBreaks[page];
        }
        progresLine = start - 25;

        for (int line = start; line < end; line++) {
            PresunPolozek get = kontej.get("" + progresLine++);

            // Item row: the name at x 20 and the count at x 220 come before the price columns of
            // the summary layout. The prices shown are per unit, not line totals.
            if (get.getTyp() == 2) {      //polozka
                g2d.setStroke(stroke1);
                g.drawLine(0, y + 3, cela, y + 3);
                y += lineHeight;
                g.drawString("" + get.getNazev(), 20, y);
                g.drawString("" + get.getKs(), 220, y);
                g.drawString("" + get.getCenaBezDPH(), 250, y);
                g.drawString("" + get.getSazba(), 340, y);
                g.drawString("" + get.getDPH(), 390, y);
                g.drawString("" + get.getCenaSDPH(), 470, y);
            } else if (get.getTyp() == 10) {     //prazdna
                y += lineHeight;
            } else if (get.getTyp() == 11) {
                g2d.setStroke(stroke_BIG);
                g.drawLine(0, y + 3, cela, y + 3);
                y += lineHeight;
                g.drawString("Záloha: -" + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 12) {
                g2d.setStroke(stroke1);
                g.drawRect(375, y + 3, 150, lineHeight);
                y += lineHeight;
                g.drawString("Celkem: " + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 13) {   //podpisy
                g2d.setStroke(stroke1);
                g.drawLine(25, y + 3, 200, y + 3);
                g.drawLine(350, y + 3, 525, y + 3);
                y += lineHeight;
                g.drawString("Podpis Dodavatel ", 390, y);
                g.drawString("Podpis Odběratel ", 65, y);
            } else if (get.getTyp() == 14) {
                y += lineHeight;
                g.drawString(center("Strana Faktury " + faktura.getCisloFaktury() + "/" + faktura.getRok() + " " + (page + 1) + "/" + (pageBreaks.length + 1), metrics, pf), 0, y);
            }

        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Wraps with no indent on either side.
     */
    private int linewrap(String text, FontMetrics met, PageFormat pf) {
        return linewrap(text, met, pf, 0, 0);
    }

    /**
     * Returns how many leading characters of text fit on one line of the printable width. The
     * usable width loses zl spaces on the left, zp spaces on the right and two spaces of slack,
     * all measured with met. It measures growing prefixes until one reaches the limit, returns
     * that prefix's length, and returns the full length when none does. Example: with every
     * character 5 points wide, a 10-point slack and a 540-point width, the prefix of 106
     * characters reaches 530 + 10 = 540, so the result is 106.
     */
    private int linewrap(String text, FontMetrics met, PageFormat pf, int zl, int zp) {
        int cela = (int) Math.round(pf.getImageableWidth());
        int zleva = 0;
        if (zl > 0) {
            String tst = "";
            for (int i = 0; i < zl; i++) {
                tst += " ";
            }
            zleva = met.stringWidth(tst);
        }
        int zprava = 0;
        if (zp > 0) {
            String tst = "";
            for (int i = 0; i < zp; i++) {
                tst += " ";
            }
            zprava = met.stringWidth(tst);
        }
        int moz = met.stringWidth("  ");
        int delka;
        int i;
        // Each pass measures the whole prefix again, so the work grows with the square of the text
        // length.
        for (i = 0; i < text.length(); i++) {
            String zkouska = text.substring(0, i);
            delka = met.stringWidth(zkouska);
            if (delka + moz + zleva + zprava >= cela) {
                break;
            }
        }
        return i;
    }

    /**
     * Centers a string drawn at x = 0 by prefixing it with spaces. The count is half the printable
     * width in space widths minus half the string's width in space widths, both by integer
     * division. Example: width 540 and a 3-point space give 90, and a 120-point string gives 20;
     * the 70 spaces (210 points) place the string across 210..330, around the midpoint 270. A
     * string wider than the page gets no padding. met must match the font the result is drawn in.
     */
    private String center(String centrovej, FontMetrics met, PageFormat pf) {
        int cela = (int) Math.round(pf.getImageableWidth());
        int moz = met.stringWidth(" ");
        int mezery = (cela / moz) / 2;

        int pulkaCen = met.stringWidth(centrovej) / 2;
        pulkaCen /= moz;
        String center = "";

        for (int i = 0; i < mezery - pulkaCen; i++) {
            center += " ";
        }
        return center + centrovej;
    }

    /**
     * Leaves receipt mode; print also clears the flag itself after the receipt page.
     */
    public void primakOFF() {
        primak = false;
    }

    /**
     * One contract line with its bold flag; pripratSmlouvu collects these and unpacks them into
     * textLines and textLinesBold.
     */
    private class SetToBold {

        private String txt;
        private boolean bold;

        public SetToBold(String txt, boolean bold) {
            this.txt = txt;
            this.bold = bold;
        }

        public String getTxt() {
            return txt;
        }

        public boolean isBold() {
            return bold;
        }

    }

    /**
     * Builds the contract text as a sequence of lines. It starts with a centered title, the
     * customer as ordering party, "a", and the supplier as contractor. Then come six numbered
     * sections with bold headings and texts from getPol0 to getPol5, the text from getVyhotoveno,
     * and two signature blocks. Each free text is wrapped to the full width with linewrap into as
     * many lines as it needs, and an empty text adds none. Blank lines are empty strings.
     */
    private void pripratSmlouvu(FontMetrics met, PageFormat pf) {
        IndexKontejner<String, SetToBold> ik = new IndexKontejner<>();
        int i = 0;
        ik.put("" + i, new SetToBold(center("Smlouva o dílo", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold(center("(podle občanského zákoníku)", met, pf), false));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        Akce akce = smlouva.getAkce();
        Zakaznik zakaznik = akce.getZakaznik();
        String tmp = zakaznik.getNazevFirmy() + " " + zakaznik.getJmeno() + " " + zakaznik.getPrijmeni() + ", trvale bytem "
                + zakaznik.getUlice() + ", " + zakaznik.getPsc() + " " + zakaznik.getMesto() + "(objednatel)";
        // Wrap loop: cut the fitting prefix off the front until nothing remains; each piece
        // becomes one line.
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold("a", false));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        nast.getNazevF();

        tmp = nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni() + ", IČ: " + nast.getIco() + ", se sídlem " + nast.getUlice() + ", " + nast.getPsc() + " "
                + nast.getMesto() + "(zhotovitel)";
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;

        ik.put("" + i, new SetToBold(center("uzavírají tuto smlouvu o dílo:", met, pf), false));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold(center("I.Předmět smlouvy", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;

        tmp = smlouva.getPol0();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;

        ik.put("" + i, new SetToBold(center("II. Cena a způsob placení", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        tmp = smlouva.getPol1();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold(center("III. Termín provedení a předání", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        tmp = smlouva.getPol2();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold(center("IV. Záruka, odstranění vad", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        tmp = smlouva.getPol3();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold(center("V. Možnost odstoupení od smlouvy", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        tmp = smlouva.getPol4();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold(center("VI. Prohlášení stran", met, pf), true));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        tmp = smlouva.getPol5();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;

        tmp = smlouva.getVyhotoveno();
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold("______________________", false));
        i++;
        tmp = nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni() + " (zhotovitel)";
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }
        ik.put("" + i, new SetToBold("", false));
        i++;
        ik.put("" + i, new SetToBold("______________________", false));
        i++;
        tmp = zakaznik.getNazevFirmy() + " " + zakaznik.getJmeno() + " " + zakaznik.getPrijmeni() + " (objednatel)";
        while (!tmp.equals("")) {
            int posun = linewrap(tmp, met, pf);
            if (posun > tmp.length()) {
                posun = tmp.length();
            }
            String line = tmp.substring(0, posun);
            tmp = tmp.substring(posun, tmp.length());
            ik.put("" + i, new SetToBold(line, false));
            i++;
        }

        // Copies the collected lines by index into the two parallel arrays, keeping their order.
        textLines = new String[ik.size()];
        textLinesBold = new boolean[ik.size()];
        for (int iu = 0; iu < ik.size(); iu++) {
            SetToBold get = ik.get("" + iu);
            textLines[iu] = get.getTxt();
            textLinesBold[iu] = get.isBold();
        }

    }

    /**
     * Computes page breaks for textLines when every page holds linesPerPage lines, with one break
     * every linesPerPage lines. Example: 130 lines at 60 per page give 129 / 60 = 2 breaks, [60,
     * 120], three pages. Zero or one line gives no breaks, since -1 / 60 truncates to 0 in Java.
     * Returns the number of breaks.
     */
    private int pocetZalomeni(int linesPerPage) {
        int numBreaks = (textLines.length - 1) / linesPerPage;
        pageBreaks = new int[numBreaks];
        for (int b = 0; b < numBreaks; b++) {
            pageBreaks[b] = (b + 1) * linesPerPage;
        }
        return numBreaks;
    }

    /**
     * Works like pocetZalomeni for the table layouts, counting the ped header slots of the first
     * page together with the kontej rows. Example: ped 31, 13 rows and 60 lines per page give 43 /
     * 60 = 0 breaks, one page; 40 rows give 70 / 60 = 1 break at 60.
     */
    private int pocetZalomeniF(int linesPerPage, int ped) {
        int numBreaks = (ped + kontej.size() - 1) / linesPerPage;
        pageBreaks = new int[numBreaks];
        for (int b = 0; b < numBreaks; b++) {
            pageBreaks[b] = (b + 1) * linesPerPage;
        }
        return numBreaks;
    }

    /**
     * Prints the contract from textLines. On the first call for a copy it builds the lines and
     * page breaks. When the text needs more than one page, it inserts a centered page N/M line at
     * the top of every page and recomputes the breaks for the longer array. Each call then draws
     * its page's lines from the top, using bold where the line is flagged.
     */
    private int smlouva(Graphics g, PageFormat pf, int page) throws PrinterException {
        Font font = new Font("Arial", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();

        // Built once per copy; later pages reuse textLines and pageBreaks.
        if (pageBreaks == null) {
            pripratSmlouvu(metrics, pf);
            int linesPerPage = (int) (pf.getImageableHeight() / lineHeight);
            int pocetZalomeni = pocetZalomeni(linesPerPage);
            // A contract that fits on one page gets no page header lines.
            if (pageBreaks.length > 0) {
                String[] tmp = textLines;
                boolean[] tmp0 = textLinesBold;
                // One extra slot per page: one for the first page and one per break.
                textLines = new String[tmp.length + pageBreaks.length + 1];
                textLinesBold = new boolean[tmp0.length + pageBreaks.length + 1];
                int i = 0;
                int u = 0;
                //vlozeni zlomu stran;
                int p = 0;

                // The first page's header goes at index 0; the total page count shown is the break
                // count plus one.
                textLines[i] = center("Stránka smlouvy " + smlouva.getID() + " " + (p + 1) + "/" + (pocetZalomeni + 1), metrics, pf);
                textLinesBold[i] = false;
                p++;
                i++;

                while (u < tmp.length) {
                    // When the write position reaches the next break, a header goes there instead
                    // of text and u stays put, shifting the text down. Example: 100 lines at 60
                    // per page give breaks [60]. The new array has 102 entries, with headers at 0
                    // and 60, text 0..58 at 1..59, and text 59..99 at 61..101.
                    if (pageBreaks.length > (p - 1) && i == pageBreaks[p - 1]) {
                        textLines[i] = center("Stránka smlouvy " + smlouva.getID() + " " + (p + 1) + "/" + (pocetZalomeni + 1), metrics, pf);
                        textLinesBold[i] = false;
                        p++;
                    } else {
                        textLines[i] = tmp[u];
                        textLinesBold[i] = tmp0[u++];

                    }
                    i++;

                }
                // Breaks are recomputed for the array that now includes the headers; in the
                // example, 101 / 60 still gives one break at 60.
                pocetZalomeni(linesPerPage);
            }
        }
        // Page indexes past the last break have no lines.
        if (page > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        g.setFont(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());

        int y = 0;
        int start = (page == 0) ? 0 : pageBreaks[page - 1];
        int end = (page == pageBreaks.length)
                ? textLines.length : pageBreaks[page];

        for (int line = start; line < end; line++) {
            y += lineHeight;

            // A bold line gets a bold font for that line only, and the plain font is restored
            // right after it is drawn.
            if (textLinesBold[line]) {
                Font font_bold = new Font("Arial", Font.BOLD, 10);
                g.setFont(font_bold);
            }
            g.drawString(textLines[line], 0, y);
            if (textLinesBold[line]) {
                g.setFont(font);
            }
        }

        return Printable.PAGE_EXISTS;
    }

    /**
     * Prints an overall billing statement for an action. It shows a header with the supplier and
     * the action's customer, a summary of totals and a table header, then one typ 3 row per record
     * in Cvyuctovani. Every record uses the statement's single VAT rate. As in the invoice
     * layouts, header and rows are built on the first call for a copy, the header takes 22 line
     * slots, and each call draws its page's row slice.
     */
    private int celkVyuctova(Graphics g, PageFormat pf, int page) throws PrinterException {
        Font font = new Font("Arial", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        g.setFont(font);
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        int y = lineHeight;
        int cela = (int) Math.round(pf.getImageableWidth());
        BasicStroke stroke1 = new BasicStroke(1.25f);
        BasicStroke stroke_BIG = new BasicStroke(1.75f);
        Akce akce = Cvyuctovani.getAkce();
        if (pageBreaks == null) {
            pageBreaks = new int[lineHeight];
            int linesPerPage = (int) (pf.getImageableHeight() / lineHeight);

            Font font_bold = new Font("Arial", Font.BOLD, 10);
            Font font_big = new Font("Arial", Font.BOLD, 16);

            g.setFont(font_big);
            Stroke def = g2d.getStroke();
            g2d.setStroke(stroke_BIG);

            Zakaznik zak = akce.getZakaznik();

            // The record iterator is taken here, but the rows are built only after the header
            // frames are drawn.
            Iterator<ZaznamCelkoveVyuctovani> it = Cvyuctovani.dejIter();
            g.drawLine(0, 2, cela, 2);
            FontMetrics metricsBIG = g.getFontMetrics(font_big);
            String mozuC = "Celkové vyučtování akce " + akce.getNazev();
            g.drawString(center(mozuC, metricsBIG, pf), 0, y + 7);
            y += lineHeight;
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            g2d.setStroke(def);
            g.setFont(font_bold);

            y += lineHeight;
            g.drawString("Dodavatel :", 10, y);
            g.drawString("Zakazník :", (cela / 2) + 10, y);

            g2d.setStroke(stroke_BIG);
            g.drawRect(11, y + 4, (cela / 2) - 10, (lineHeight * 10) + 5);
            g.drawRect(280, y + 4, (cela / 2) - 21, (lineHeight * 10) + 5);

            y += lineHeight * 2;
            g.setFont(font);

            g.drawString(nast.getNazevF() + " " + nast.getJmeno() + " " + nast.getPrijmeni(), 15, y);
            g.drawString(zak.getNazevFirmy() + " " + zak.getJmeno() + " " + zak.getPrijmeni(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getUlice(), 15, y);
            g.drawString(zak.getUlice(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString(nast.getMesto() + " " + nast.getPsc(), 15, y);
            g.drawString(zak.getMesto() + " " + zak.getPsc(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("IČO: " + nast.getIco(), 15, y);
            g.drawString("IČO: " + zak.getIco(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("DIČ: " + nast.getDic(), 15, y);
            g.drawString("DIČ: " + zak.getDico(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Peněžní ústav: " + nast.getpUstav(), 15, y);
            g.drawString("Telefonní číslo: " + zak.getZelefon(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Číslo účtu: " + nast.getcUctu() + "/" + nast.getkBanky(), 15, y);
            g.drawString("E-Mail: " + zak.getEmail(), (cela / 2) + 15, y);
            y += lineHeight;
            g.drawString("Telefonní číslo: " + nast.getTele(), 15, y);
            y += lineHeight;
            g.drawString("E-Mail: " + nast.getEmail(), 15, y);
            y += lineHeight;
            g2d.setStroke(stroke_BIG);
            g.drawRect(11, y + 4, cela - 21, (lineHeight * 5) + 5);
            y += lineHeight;

            kontej = new IndexKontejner<>();
            int iu = 0;
            float celkemCena = 0;
            float celkemDPH = 0;
            float celkemSDPH = 0;

            while (it.hasNext()) {                
                ZaznamCelkoveVyuctovani next = it.next();
                // Each record becomes a typ 3 row with name, quantity, unit price, the statement's
                // VAT rate and its measure unit.
                PresunPolozek mo = new PresunPolozek(next.getNazev(), next.getMnozstvy(), next.getCena(), Cvyuctovani.getDph(),next.getJednotka());               
                // Totals multiply the per-unit values, already rounded to hundredths, by the
                // quantity. Example: quantity 3 at a unit price of 10 and 21 % adds 30 to the
                // base, 6.3 to the VAT and 36.3 to the price with VAT.
                celkemCena += mo.getCenaBezDPH() * mo.getKs();
                celkemDPH += mo.getDPH() * mo.getKs();   
                celkemSDPH+=mo.getCenaSDPH() * mo.getKs();
                kontej.put("" + iu, mo);  
                iu++;
            }

            //celkovy prehled
            g.setFont(font_bold);
            // The summary is drawn on the first page above the table, from the totals just
            // computed.
            g.drawString("Celkový přehled: ", 15, y);
            y += lineHeight;
            g.setFont(font);

            g.drawString("Celkem cena bez DPH: ", 15, y);
            g.drawString("" + celkemCena + " Kč", 130+35, y);
            y += lineHeight;

            g.drawString("Sazba DPH: ", 15, y);
            g.drawString("" + Cvyuctovani.getDph() + "%", 130+35, y);
            y += lineHeight;

            g.drawString("Částka DPH:", 15, y);
            g.drawString("" + celkemDPH + " Kč", 130+35, y);
            y += lineHeight;

            g.drawString("Celková cena s DPH:", 15, y);
            g.drawString("" + celkemSDPH + " Kč", 130+35, y);
            y += lineHeight;
            
            
            
            g2d.setStroke(stroke1);
            g.drawLine(0, y + 2, cela, y + 2);
            y += lineHeight;
            
            g.setFont(font_bold);

            g.drawString("Nazev", 20, y);
            g.drawString("Množství", 140, y);
            g.drawString("Jednotky", 190, y);
            g.drawString("Cena Bez DPH", 250, y);
            g.drawString("Sazba", 340, y);
            g.drawString("Částka DPH", 390, y);
            g.drawString("Cena s DPH", 470, y);            
            
            y += lineHeight;
            g.drawString("[Kč]", 250, y);            
            g.drawString("DPH", 340, y);
            g.drawString("[Kč]", 390, y);
            g.drawString("[Kč]", 470, y);
            g.setFont(font);
                        
            
            // Two trailing blank rows after the items; this layout adds no deposit, total or
            // signature rows.
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            kontej.put("" + iu, new PresunPolozek(10));
            iu++;
            // 22 is this layout's header height in line slots.
            pocetZalomeniF(linesPerPage, 22);           
            progresLine = 0;
        }
        if (page > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        // Row numbers start at 22 on the first page; subtracting 22 gives the kontej index.
        int start = (page == 0) ? 22 : pageBreaks[page - 1];
        int end;
        if (page == pageBreaks.length) {
            end = kontej.size() + 22;
        } else {
            end = pageBreaks[page];
        }
        progresLine = start - 22;

        for (int line = start; line < end; line++) {
            PresunPolozek get = kontej.get("" + progresLine++);

            // Item row: adds the quantity at x 140 and the unit text from Kons.getMernaJ at x 190
            // to the invoice's price columns.
            if (get.getTyp() == 3) {      //polozka
                g2d.setStroke(stroke1);
                g.drawLine(0, y + 3, cela, y + 3);
                
                y += lineHeight;
                g.drawString("" + get.getNazev(), 20, y);
                g.drawString("" + get.getKs(), 140, y);
                g.drawString("" + Kons.getMernaJ(get.getJed()), 190, y);
                g.drawString("" + get.getCenaBezDPH(), 250, y);
                g.drawString("" + get.getSazba(), 340, y);
                g.drawString("" + get.getDPH(), 390, y);
                g.drawString("" + get.getCenaSDPH(), 470, y);
            } else if (get.getTyp() == 10) {     //prazdna
                y += lineHeight;
            } else if (get.getTyp() == 11) {
                g2d.setStroke(stroke_BIG);
                g.drawLine(0, y + 3, cela, y + 3);
                y += lineHeight;
                g.drawString("Záloha: -" + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 12) {
                g2d.setStroke(stroke1);
                g.drawRect(375, y + 3, 150, lineHeight);
                y += lineHeight;
                g.drawString("Celkem: " + get.getCenaBezDPH() + " Kč", 390, y);
            } else if (get.getTyp() == 13) {   //podpisy
                g2d.setStroke(stroke1);
                g.drawLine(25, y + 3, 200, y + 3);
                g.drawLine(350, y + 3, 525, y + 3);
                y += lineHeight;
                g.drawString("Podpis Dodavatel ", 390, y);
                g.drawString("Podpis Odběratel ", 65, y);
            } else if (get.getTyp() == 14) {
                y += lineHeight;
                g.drawString(center("Strana Celkového vyúčtování akce " + akce.getNazev() + " " + (page + 1) + "/" + (pageBreaks.length + 1), metrics, pf), 0, y);
            }

        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * Printed when no document is set. textLines is set to an empty array, so (0 - 1) /
     * linesPerPage truncates to 0 breaks and only page 0 exists. The page shows the numbers 0 to
     * 14999 along a row at y = 100 and down a column at x = 100, 15 points apart. The text loop
     * after them draws nothing.
     */
    public int testPage(Graphics g, PageFormat pf, int page) throws PrinterException {

        Font font = new Font("Serif", Font.PLAIN, 10);
        FontMetrics metrics = g.getFontMetrics(font);
        int lineHeight = metrics.getHeight();
        textLines = new String[0];

        if (pageBreaks == null) {
            // Determine how many lines can be fit in the image area.
            int linesPerPage = (int) (pf.getImageableHeight() / lineHeight);

            // Save information about which lines start a new page.
            int numBreaks = (textLines.length - 1) / linesPerPage;
            pageBreaks = new int[numBreaks];
            for (int b = 0; b < numBreaks; b++) {
                pageBreaks[b] = (b + 1) * linesPerPage;
            }
        }
        if (page > pageBreaks.length) {
            return Printable.NO_SUCH_PAGE; // final page
        }

        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pf.getImageableX(), pf.getImageableY());
        for (int i = 0; i < 15000; i++) {
            g.drawString("" + i, i * 15, 100);
            g.drawString("" + i, 100, i * 15);
        }
        int y = 0;
        int start = (page == 0) ? 0 : pageBreaks[page - 1];
        int end = (page == pageBreaks.length)
                ? textLines.length : pageBreaks[page];

        for (int line = start; line < end; line++) {
            y += lineHeight;
            g.drawString(textLines[line], 0, y);
        }
        return Printable.PAGE_EXISTS;
    }

    /**
     * True only for an invoice paid in cash; false for every other document and when no invoice is
     * set.
     */
    public boolean isPotrebne() {
        if (faktura != null) {
            return faktura.isHotovost();
        }
        return false;
    }

    /**
     * Values below 1, including 0 and negatives, become a single copy.
     */
    public void setCopy(int kopy) {
        if (kopy >= 1) {
            this.kopy = kopy;
        } else {
            this.kopy = 1;
        }
    }

    /**
     * Clears the cached layout, so the next renderer call draws the header and rebuilds its rows
     * and breaks. Copy counters and receipt mode are left as they are; print manages those itself.
     */
    private void reset() {
        textLines = null;
        pageBreaks = null;
        kontej = null;
        progresLine = 0;
    }

    /**
     * Job name for the current document, chosen by the same tests in the same order as print, so
     * the name matches what is printed.
     */
    public String getPrintName() {
        if (faktura != null) {
            if (primak) {
                return "Příjmový doklad";
            }
            if (faktura.dejPrvniPolozku()) {
                return "Faktura celkem";
            } else {
                return "Faktura za položku";
            }
        } else if (smlouva != null) {
            return "Smlouva o dílo";
        } else if (Cvyuctovani != null) {
            return "Celkové vyučtování";
        } else {
            return "Test page";
        }
    }
}
