/*
 * Prints the TiskKontejner set by nastavKontejner through one shared PrinterJob, where the system
 * print dialog decides copies or cancellation. A container must be set before Tisk, TiskPrijem or
 * isPotrebne run.
 */
package Prirevio;

import Fenvavan.TiskKontejner;

import Staticke_Fce.Zprava;

import Obnonix.Init;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * spravce tisku
 */
public class Spravce_tisku {

    private Init ini = null;
    private TiskKontejner kont = null;
    private PrinterJob pj = null;


    public Spravce_tisku(Init ini){
        this.ini = ini;
        this.pj = PrinterJob.getPrinterJob()   ;
    }

    public void nastavKontejner(TiskKontejner kont){
        this.kont = kont;
    }

    public void free(){
        kont = null;
    }

    /**
    * vytiskne nastaveny kontejner, pocet kopii lze zmenit v tiskovem dialogu
    * @param kopy
    */
    public void Tisk(int kopy) {

        PageFormat pf = pj.defaultPage();
        Paper paper = pf.getPaper();
        double margin = 36;
        String property = System.getProperty("os.name");
        int uu = 1;
        if(property.lastIndexOf("Windows")!=-1){
            uu = 2;
        }
        // Units are 1/72 inch, so 36 is half an inch. Height subtracts the margin once, or twice
        // on Windows, so only Windows gets a bottom margin: on A4 (842 high) the area ends at 842,
        // or 806.
        paper.setImageableArea(margin, margin, paper.getWidth() - margin * 2, paper.getHeight() - margin * uu);
        pf.setPaper(paper);
        pj.setCopies(kopy);

        //format
        pj.setPrintable(kont, pf);
        pj.setJobName(kont.getPrintName());

        if(pj.printDialog()){
            //pocet kopii zvoleny uzivatelem
            kont.setCopy(pj.getCopies());
            try {
            pj.print();
            } catch(PrinterException exc) {
                System.out.println(exc);
                Zprava.zpravaT(exc.toString());
            }
        } else {
            //tisk zrusen
            kont.primakOFF();
        }
    }


    public void nahledTisku() {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public boolean isPotrebne(){
        return kont.isPotrebne();
    }


    /**
     * zapne primak a vytiskne jednu kopii
     */
    public void TiskPrijem(){
        // The flag is switched on before printing; a cancelled dialog switches it off again
        // through primakOFF.
        kont.primakON();
        this.Tisk(1);
    }

}
