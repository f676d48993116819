/*
 * Holds the program's loaded data (settings, the customer list and the open project container) and
 * routes every load, save, insert, delete and backup through UlozitNacist, keeping the shared
 * StavUlozeni flags in step. Most edits change the data, mark the matching part as changed in
 * stav, then ask the thread manager from Init to refresh its notice, so the saved or unsaved state
 * shown elsewhere follows the edit. Settings and customers are loaded in the constructor. A
 * project container is present once otevritProjekt or novyProjekt has run and is set back to null
 * by zavritProjekt. Customer and invoice selection is kept as an ID plus an optional ordered ID
 * list for stepping.
 */
package Prirevio;

import Brivitia.Kons;

import Enumy.Panely;

import Fenvavan.Kontejner;
import Fenvavan.StavUlozeni;

import Staticke_Fce.Zprava;

import Syranex.Akce;
import Syranex.CelkoveVyuctovani;
import Syranex.Faktura;
import Syranex.KnihajizdDen;
import Syranex.Nastaveni;
import Syranex.Polozky;
import Syranex.SeznamAkci;
import Syranex.SeznamCelkoveVuctovani;
import Syranex.SeznamDeniku;
import Syranex.SeznamFaktur;
import Syranex.SeznamSmlouvaODilo;
import Syranex.SeznamZakazniku;
import Syranex.SmlouvaODilo;
import Syranex.SouborKontejner;
import Syranex.Zakaznik;
import Syranex.ZaznamDeniku;

import Obnonix.Init;
import Obnonix.UlozitNacist;

import java.awt.Component;
import java.awt.HeadlessException;
import java.io.File;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

public class Spravce_dat {

    private Nastaveni nastaveni = null;
    private SouborKontejner kontejner = null;
    private SeznamZakazniku zakaznici = null;
    /**
     * True when a settings file existed at startup; otherwise nastaveni holds a default object
     * that has not been written yet.
     */
    private boolean nastaveniB;
    private Init ini;
    /**
     * -1 means no customer is selected; the array version of setVybranyZ resets it to this value.
     */
    private int vybZakaznik = -1;
    /**
     * Ordered customer IDs walked by getVybZakaznikDalsi and getVybZakaznikPredchozi.
     */
    private int[] cisSezZakaz = null;
    private int vybFaktura = -1;
    private int[] cisSezFakt = null;
    /**
     * Created before nactiCoJe runs, because loading customers already sets a flag on it.
     */
    private StavUlozeni stav = null;
    public SmlouvaODilo rozpracovanaSOD = null;
    public CelkoveVyuctovani upravovanyCelkVyuc = null;

    public void otevritFakturu(Component zavrit) {
        ini.Spravce_panelu().prohodPanely(zavrit, Panely.NOVAFAKTURA);
    }

    public boolean isUlozenoZakaznici() {
        return stav.isUlozenoZakaznici();
    }

    /**
     * ini is assigned only after loading, so nothing reached from nactiCoJe may use ini;
     * nactiZakazniky keeps to stav alone for that reason.
     */
    public Spravce_dat(Init init) {
        stav = new StavUlozeni();
        nactiCoJe();
        ini = init;
    }

    public Nastaveni getNastaveni() {
        return nastaveni;
    }

    public SouborKontejner getKontejner() {
        return kontejner;
    }

    public SeznamZakazniku getZakaznici() {
        return zakaznici;
    }

    public boolean isNastaveniB() {
        return nastaveniB;
    }

    public void setNastaveniB(boolean nastaveniB) {
        this.nastaveniB = nastaveniB;
    }

    /**
     * Settings are written to disk at once and have no saved flag in stav, so they never wait for
     * a save prompt.
     */
    public void nastavNastaveni(Nastaveni nastaveni, Kontejner<Polozky> temp) {
        this.nastaveni = nastaveni;
        this.nastaveni.setPolozky(temp);
        ulozNastaveni();
    }

    public void ulozNastaveni() {
        UlozitNacist.uloz(nastaveni, Kons.NASTAVENI + Kons.KONCOVKA);
    }

    public boolean existujeNastaveni() {
        return UlozitNacist.existuje(Kons.NASTAVENI + Kons.KONCOVKA);
    }

    public void vytvorZakazniky() {
        if (zakaznici == null) {
            zakaznici = new SeznamZakazniku();
        }
    }

