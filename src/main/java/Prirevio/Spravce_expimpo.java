package Prirevio;

import Fenvavan.Kontejner;

import Staticke_Fce.Zprava;

import Syranex.CastkaDPH;
import Syranex.CastkaPolozkaDPH;
import Syranex.Faktura;
import Syranex.SeznamFaktur;
import Syranex.SeznamZakazniku;
import Syranex.Zakaznik;
import Syranex.ZalohaPolozka;
import Syranex.ZalohySeznam;

import Obnonix.Init;

import java.awt.HeadlessException;
import java.io.File;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Třída, která zajišťuje export a improt seznamu faktun a zákazníků do XML.
 *
 */
public class Spravce_expimpo {

    /**
     * Must be set before any method runs: dialogs take their parent window from getHlavni, and all
     * data is reached through Spravce_dat.
     */
    private Init ini = null;//proměnná sloužíc k uložení ukazatele do třídy Init.

    /**
     * Konstruktor nastavující atribut.
     *
     * @param ini ukazatel do třídy Init.
     */
    public Spravce_expimpo(Init ini) {
        this.ini = ini;
    }

    /**
     * Metoda, která dostane jméno souboru a kontroluje zda-li má příponu ".xml".
     *
     * @param prac jméno souboru.
     * @return vracíc jméno souboru s koncovkou ".xml".
     */
    private String koncovkaXML(String prac) {
        // Only the exact lowercase suffix counts, so "seznam" becomes "seznam.xml", "seznam.xml"
        // stays as it is, and "seznam.XML" becomes "seznam.XML.xml".
        String tfile = prac;
        if (!tfile.endsWith(".xml")) {
            tfile = tfile + ".xml";
        }
        return tfile;
    }

    /**
     * Metoda, která vyvolá JFileCooser a zeprá se uživatele kam chtěl by uložit
     * export XML souboru seza´mu zákazníků a pak zavolá metodu
     * ExportXMLZakaznici(tfile);.
     */
    public void ExportXMLZakaznici() {
        try {
            // An empty path resolves against the working directory, so the chooser opens in the
            // folder the program was started from; that path is also printed to standard error.
            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("XML dokument Zakazniku", "xml");
            soubor.setFileFilter(koncovka);
            // The save dialog is modal and attached to the main window; it returns APPROVE_OPTION
            // only when the user confirms a name.
            int result = soubor.showSaveDialog(this.ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                // The chooser does not add the filter's extension itself, so the name is completed
                // here before writing; an existing file of that name is overwritten when the DOM
                // is written.
                String tfile = koncovkaXML(soubor.getSelectedFile().getAbsolutePath());
                ExportXMLZakaznici(tfile);
            } else {
                // Cancel, closing the dialog or a dialog error all end here with a message, and no
                // file is written.
                Zprava.zpravaT("Nevybral jste soubor.");
            }
        } catch (HeadlessException o) {
            // Thrown when there is no display to show the dialog; it is only printed to standard
            // output, so the user gets no message.
            System.out.println(o);
        }
    }

