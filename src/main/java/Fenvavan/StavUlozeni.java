/*
 * Tracks whether the zakaznici data and the open project have unsaved changes: the zmenaZaznam
 * methods clear a saved flag and the ulozeno methods set it again. A project counts as saved
 * whenever none is open, and both otevritProjekt and zavritProjekt reset its flag to saved.
 */
package Fenvavan;

public class StavUlozeni {
    private boolean zakaznici;
    private boolean kontejner;
    private boolean kontejnerOtevreni;
    private String OtevrenyProjekt;
    private String OtevrenyProjektJmeno;

    /**
     * Leaves the project path and name null, because no project is open yet.
     */
    public StavUlozeni(boolean zakaznici,boolean kontejner){
        this.zakaznici=zakaznici;
        this.kontejner=kontejner;
        this.kontejnerOtevreni=false;
    }
    public StavUlozeni(){
        this.zakaznici=true;
        this.kontejner=true;
        this.kontejnerOtevreni=false;
        this.OtevrenyProjekt=null;
        this.OtevrenyProjektJmeno=null;
    }

   public boolean isUlozenoZakaznici(){
        return zakaznici;
    }
    /**
     * Reports true whenever no project is open, whatever the kontejner flag holds.
     */
    public boolean isUlozenoKontejner(){
        if (kontejnerOtevreni ) return kontejner;
        else return true;
        
    }
    public boolean isOtevrenKontejner(){
    return kontejnerOtevreni;
    }
    public void zmenaZaznamZakaznici(){
        zakaznici=false;
    }
     public void zmenaZaznamKontejner(){
        kontejner=false;
    }
     public void zavritProjekt(){
     kontejnerOtevreni=false;
     kontejner=true;
     OtevrenyProjekt=null;
     OtevrenyProjektJmeno=null;
    
     }
     public void ulozenoKontejner(){
     kontejner=true;
     }
     public void ulozenoZakaznici(){
     zakaznici=true;

     }
     /**
      * Throws UnsupportedOperationException unless otevritProjekt has been called since the last
      * zavritProjekt.
      */
     public String getProjektCesta(){
     if (kontejnerOtevreni ) return OtevrenyProjekt;
     else throw new UnsupportedOperationException("neni otevren projekt");
     
     }
     public String getProjektJmeno(){
     if (kontejnerOtevreni ) return OtevrenyProjektJmeno;
     else throw new UnsupportedOperationException("neni otevren projekt");

     }
     public void otevritProjekt(String cele, String jenJmeno){
     kontejnerOtevreni=true;
     kontejner=true;
     OtevrenyProjekt=cele;
     OtevrenyProjektJmeno=jenJmeno;
     }

}