    /**
     * A missing file gives an empty list. Either way the list is marked saved, because it matches
     * disk or there is nothing on disk to keep.
     */
    public void nactiZakazniky() {
        UlozitNacist<SeznamZakazniku> zak = new UlozitNacist<>(Kons.ZAKAZNICI + Kons.KONCOVKA);
        if (zak.existuje()) {
            zakaznici = zak.nacti();
        } else {
            zakaznici = new SeznamZakazniku();
        }
        stav.ulozenoZakaznici();
    }

    public void ulozZakazniky() {
        if (zakaznici != null) {
            // The saved flag is cleared only when the write succeeds; a failed write keeps the
            // unsaved state, though the notice is refreshed either way.
            if (UlozitNacist.uloz(zakaznici, Kons.ZAKAZNICI + Kons.KONCOVKA)) stav.ulozenoZakaznici();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        }
    }

    /**
     * Missing settings fall back to a fresh Nastaveni and leave nastaveniB false, so callers can
     * tell that settings were never saved.
     */
    private void nactiCoJe() {
        UlozitNacist<Nastaveni> nas = new UlozitNacist<>(Kons.NASTAVENI + Kons.KONCOVKA);
        nastaveniB = nas.existuje();
        if (nastaveniB) {
            nastaveni = nas.nacti();
        } else {
            nastaveni = new Nastaveni();
        }
        nactiZakazniky();

    }

    public boolean otevrenSoubor() {
        return stav.isOtevrenKontejner();
    }

    /**
     * Each of these checks treats a missing container as empty instead of failing on null.
     */
    public boolean naplnenKontejnerF() {
        if (kontejner == null) {
            return false;
        } else {
            return kontejner.naplnenyF();
        }
    }

    public boolean naplnenKontejnerA() {
        if (kontejner == null) {
            return false;
        } else {
            return kontejner.naplnenyA();
        }
    }

    public boolean naplnenKontejnerD() {
        if (kontejner == null) {
            return false;
        } else {
            return kontejner.naplnenyD();
        }
    }

    public boolean naplnenKontejnerSOD() {
        if (kontejner == null) {
            return false;
        } else {
            return kontejner.naplnenySOD();
        }
    }

    public boolean naplnenKontejnerC() {
        if (kontejner == null) {
            return false;
        } else {
            return kontejner.naplnenyC();
        }
    }

    boolean naplnenZakaznici() {
        if (zakaznici == null) {
            return false;
        } else {
            return zakaznici.naplneny();
        }
    }