    /**
     * Metoda, která vyvolá JFileCooser a zeprá se uživatele co xml soubor chtěl
     * by nahrát do nastveni zákaznů, pak zavolá metodu
     * ImportXMLZakaznici(tfile, costim);.
     *
     * @param costim čím na to klíče při nahrávání zákazníků.
     */
    public void ImportXMLZakaznici(int costim) {
        try {
            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("XML dokument Zakazniku", "xml");
            soubor.setFileFilter(koncovka);
            int result = soubor.showOpenDialog(this.ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                File nev = new File(soubor.getSelectedFile().getAbsolutePath());
                // The user can type a name that does not exist, so existence is checked first to
                // give a clearer message than a parse failure would.
                if (nev.exists()) {
                    // Unlike export, the chosen name is used as it is; no .xml suffix is added.
                    String tfile = soubor.getSelectedFile().getAbsolutePath();
                    // costim is passed on unchanged to the data manager's insert method.
                    ImportXMLZakaznici(tfile, costim);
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

    /**
     * Metoda, která vyvolá JFileCooser a zeprá se uživatele kam chtěl by uložit
     * export XML souboru seza´mu faktur a pak zavolá metodu
     * ExportXMLFaktury(tfile);.
     */
    public void ExportXMLFaktury() {
        try {
            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("XML dokument Faktur", "xml");
            soubor.setFileFilter(koncovka);
            int result = soubor.showSaveDialog(this.ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                // Same flow as the customer export but with the invoice filter label; the name
                // also goes through koncovkaXML.
                String tfile = koncovkaXML(soubor.getSelectedFile().getAbsolutePath());
                ExportXMLFaktury(tfile);
            } else {
                Zprava.zpravaT("Nevybral jste soubor.");
            }
        } catch (HeadlessException o) {
            System.out.println(o);
        }
    }

    /**
     * Metoda, která vyvolá JFileCooser a zeprá se uživatele co xml soubor chtěl
     * by nahrát do nastveni faktur, pak zavolá metodu
     * ImportXMLFaktury(tfile, costim);.
     *
     * @param costim čím na to klíče při nahrávání faktur.
     */
    public void ImportXMLFaktury(int costim) {
        try {
            File directory = new File("");
            System.err.println(directory.getAbsolutePath());
            JFileChooser soubor = new JFileChooser(directory.getAbsolutePath());
            FileNameExtensionFilter koncovka = new FileNameExtensionFilter("XML dokument Faktur", "xml");
            soubor.setFileFilter(koncovka);
            int result = soubor.showOpenDialog(this.ini.getHlavni());
            if (result == JFileChooser.APPROVE_OPTION) {
                File nev = new File(soubor.getSelectedFile().getAbsolutePath());
                // Same existence check as the customer import; the chosen name is again used
                // without forcing the suffix.
                if (nev.exists()) {
                    String tfile = soubor.getSelectedFile().getAbsolutePath();
                    // costim reaches vkladacFaktur unchanged through the private import.
                    ImportXMLFaktury(tfile, costim);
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

    /**
     * Metoda, co naplňuje Dom ze zákazníka.
     *
     * @param tmp zákazník.
     * @param doc Document pro načítání parametrů.
     * @param root Element, do kterého přidává.
     */
    private void ZakaznikTOdom(Zakaznik tmp, Document doc, Element root) {
        // Each customer becomes one Zakaznik element under root; the same helper serves both the
        // customer list root and a Faktura element that nests its customer.
        Element zaka = doc.createElement("Zakaznik");
        root.appendChild(zaka);

        // The customer's number goes into an id attribute, not a child element; DomTOZakaznik
        // reads it back with getAttribute and parses it as an int.
        Attr ID = doc.createAttribute("id");
        ID.setValue("" + tmp.getPoradCislo());
        zaka.setAttributeNode(ID);

        // Children are written in a fixed order, but DomTOZakaznik looks each one up by tag name,
        // so only the tag names must match that reader exactly.
        Element DICO = doc.createElement("DICO");
        DICO.appendChild(doc.createTextNode(tmp.getDico()));
        zaka.appendChild(DICO);

        Element email = doc.createElement("EMAIL");
        email.appendChild(doc.createTextNode(tmp.getEmail()));
        zaka.appendChild(email);

        Element ICO = doc.createElement("ICO");
        ICO.appendChild(doc.createTextNode(tmp.getIco()));
        zaka.appendChild(ICO);

        Element jmeno = doc.createElement("JMENO");
        jmeno.appendChild(doc.createTextNode(tmp.getJmeno()));
        zaka.appendChild(jmeno);

        Element mesto = doc.createElement("MESTO");
        mesto.appendChild(doc.createTextNode(tmp.getMesto()));
        zaka.appendChild(mesto);

        Element nazevFirmy = doc.createElement("NAZEVFIRMY");
        nazevFirmy.appendChild(doc.createTextNode(tmp.getNazevFirmy()));
        zaka.appendChild(nazevFirmy);

        Element prijmeni = doc.createElement("PRIJMENI");
        prijmeni.appendChild(doc.createTextNode(tmp.getPrijmeni()));
        zaka.appendChild(prijmeni);

        Element psc = doc.createElement("PSC");
        psc.appendChild(doc.createTextNode(tmp.getPsc()));
        zaka.appendChild(psc);

        Element ulice = doc.createElement("ULICE");
        ulice.appendChild(doc.createTextNode(tmp.getUlice()));
        zaka.appendChild(ulice);

        Element zelefon = doc.createElement("ZELEFON");
        zelefon.appendChild(doc.createTextNode(tmp.getZelefon()));
        zaka.appendChild(zelefon);

    }

    /**
     * Metoda, co naplňuje Dom ze zálohy.
     *
     * @param tmp záloha.
     * @param doc Document pro načítání parametrů.
     * @param root Element, do kterého přidává.
     */
    private void ZalohaPolozkaTOdom(ZalohaPolozka tmp, Document doc, Element root) {
        // An advance becomes a ZalohaPolozka element with CASTKA and POPISZALOHY children, the two
        // tags DomTOZalohaPolozka reads back.
        Element zaka = doc.createElement("ZalohaPolozka");
        root.appendChild(zaka);

        Element castka = doc.createElement("CASTKA");
        // The float becomes text by string concatenation: 1500.5f gives "1500.5", and values of
        // ten million or more come out in exponent form such as "1.5E7", which Float.parseFloat
        // also accepts.
        castka.appendChild(doc.createTextNode("" + tmp.getCastka()));
        zaka.appendChild(castka);

        Element popisZalohy = doc.createElement("POPISZALOHY");
        popisZalohy.appendChild(doc.createTextNode(tmp.getPopis()));
        zaka.appendChild(popisZalohy);
    }

    /**
     * Metoda, co provádí deserializaci zalohy.
     *
     * @param eElement Element dokumentu.
     * @return záloha.
     */
    private ZalohaPolozka DomTOZalohaPolozka(Element eElement) {
        // Lookups are scoped to this ZalohaPolozka element, so its CASTKA is not confused with
        // CASTKA tags elsewhere; a missing tag makes item(0) return null, and the
        // NullPointerException is reported by ImportXMLFaktury as an invalid document.
        float castka = Float.parseFloat(eElement.getElementsByTagName("CASTKA").item(0).getTextContent());
        String popis = "" + eElement.getElementsByTagName("POPISZALOHY").item(0).getTextContent();
        return new ZalohaPolozka(castka, popis);
    }

    /**
     * Metoda, co naplňuje Dom z CastkaDPH.
     *
     * @param tmp částka DPH.
     * @param doc Document pro načítání parametrů.
     * @param root Element, do kterého přidává.
     */
    private void CastkaDPHTOdom(CastkaDPH tmp, Document doc, Element root) {
        // The amount and rate pair is wrapped in CASTKADPH; DomTOFaktury tells this form apart
        // from CASTKAPOLOZKADPH by the flag on SEZNAMCASTEK.
        Element castkaDPH = doc.createElement("CASTKADPH");
        root.appendChild(castkaDPH);
        Element castka = doc.createElement("CASTKA");
        castka.appendChild(doc.createTextNode("" + tmp.getCastka()));
        castkaDPH.appendChild(castka);
        Element sazba = doc.createElement("SAZBA");
        sazba.appendChild(doc.createTextNode("" + tmp.getSazba()));
        castkaDPH.appendChild(sazba);
    }

    /**
     * Metoda, co provádí deserializaci CastkyDPH.
     *
     * @param eElement Element dokumentu.
     * @return CastkaDPH.
     */
    private CastkaDPH DomTOCastkaDPH(Element eElement) {
        // Both values are parsed as float; text that is not a number throws NumberFormatException,
        // which escapes to the import's catch block.
        float castka = Float.parseFloat(eElement.getElementsByTagName("CASTKA").item(0).getTextContent());
        float sazba = Float.parseFloat(eElement.getElementsByTagName("SAZBA").item(0).getTextContent());
        return new CastkaDPH(castka, sazba);
    }

    /**
     * Metoda, co naplňuje Dom z CastkaPolozkaDPH.
     *
     * @param tmp částka položky DPH.
     * @param doc Document pro načítání parametrů.
     * @param root Element, do kterého přidává.
     */
    private void CastkaPolozkaDPHTOdom(CastkaPolozkaDPH tmp, Document doc, Element root) {
        // The item form adds a POLOZKA text and a KS count to the amount and rate of the plain
        // form.
        Element castkaPolozkaDPH = doc.createElement("CASTKAPOLOZKADPH");
        root.appendChild(castkaPolozkaDPH);

        Element castka = doc.createElement("CASTKA");
        castka.appendChild(doc.createTextNode("" + tmp.getCastka()));
        castkaPolozkaDPH.appendChild(castka);

        Element sazba = doc.createElement("SAZBA");
        sazba.appendChild(doc.createTextNode("" + tmp.getSazba()));
        castkaPolozkaDPH.appendChild(sazba);

        Element polozka = doc.createElement("POLOZKA");
        polozka.appendChild(doc.createTextNode(tmp.getPolozka()));
        castkaPolozkaDPH.appendChild(polozka);

        Element ks = doc.createElement("KS");
        // KS is read back with Integer.parseInt, so the text written here must be a plain whole
        // number such as "3"; a form such as "3.0" would fail to read.
        ks.appendChild(doc.createTextNode("" + tmp.getKs()));
        castkaPolozkaDPH.appendChild(ks);

    }

    /**
     * Metoda, co provádí deserializaci CastkyPolozkaDPH.
     *
     * @param eElement Element dokumentu.
     * @return CastkaPolozkaDPH.
     */
    private CastkaPolozkaDPH DomTOCastkaPolozkaDPH(Element eElement) {
        float castka = Float.parseFloat(eElement.getElementsByTagName("CASTKA").item(0).getTextContent());
        float sazba = Float.parseFloat(eElement.getElementsByTagName("SAZBA").item(0).getTextContent());
        String popis = "" + eElement.getElementsByTagName("POLOZKA").item(0).getTextContent();
        int ks = Integer.parseInt(eElement.getElementsByTagName("KS").item(0).getTextContent());
        // The constructor takes amount, rate, count, description, which differs from the order of
        // the tags in the file.
        return new CastkaPolozkaDPH(castka, sazba, ks, popis);
    }

    /**
     * Metoda, co naplňuje Dom ze faktur.
     *
     * @param tmp faktura.
     * @param doc Document pro načítání parametrů.
     * @param root Element, do kterého přidává.
     */
    private void FakturyTOdom(Faktura tmp, Document doc, Element root) {

        // One Faktura element per invoice, with the invoice number in its id attribute;
        // DomTOFaktury also finds children by tag name, so their order is not relied on when
        // reading.
        Element faktu = doc.createElement("Faktura");
        root.appendChild(faktu);

        Attr ID = doc.createAttribute("id");
        ID.setValue("" + tmp.getCisloFaktury());
        faktu.setAttributeNode(ID);

        Element rok = doc.createElement("ROK");
        rok.appendChild(doc.createTextNode("" + tmp.getRok()));
        faktu.appendChild(rok);

        Element cisloZakaznika = doc.createElement("CISLOZAKAZNIKA");
        cisloZakaznika.appendChild(doc.createTextNode("" + tmp.getCisloZakaznika()));
        faktu.appendChild(cisloZakaznika);

        Element den = doc.createElement("DEN");
        den.appendChild(doc.createTextNode("" + tmp.getDen()));
        faktu.appendChild(den);

        Element mesic = doc.createElement("MESIC");
        mesic.appendChild(doc.createTextNode("" + tmp.getMesic()));
        faktu.appendChild(mesic);

        // A null value leaves FAKTURUJIVAM empty instead of omitting it, so the reader always
        // finds the element; on import, empty text is turned back into null.
        Element fakturujiVam = doc.createElement("FAKTURUJIVAM");
        if (tmp.getFakturujiVam1() != null) {
            fakturujiVam.appendChild(doc.createTextNode("" + tmp.getFakturujiVam1()));
        }
        faktu.appendChild(fakturujiVam);

        // Kontejner's iterator is raw here, so each rate is cast to String; an entry of another
        // type throws ClassCastException, which the export's two catch blocks do not handle, so it
        // reaches the caller.
        Kontejner sazbyDPH = tmp.getSazbyDPH();
        Iterator it = sazbyDPH.iterator();
        Element seznamDPH = doc.createElement("SEZNAMDPH");
        faktu.appendChild(seznamDPH);
        while (it.hasNext()) {
            String next = (String) it.next();
            Element dph = doc.createElement("DPH");
            dph.appendChild(doc.createTextNode(next));
            seznamDPH.appendChild(dph);
        }

        // The cash flag is stored as the attribute bool, "1" for true and "0" for false, rather
        // than as element text.
        Element hotovost = doc.createElement("HOTOVOST");
        Attr bool = doc.createAttribute("bool");
        String vys = "";
        if (tmp.isHotovost()) {
            vys = vys + "1";
        } else {
            vys = vys + "0";
        }
        bool.setValue(vys);
        hotovost.setAttributeNode(bool);
        faktu.appendChild(hotovost);

        // Advances go into SEZNAMZALOHPOLOZKA in iterator order; an invoice without advances still
        // gets the empty list element, because the reader calls getNodeType on it unconditionally.
        Element seznamZalohPolozka = doc.createElement("SEZNAMZALOHPOLOZKA");
        faktu.appendChild(seznamZalohPolozka);
        Iterator<ZalohaPolozka> dejIterZaloh = tmp.dejIterZaloh();
        while (dejIterZaloh.hasNext()) {
            ZalohaPolozka tmp1 = dejIterZaloh.next();
            ZalohaPolozkaTOdom(tmp1, doc, seznamZalohPolozka);
        }

        // SEZNAMCASTEK is likewise always written, because the reader reads its flag
        // unconditionally.
        Element seznamCastek = doc.createElement("SEZNAMCASTEK");
        faktu.appendChild(seznamCastek);
        // This result decides the element form for every amount. True writes each one as CASTKADPH
        // with amount and rate only; false casts each to CastkaPolozkaDPH and writes
        // CASTKAPOLOZKADPH with description and count. The flag saved in isCastkaPolozka lets the
        // reader pick the same form.
        boolean dejPrvniPolozku = tmp.dejPrvniPolozku();
        Attr isCastkaPolozka = doc.createAttribute("isCastkaPolozka");
        String is = "";
        if (dejPrvniPolozku) {
            is = is + "1";
        } else {
            is = is + "0";
        }
        isCastkaPolozka.setValue(is);
        seznamCastek.setAttributeNode(isCastkaPolozka);
        Iterator<CastkaDPH> dejIterCastek = tmp.dejIterCastek();
        if (dejPrvniPolozku) {
            while (dejIterCastek.hasNext()) {
                CastkaDPH tmp2 = dejIterCastek.next();
                CastkaDPHTOdom(tmp2, doc, seznamCastek);
            }
        } else {
            while (dejIterCastek.hasNext()) {
                CastkaPolozkaDPH tmp2 = (CastkaPolozkaDPH) dejIterCastek.next();
                CastkaPolozkaDPHTOdom(tmp2, doc, seznamCastek);
            }
        }
        // The full customer record is copied into the invoice, after the amounts and before SDEN,
        // SMESIC and SROK, so an invoice file can be read without a customer file.
        ZakaznikTOdom(tmp.getZakaznik(), doc, faktu);

        // SDEN, SMESIC and SROK hold getSpden, getSpmesic and getSprok as text and are parsed back
        // as ints.
        Element Spden = doc.createElement("SDEN");
        Spden.appendChild(doc.createTextNode("" + tmp.getSpden()));
        faktu.appendChild(Spden);

        Element Spmesic = doc.createElement("SMESIC");
        Spmesic.appendChild(doc.createTextNode("" + tmp.getSpmesic()));
        faktu.appendChild(Spmesic);

        Element Sprok = doc.createElement("SROK");
        Sprok.appendChild(doc.createTextNode("" + tmp.getSprok()));
        faktu.appendChild(Sprok);

    }

    /**
     * Metoda, co provádí deserializaci faktur.
     *
     * @param eElement Element dokumentu.
     * @return Faktura.
     */
    private Faktura DomTOFaktury(Element eElement) throws ParserConfigurationException {

        // The invoice number comes from the id attribute; an absent attribute yields "",
        // Integer.parseInt throws, and the whole import fails.
        int cisloFaktury = Integer.parseInt(eElement.getAttribute("id"));
        // getElementsByTagName searches all descendants, not only direct children; these
        // invoice-level tags work because the nested Zakaznik uses different tag names.
        int rok = Integer.parseInt(eElement.getElementsByTagName("ROK").item(0).getTextContent());
        int cisloZakaznika = Integer.parseInt(eElement.getElementsByTagName("CISLOZAKAZNIKA").item(0).getTextContent());
        int den = Integer.parseInt(eElement.getElementsByTagName("DEN").item(0).getTextContent());
        int mesic = Integer.parseInt(eElement.getElementsByTagName("MESIC").item(0).getTextContent());
        String ftmp = "" + eElement.getElementsByTagName("FAKTURUJIVAM").item(0).getTextContent();
        String fakturujiVam1;
        // Empty text becomes null whether it was written from a null or from an empty string, so
        // "" does not survive a round trip.
        if (!ftmp.equals("")) {
            fakturujiVam1 = ftmp;
        } else {
            fakturujiVam1 = null;
        }
        // Rates are read in document order from the DPH elements under SEZNAMDPH, matching the
        // order FakturyTOdom wrote them.
        Kontejner sazbyDPH = new Kontejner();
        Node SEZNAMDPH_node = (eElement.getElementsByTagName("SEZNAMDPH").item(0));
        // When SEZNAMDPH is absent, item(0) is null and getNodeType throws NullPointerException
        // before this test; the else branch reports a wrong node kind as a
        // ParserConfigurationException, and ImportXMLFaktury treats both as an invalid document.
        if (SEZNAMDPH_node.getNodeType() == Node.ELEMENT_NODE) {
            Element SEZNAMDPH_ele = (Element) SEZNAMDPH_node;
            {
                NodeList nList_0 = SEZNAMDPH_ele.getElementsByTagName("DPH");
                for (int iitemp = 0; iitemp < nList_0.getLength(); iitemp++) {
                    Node nNode_0 = nList_0.item(iitemp);
                    if (nNode_0.getNodeType() == Node.ELEMENT_NODE) {
                        Element enlitement = (Element) nNode_0;
                        String tmp_0 = enlitement.getTextContent();
                        sazbyDPH.add(tmp_0);
                    } else {
                        throw new ParserConfigurationException();
                    }
                }
            }
        } else {
            throw new ParserConfigurationException();
        }
        boolean hotovost;
        Node Nhotovost = (eElement.getElementsByTagName("HOTOVOST").item(0));
        if (Nhotovost.getNodeType() == Node.ELEMENT_NODE) {
            Element Ehotovost = (Element) Nhotovost;
            int itmp;
            // The attribute text is parsed as an int, and any value of 1 or more means true: "1"
            // or "2" give true, "0" or "-1" give false, and an absent attribute ("") throws
            // NumberFormatException.
            itmp = Integer.parseInt(Ehotovost.getAttribute("bool"));
            if (itmp >= 1) {
                hotovost = true;
            } else {
                hotovost = false;
            }
        } else {
            throw new ParserConfigurationException();
        }
        // Advances are parsed one at a time with DomTOZalohaPolozka and added with pridej in file
        // order.
        ZalohySeznam zalohy = new ZalohySeznam();
        Node SEZNAMZALOHPOLOZKA_node = (eElement.getElementsByTagName("SEZNAMZALOHPOLOZKA").item(0));
        if (SEZNAMZALOHPOLOZKA_node.getNodeType() == Node.ELEMENT_NODE) {
            Element SEZNAMZALOHPOLOZKA_ele = (Element) SEZNAMZALOHPOLOZKA_node;
            {
                NodeList nList_1 = SEZNAMZALOHPOLOZKA_ele.getElementsByTagName("ZalohaPolozka");
                for (int iitemp = 0; iitemp < nList_1.getLength(); iitemp++) {
                    Node nNode_1 = nList_1.item(iitemp);
                    if (nNode_1.getNodeType() == Node.ELEMENT_NODE) {
                        Element enlitement = (Element) nNode_1;
                        ZalohaPolozka tmp_1 = DomTOZalohaPolozka(enlitement);
                        zalohy.pridej(tmp_1);
                    } else {
                        throw new ParserConfigurationException();
                    }
                }

            }
        } else {
            throw new ParserConfigurationException();
        }
        // The list is typed for CastkaDPH and takes entries of both forms.
        Kontejner<CastkaDPH> castky = new Kontejner();
        boolean dejPrvniPolozku;
        Node NdejPrvniPolozku = (eElement.getElementsByTagName("SEZNAMCASTEK").item(0));
        if (NdejPrvniPolozku.getNodeType() == Node.ELEMENT_NODE) {
            Element EdejPrvniPolozku = (Element) NdejPrvniPolozku;

            int itmp;
            // Same numeric rule as for HOTOVOST: 1 or more selects CASTKADPH elements, and
            // anything lower selects CASTKAPOLOZKADPH elements.
            itmp = Integer.parseInt(EdejPrvniPolozku.getAttribute("isCastkaPolozka"));
            if (itmp >= 1) {
                dejPrvniPolozku = true;
            } else {
                dejPrvniPolozku = false;
            }
        } else {
            throw new ParserConfigurationException();
        }
        if (dejPrvniPolozku) {
            // The search runs over the whole invoice element, not only SEZNAMCASTEK; it finds the
            // right entries because these tag names appear nowhere else in an invoice.
            NodeList nList_2 = eElement.getElementsByTagName("CASTKADPH");
            for (int iitemp = 0; iitemp < nList_2.getLength(); iitemp++) {
                Node nNode_1 = nList_2.item(iitemp);
                if (nNode_1.getNodeType() == Node.ELEMENT_NODE) {
                    Element enlitement = (Element) nNode_1;
                    CastkaDPH tmp_1 = DomTOCastkaDPH(enlitement);
                    castky.add(tmp_1);
                } else {
                    throw new ParserConfigurationException();
                }
            }
        } else {
            NodeList nList_2 = eElement.getElementsByTagName("CASTKAPOLOZKADPH");
            for (int iitemp = 0; iitemp < nList_2.getLength(); iitemp++) {
                Node nNode_1 = nList_2.item(iitemp);
                if (nNode_1.getNodeType() == Node.ELEMENT_NODE) {
                    Element enlitement = (Element) nNode_1;
                    CastkaPolozkaDPH tmp_1 = DomTOCastkaPolozkaDPH(enlitement);
                    castky.add(tmp_1);
                } else {
                    throw new ParserConfigurationException();
                }
            }
        }
        // zákazník je uložen ve vnořeném elementu Zakaznik s vlastním id
        Zakaznik zakaznik = DomTOZakaznik((Element) eElement.getElementsByTagName("Zakaznik").item(0));
        // These three fields are required ints; a missing or non-numeric value fails the import.
        int spden = Integer.parseInt(eElement.getElementsByTagName("SDEN").item(0).getTextContent());
        int spmesic = Integer.parseInt(eElement.getElementsByTagName("SMESIC").item(0).getTextContent());
        int sprok = Integer.parseInt(eElement.getElementsByTagName("SROK").item(0).getTextContent());
        // The customer number and the nested customer come from different elements, CISLOZAKAZNIKA
        // and the Zakaznik element, and are passed to the constructor separately.
        Faktura vlozit = new Faktura(cisloFaktury, rok, cisloZakaznika, den, mesic, sazbyDPH, zakaznik, hotovost, castky, spden, spmesic, sprok);
        // Advances and the FAKTURUJIVAM text are not constructor arguments, so they are set on the
        // finished object afterwards.
        vlozit.setZalohy(zalohy);
        vlozit.setFakturujiVam1(fakturujiVam1);
        return vlozit;
    }

    /**
     * Metoda, co provádí deserializaci zákazníka.
     *
     * @param eElement Element dokumentu.
     * @return Zakaznik.
     */
    private Zakaznik DomTOZakaznik(Element eElement) {
        // Reads back what ZakaznikTOdom wrote; the constructor takes the fields in the order id,
        // NAZEVFIRMY, JMENO, PRIJMENI, ULICE, MESTO, PSC, ZELEFON, EMAIL, ICO, DICO, which differs
        // from the tag order in the file.
        int id = Integer.parseInt(eElement.getAttribute("id"));
        // Every field is required: a missing tag makes item(0) null and the call fails with
        // NullPointerException, while an empty tag gives an empty string.
        String dico = "" + eElement.getElementsByTagName("DICO").item(0).getTextContent();
        String email = "" + eElement.getElementsByTagName("EMAIL").item(0).getTextContent();
        String ico = "" + eElement.getElementsByTagName("ICO").item(0).getTextContent();
        String jmeno = "" + eElement.getElementsByTagName("JMENO").item(0).getTextContent();
        String mesto = "" + eElement.getElementsByTagName("MESTO").item(0).getTextContent();
        String nazevfirmy = "" + eElement.getElementsByTagName("NAZEVFIRMY").item(0).getTextContent();
        String prijmeni = "" + eElement.getElementsByTagName("PRIJMENI").item(0).getTextContent();
        String psc = "" + eElement.getElementsByTagName("PSC").item(0).getTextContent();
        String ulice = "" + eElement.getElementsByTagName("ULICE").item(0).getTextContent();
        String zelefon = "" + eElement.getElementsByTagName("ZELEFON").item(0).getTextContent();
        Zakaznik zakaznik = new Zakaznik(id, nazevfirmy, jmeno, prijmeni, ulice, mesto, psc, zelefon, email, ico, dico);
        return zakaznik;
    }

    /**
     * Metoda, která exportuje SeznamZakazniku do XML.
     *
     * @param tfile jméno souboru, kam se to má uložit.
     */
    private void ExportXMLZakaznici(String tfile) {
        try {
            // A new empty document is built on each export; nothing is kept between calls.
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.newDocument();//proměnná pro načítání parametrů pro naplnění Dom a tím i xml
            Element root = doc.createElement("SeznamZakazniku");
            doc.appendChild(root);
            // Customers are taken from the data manager at the moment of export and written in the
            // list's iterator order.
            SeznamZakazniku zakaznici = ini.Spravce_dat().getZakaznici();
            Iterator<Zakaznik> dejIter = zakaznici.dejIter();
            while (dejIter.hasNext()) {
                Zakaznik tmp = dejIter.next();
                ZakaznikTOdom(tmp, doc, root);
            }
// zápis obsahu DOM do zvoleného souboru
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // A default transformer copies the DOM to the file unchanged, without added
            // indentation.
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(new File(tfile));
            transformer.transform(source, result);
            Zprava.zpravaT("Všichni zákazníci exportováni do XML souboru:\n" + tfile);
        } catch (ParserConfigurationException pce) {
            // Only the two checked XML exceptions are caught here; the stack trace goes to
            // standard error, and the user sees the target path in the failure message.
            pce.printStackTrace();
            Zprava.zpravaT("Export zákazníků do XML souboru se nezdařil!\n" + tfile);
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
            Zprava.zpravaT("Export zákazníků do XML souboru se nezdařil!\n" + tfile);
        }

    }

    /**
     * Metoda, která importuje SeznamZakazniku ze XML.
     *
     * @param tfile jméno souboru, který se má nahrát.
     * @param costim číslo ze kterého se má vycházet.
     */
    private void ImportXMLZakaznici(String tfile, int costim) {
        try {
            File fXmlFile = new File(tfile);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // zákaz DOCTYPE brání načítání externích entit
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder dBuilder;
            dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(fXmlFile);
            // normalize merges adjacent text nodes and drops empty ones across the whole tree
            // before values are read.
            doc.getDocumentElement().normalize();
            // Only a file whose root is SeznamZakazniku is accepted, which rejects, for example,
            // an invoice export chosen by mistake.
            if (doc.getDocumentElement().getNodeName().equals("SeznamZakazniku")) {
                // All Zakaznik elements anywhere in the document are collected, in document order.
                NodeList nList = doc.getElementsByTagName("Zakaznik");
                int temp;
                // Customers are gathered in a separate list first; if any one fails to parse, the
                // exception leaves the loop and vkladacZakazniku is never called, so a bad file
                // hands over nothing.
                SeznamZakazniku prenosny = new SeznamZakazniku();
                for (temp = 0; temp < nList.getLength(); temp++) {
                    Node nNode = nList.item(temp);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eElement = (Element) nNode;
                        prenosny.vloz(DomTOZakaznik(eElement));
                    }
                }
                ini.Spravce_dat().vkladacZakazniku(prenosny, costim);
                // After the loop, temp equals the number of Zakaznik elements found, e.g. 3 for a
                // file with three customers; it counts entries found, not entries the data manager
                // kept.
                Zprava.zpravaT("Bylo nalezeno " + temp + " zákazníků.");
            } else {
                Zprava.zpravaT("Vybraný dokument neobsahuje seznam zákazníků!\n" + tfile);
            }
        } catch (Exception e) {
            // Any exception ends here with the same message: I/O, parsing, a missing tag, a
            // non-numeric value, or one thrown by the data manager itself.
            e.printStackTrace();
            Zprava.zpravaT("Vybraný dokument není validní!\n" + tfile);
        }
    }

    /**
     * Metoda, která exportuje SeznamFaktur do XML.
     *
     * @param tfile jméno souboru, kam se to má uložit.
     */
    private void ExportXMLFaktury(String tfile) {
        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
            Document doc = docBuilder.newDocument();//proměnná pro načítání parametrů pro naplnění Dom a tím i xml
            Element root = doc.createElement("SeznamFaktur");
            doc.appendChild(root);
            // Invoices come from the container returned by getKontejner; each one is written with
            // its own copy of its customer.
            SeznamFaktur faktury = ini.Spravce_dat().getKontejner().getFaktury();
            Iterator<Faktura> dejIter = faktury.dejIter();
            while (dejIter.hasNext()) {
                Faktura tmp = dejIter.next();
                FakturyTOdom(tmp, doc, root);
            }
// zápis obsahu DOM do zvoleného souboru
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(new File(tfile));
            // This runs only when the transform returned normally, so the success message means
            // the file was written.
            transformer.transform(source, result);
            Zprava.zpravaT("Všechny faktury exportovány do XML souboru:\n" + tfile);
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
            Zprava.zpravaT("Export faktur do XML souboru se nezdařil!\n" + tfile);
        } catch (TransformerException tfe) {
            tfe.printStackTrace();
            Zprava.zpravaT("Export faktur do XML souboru se nezdařil!\n" + tfile);
        }

    }

    /**
     * Metoda, která importuje SeznamFaktur ze XML.
     *
     * @param tfile jméno souboru, který se má nahrát.
     * @param costim číslo ze kterého se má vycházet.
     */
    private void ImportXMLFaktury(String tfile, int costim) {
        try {
            File fXmlFile = new File(tfile);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // zákaz DOCTYPE brání načítání externích entit
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder dBuilder;
            dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(fXmlFile);
            doc.getDocumentElement().normalize();
            // Same root check as for customers, with SeznamFaktur as the required root name.
            if (doc.getDocumentElement().getNodeName().equals("SeznamFaktur")) {
                NodeList nList = doc.getElementsByTagName("Faktura");
                int temp;
                SeznamFaktur prenosny = new SeznamFaktur();
                for (temp = 0; temp < nList.getLength(); temp++) {
                    Node nNode = nList.item(temp);
                    if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eElement = (Element) nNode;
                        // DomTOFaktury declares ParserConfigurationException for structural
                        // errors; it is caught below together with every other exception.
                        prenosny.vloz(DomTOFaktury(eElement));
                    }
                }
                // As with customers, the list is handed over only after every invoice has parsed,
                // together with the unchanged costim number.
                ini.Spravce_dat().vkladacFaktur(prenosny, costim);
                // temp again equals the number of Faktura elements found in the document.
                Zprava.zpravaT("Bylo nalezeno " + temp + " faktur.");
            } else {
                Zprava.zpravaT("Vybraný dokument neobsahuje seznam faktur!\n" + tfile);
            }
        } catch (Exception e) {
            // Every failure, including a bad nested customer or amount, ends here with the same
            // invalid-document message and the file path.
            e.printStackTrace();
            Zprava.zpravaT("Vybraný dokument není validní!\n" + tfile);
        }

    }

}
