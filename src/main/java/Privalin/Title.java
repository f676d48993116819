package Privalin;

import Enumy.Panely;

import Obnonix.Init;

/**
 * Vypisoví titulku v titulku hlavního okna
 */
public class Title 
{
    private Init init = null;

    /**
     * Controler
     * @param init Init
     */
    public Title(Init init)
    {
        this.init = init;
    }

    /**
     * Nastavuje titulek hlavního okna
     * @param panely Panely
     */
    public void Title(Panely panely)
    {
        String tmp = "";
        init.setTitle(tmp);
    }
}