    public void vlozZakaznika(Zakaznik zakaznik) {
        // Creates the list on demand so an insert never meets a null list.
        vytvorZakazniky();
        zakaznici.vloz(zakaznik);
        stav.zmenaZaznamZakaznici();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void setVybranyZ(int iD) {
        vybZakaznik = iD;
    }

    public void setVybranyZ(int[] cisSezZakaz) {
        // Clears the single selection; call setVybranyZ(int) afterwards with an ID from the list,
        // or stepping finds no match and returns null.
        vybZakaznik = -1;
        this.cisSezZakaz = cisSezZakaz;
    }

    public Zakaznik getVybZakaznik() {
        return zakaznici.getZakID(vybZakaznik);
    }

    public void setVybranyF(int iD) {
        vybFaktura = iD;
    }

    public void setVybranyF(int[] array) {
        vybFaktura = -1;
        cisSezFakt = array;
    }

    public Faktura getVybFaktura() {
        return kontejner.getFakID(vybFaktura);
    }

    /**
     * Moves to the next ID in cisSezZakaz and wraps around. With the list 4, 7, 9 and 9 selected,
     * i is 2, u becomes 3, which is not below the length of 3, so u is reset to 0 and 4 is
     * selected. It returns null and leaves the selection alone when there is no list or the
     * current ID is not in it.
     */
    public Zakaznik getVybZakaznikDalsi() {
        if (cisSezZakaz != null) {
            for (int i = 0; i < cisSezZakaz.length; i++) {
                if (vybZakaznik == cisSezZakaz[i]) {
                    int u = i + 1;
                    if (u >= cisSezZakaz.length) {
                        u = 0;
                    }
                    vybZakaznik = cisSezZakaz[u];
                    return getVybZakaznik();
                }
            }
        }
        return null;
    }

    /**
     * Same as the step above but backwards. With the list 4, 7, 9 and 4 selected, u is -1 and
     * wraps to 2, so 9 is selected.
     */
    public Zakaznik getVybZakaznikPredchozi() {
        if (cisSezZakaz != null) {
            for (int i = 0; i < cisSezZakaz.length; i++) {
                if (vybZakaznik == cisSezZakaz[i]) {
                    int u = i - 1;
                    if (u < 0) {
                        u = cisSezZakaz.length - 1;
                    }
                    vybZakaznik = cisSezZakaz[u];
                    return getVybZakaznik();
                }
            }
        }
        return null;
    }

    public void zavritProjekt() {
        // The save prompt comes first, while the container still exists; after it is dropped, the
        // container is marked saved so no unsaved state lingers with no project open.
        DotazUlozit(0);
        stav.zavritProjekt();
        kontejner = null;
        ini.Spravce_dat().stav.ulozenoKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
        ini.Spravce_vypisu().OtevrenySoubor(null);
        ini.Spravce_blokaci().zavrenProjekt();
        ini.Spravce_panelu().reset();
    }

    public void ukonceniProgramu() {
        // Offers to save the project first and then the customers, and exits whatever the answers
        // were.
        DotazUlozit(0);
        DotazUlozit(1);
        System.exit(0);
    }

    public void otevritProjekt() {
        try {
            DotazUlozit(0);
            // new File("") resolves to the working directory, so the chooser starts there.
            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            // substring(1) drops the first character of the project extension constant before
            // handing it to FileNameExtensionFilter.
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("Projekt Fakturolam", Kons.PROJEKTKONCOVKA.substring(1));
            soubor.setFileFilter(koncovka);
            int result = soubor.showOpenDialog(ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                File nev
                        = new File(soubor.getSelectedFile().getAbsolutePath());
                if (nev.exists()) {
                    String patch = soubor.getSelectedFile().getAbsolutePath();
                    // The project name is the file name with the extension constant removed.
                    String name = soubor.getSelectedFile().getName().replace(Kons.PROJEKTKONCOVKA, "");
                    otevritProjekt(patch, name);
                    System.err.println(soubor.getSelectedFile().getAbsolutePath());
                    // The year selection follows the loaded container, so a new empty container
                    // later gets that year.
                    ini.nastavitRok(kontejner.getRok());
                } else {
                    Zprava.zpravaT("Soubor neexistuje!");
                }
            } else {
                Zprava.zpravaT("Nevybral jste soubor.");
            }
        } catch (HeadlessException o) {
            System.out.println(o);
        }
    }

    public void ulozitProjekt() {
        if (isOtevrenyProjekt()) {
            if (kontejner.naplneny()) {
                // Writes to the path recorded in stav when the project was opened.
                boolean uloz = UlozitNacist.uloz(kontejner, stav.getProjektCesta());
                if (uloz) {
                    stav.ulozenoKontejner();
                } else {
                    // A failed write marks the container as changed, so the unsaved notice and
                    // save prompts stay active.
                    stav.zmenaZaznamKontejner();
                }
                ini.Spravce_vlaken().zmenitStavUpozorneni();
            } else {
                Zprava.zpravaT("Nelze uložit prázdný projekt!");
            }
        } else {
            // Being called with no open project counts as a programming error and is thrown, not
            // shown as a message.
            throw new UnknownError("Není přistup k zavřenému projektu.");
        }
    }

    /**
     * Reloads the open project from its file, replacing the in-memory container and any unsaved
     * edits with what is on disk, then redraws the panels.
     */
    public void otevritProjektROP() {
        if (isOtevrenyProjekt()) {
            File f = new File(stav.getProjektCesta());
            if (f.exists()) {
                otevritProjekt(stav.getProjektCesta(), stav.getProjektJmeno());
                ini.Spravce_panelu().reload();
            } else {
                Zprava.zpravaT("Pozor! soubor neexistuje!");
            }
        } else {
            throw new UnknownError("Neni pristup k zavrenemu projektu");
        }
    }

    public void novyProjekt() {
        try {
            // The prompt appears only when the open container has unsaved changes.
            if (!stav.isUlozenoKontejner()) {
                DotazUlozit(0);
            }

            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            String bezT = Kons.PROJEKTKONCOVKA.substring(1, Kons.PROJEKTKONCOVKA.length());
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("Projekt Fakturolam", bezT);
            soubor.setFileFilter(koncovka);
            int result = soubor.showSaveDialog(ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                // A trailing .Pzam1 suffix is stripped from the chosen path and name before the
                // extension constant is appended.
                String cesta = soubor.getSelectedFile().getAbsolutePath().replaceAll("\\.Pzam1$", "");
                otevritProjekt(cesta + Kons.PROJEKTKONCOVKA, soubor.getSelectedFile().getName().replaceAll("\\.Pzam1$", ""));
                ini.Spravce_blokaci().otevrenProjekt();
                // Replaces whatever otevritProjekt loaded with a fresh container for the selected
                // year, so even an existing chosen file starts empty in memory; the file changes
                // only on the next save.
                kontejner = new SouborKontejner(getRocnik());
            } else {
                Zprava.zpravaT("Nevybral jste soubor.");
            }
        } catch (HeadlessException o) {
            System.out.println(o);
        }
    }

    /**
     * Returns -1 when the year combo's selection is not an Integer, for example when nothing is
     * selected.
     */
    public int getRocnik() {
        Object selectedItem = ini.getRok().getSelectedItem();
        int rocnik = -1;
        if (selectedItem instanceof Integer) {
            rocnik = Integer.parseInt(selectedItem.toString());
        }
        return rocnik;
    }

    /**
     * i == 1 asks about customers; any other value asks about the project. Customers are offered
     * only when unsaved and not empty. The project is offered whenever the container is not marked
     * saved.
     */
    public void DotazUlozit(int i) {
        boolean blo;
        switch (i) {
            case 1:
                if (!stav.isUlozenoZakaznici()) {
                    if (zakaznici != null && zakaznici.naplneny()) {
                        blo = Zprava.zpravaT("Chcete změny zákazníků uložit?", ini.getHlavni());
                        if (blo) {
                            stav.ulozenoZakaznici();
                            ulozZakazniky();
                        }
                    }
                }
                break;
            default:
                if (!isUlozenKontejner()) {
                    blo = Zprava.zpravaT("Chcete projekt uložit?", ini.getHlavni());
                    if (blo) {
                        ulozitProjekt();
                    }
                }
                break;
        }

    }

    public boolean isOtevrenyProjekt() {
        return stav.isOtevrenKontejner();
    }
    
    public boolean isUlozenKontejner(){
        return stav.isUlozenoKontejner();
    }

    /**
     * A missing file gives a new container for the selected year. Path and name go into stav
     * before the status text is updated, because that text is read back from stav.
     */
    private void otevritProjekt(String cesta, String jmeno) {
        UlozitNacist<SouborKontejner> nac = new UlozitNacist<>(cesta);
        if (nac.existuje()) {
            kontejner = nac.nacti();
        } else {
            kontejner = new SouborKontejner(getRocnik());
        }
        stav.otevritProjekt(cesta, jmeno);
        ini.Spravce_vlaken().zmenitStavUpozorneni();
        ini.Spravce_vypisu().OtevrenySoubor(stav.getProjektJmeno());
        ini.Spravce_blokaci().otevrenProjekt();
    }

    public void vypisObsahu() {
        System.out.println("Otevreny soubor: " + kontejner);
    }

    /**
     * Returns the next invoice number offered by the invoice list. It throws IllegalAccessError
     * when no project is open or the container or its list is null.
     */
    public int cisloFaktury() {
        if (isOtevrenyProjekt()) {
            if (kontejner != null) {
                if (kontejner.getFaktury() != null) {
                    return kontejner.getFaktury().nextN();
                } else {
                    throw new IllegalAccessError("Fakturz jsou null");
                }
            } else {
                throw new IllegalAccessError("Kontejner je null");
            }
        } else {
            throw new IllegalAccessError("Nemuzeme volat cislo faktury, bez otevreneho Souboru");
        }
    }

    public void upravZakaznika(Zakaznik aktualni) {
        getZakaznici().upravZakaznika(aktualni);
        stav.zmenaZaznamZakaznici();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozFaktury(Faktura temp) {
        // These inserts need an open container, since a null kontejner throws
        // NullPointerException. Each one marks the project as changed and refreshes the notice.
        kontejner.getFaktury().vloz(temp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozDenik(ZaznamDeniku tmp) {
        kontejner.getDenik().add(tmp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozAkce(Akce tmp) {
        kontejner.getAkce().add(tmp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozKnihuJizd(KnihajizdDen tmp) {
        kontejner.getKnihajizd().add(tmp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozSmlouvaODilo(SmlouvaODilo tmp) {
        kontejner.getSmlouvaODilo().add(tmp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void vlozCelkoveVyuctovani(CelkoveVyuctovani tmp) {
        kontejner.getCelkvyuc().add(tmp);
        stav.zmenaZaznamKontejner();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
    }

    public void NastaveniPridejPolozku(Polozky polozky) {
        nastaveni.pridejPolozku(polozky);
        // Like nastavNastaveni, adding an item writes settings at once.
        ulozNastaveni();
    }

    /**
     * Throws away in-memory customer edits by reloading the list from disk, then redraws the
     * panels.
     */
    public void ObnovZakazniky() {
        nactiZakazniky();        
        stav.ulozenoZakaznici();
        ini.Spravce_vlaken().zmenitStavUpozorneni();
        ini.Spravce_panelu().reload();
    }

    public void smazFakturu() {
        if (naplnenKontejnerF()) {
            SeznamFaktur faktury = kontejner.getFaktury();
            // Removes the invoice picked with setVybranyF(int). An empty list or no container
            // throws UnsupportedOperationException with the message constant, as the other delete
            // methods do.
            faktury.odeber(vybFaktura);
            stav.zmenaZaznamKontejner();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        } else throw new UnsupportedOperationException(Kons.PRAZDNYSEZNAMFAKTUR);
    }

    public void smazDenik(String datum) {
        if (naplnenKontejnerD()) {
            SeznamDeniku denik = kontejner.getDenik();
            denik.odeber(datum);
            stav.zmenaZaznamKontejner();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        } else throw new UnsupportedOperationException(Kons.PRAZDNYSEZNAMDEIKU);
    }

    public void smazAkci(int id) {
        if (naplnenKontejnerA()) {
            SeznamAkci akce = kontejner.getAkce();
            akce.odeber(id);
            stav.zmenaZaznamKontejner();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        } else throw new UnsupportedOperationException(Kons.PRAZDNYSEZNAMAKCI);
    }

    public void smazSmlouvaODilo(int id) {
        if (naplnenKontejnerSOD()) {
            SeznamSmlouvaODilo akce = kontejner.getSmlouvaODilo();
            akce.odeber(id);
            stav.zmenaZaznamKontejner();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        } else throw new UnsupportedOperationException(Kons.PRAZDNYSEZNAMSOD);
    }

    public void smazCelkoveVyuctovani(int id) {
        if (naplnenKontejnerC()) {
            SeznamCelkoveVuctovani akce = kontejner.getCelkvyuc();
            akce.odeber(id);
            stav.zmenaZaznamKontejner();
            ini.Spravce_vlaken().zmenitStavUpozorneni();
        } else throw new UnsupportedOperationException(Kons.PRAZDNYSEZNAMSOD);
    }

    /**
     * Imports invoices one by one. If a number already exists: i == 1 inserts it anyway as a
     * duplicate, i > 1 gives it the next free number first, and i <= 0 skips it. New numbers are
     * always inserted. For example, importing number 5 when 5 exists and nextN gives 12 with i = 2
     * stores it as 12.
     */
    public void vkladacFaktur(SeznamFaktur faktury, int i) {
        Iterator<Faktura> dejIter = faktury.dejIter();
        while (dejIter.hasNext()) {
            Faktura next = dejIter.next();
            if (uzJeFaktura(next.getCisloFaktury())) {
                if (i == 1) {
                    vlozFaktury(next);
                } else if (i > 1) {
                    // nenabízet ale konstruovat novou fakturu s novým číslem.    
                    SeznamFaktur globalni = kontejner.getFaktury();
                    next.setCisloFaktury(globalni.nextN());
                    vlozFaktury(next);
                }
            } else {
                vlozFaktury(next);
            }
        }
    }

    /**
     * Same rules as vkladacFaktur, applied to customer order numbers and using nextID from the
     * current list. Each insert goes through vlozZakaznika, so the customers are marked changed.
     */
    public void vkladacZakazniku(SeznamZakazniku zakaznici, int i) {
        Iterator<Zakaznik> dejIter = zakaznici.dejIter();
        while (dejIter.hasNext()) {
            Zakaznik next = dejIter.next();
            if (uzJeZakaznik(next.getPoradCislo())) {
                if (i == 1) {
                    vlozZakaznika(next);
                } else if (i > 1) {
                    next.setPoradCislo(this.zakaznici.nextID());
                    vlozZakaznika(next);
                }
            } else {
                vlozZakaznika(next);
            }
        }
    }

    /**
     * Scans the whole invoice list for each lookup, so an import costs time proportional to both
     * list sizes.
     */
    private boolean uzJeFaktura(int ID) {
        SeznamFaktur faktury = kontejner.getFaktury();
        Iterator<Faktura> dejIter = faktury.dejIter();
        while (dejIter.hasNext()) {
            Faktura tmp = dejIter.next();
            if (ID == tmp.getCisloFaktury()) {
                return true;
            }
        }
        return false;
    }

    private boolean uzJeZakaznik(int ID) {
        return zakaznici.uzJeZakaznik(ID);
    }

    public StavUlozeni getStav() {
        return stav;
    }

    /**
     * Writes to a separate backup file and leaves stav unchanged, since the main customer file is
     * untouched.
     */
    public void UdelatZalohuZakazniku() {
        if (zakaznici != null) {
            boolean uloz = UlozitNacist.uloz(zakaznici, Kons.ZAKAZNICI + Kons.ZALOZNIKONCOVKA);
            if(uloz) Zprava.zpravaT("Záloha zákazníků byla úspěšná!");
            else Zprava.zpravaT("Záloha zákazníků se nezdařila!");
        } else {
            Zprava.zpravaT("Není co zálohovat!");
        }
        
    }

    public void ObnovitZeZalohyZakazniky() {
        UlozitNacist<SeznamZakazniku> zak = new UlozitNacist<>(Kons.ZAKAZNICI + Kons.ZALOZNIKONCOVKA);
        if (zak.existuje()) {
            Object nacteno = zak.nacti();
            // The type check rejects a backup that loads as something other than a customer list,
            // leaving the current list in place.
            if(nacteno instanceof SeznamZakazniku){
                zakaznici = (SeznamZakazniku) nacteno;
                // The restored list differs from the main file, so it is marked changed and
                // reaches disk only on a later save.
                stav.zmenaZaznamZakaznici();
                ini.Spravce_vlaken().zmenitStavUpozorneni();
                ini.Spravce_panelu().reload();
                Zprava.zpravaT("Obnovení zákazníků proběhlo úspěšně!");
            }
            else Zprava.zpravaT("Při obnovení zákazníků se stala chyba!");
        } else {
            Zprava.zpravaT("Soubor zálohy zákazníků neexistuje!");
        }
    }

    private String getCestaKZalozeProjektu() {
        // Builds the backup path from the project path by putting the backup extension in place of
        // the project extension text; replaceAll reads the first constant as a regular expression.
        return stav.getProjektCesta().replaceAll(Kons.PROJEKTKONCOVKA, Kons.ZALOZNIKONCOVKAPROJEKT);
    }

    public void ObnovitZeZalohyProjektu() {
        if (isOtevrenyProjekt()) {
            UlozitNacist<SouborKontejner> nac = new UlozitNacist<>(getCestaKZalozeProjektu());
            if (nac.existuje()) {
                Object nacteno = nac.nacti();
                if (!(nacteno instanceof SouborKontejner)) {
                    Zprava.zpravaT("Při obnovení projektu se stala chyba!");
                    return;
                }
                kontejner = (SouborKontejner) nacteno;
                // The restored container is marked changed and is written to the project file only
                // by a later save.
                stav.zmenaZaznamKontejner();
                ini.Spravce_vlaken().zmenitStavUpozorneni();
                ini.Spravce_panelu().reload();
                Zprava.zpravaT("Obnovení projektu proběhlo úspěšně!");
            } else {
                Zprava.zpravaT("Soubor zálohy projektu neexistuje!");
            }
        } else {
            throw new UnknownError("Není přístup k zavřenému projektu.");
        }
    }

    public void UdelatZalohuProjektu() {
        if (isOtevrenyProjekt()) {
            // An empty container is refused. A backup leaves stav alone because the project file
            // itself is not written.
            if (kontejner.naplneny()) {
                boolean uloz = UlozitNacist.uloz(kontejner, getCestaKZalozeProjektu());
                if(uloz) Zprava.zpravaT("Uložení zálohy projektu proběhlo úspěšně!");
                else Zprava.zpravaT("Při uložení zálohy projektu se stala chyba!");
            } else {
                Zprava.zpravaT("Nelze uložit prázdný projekt!");
            }
        } else {
            throw new UnknownError("Není přístup k zavřenému projektu.");
        }
    }

}
