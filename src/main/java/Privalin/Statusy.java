package Privalin;

import javax.swing.JLabel;

/**
 * Status bar controller in main window of program
 */
public class Statusy
{
    /**
     * Label for save state
     */
    private JLabel warning = null;
    
    /**
     * Label for opened file name
     */
    private JLabel otevreno = null;

    /**
     * Controller simpliest constructor
     * @param status JLabel[] value: 0 -warning, 1-otevreno
     */
    public Statusy(JLabel[] status) 
    {
        // The array needs at least two labels: 0 for the save warning, 1 for the opened file name.
        warning = status[0];
        otevreno = status[1];
    }
    
    /**
     * @param text String
     */
    public void setStatus(String text)
    {
        warning.setText(text);
    }

    /**
     * @param zobraz boolean save state
     */
    public void setStatus(boolean zobraz) 
    {
        // Only shows or hides the warning label. Its text stays as last set.
        warning.setVisible(zobraz);
    }
    
    /**
     * @param pole boolean update controler
     */
    public void zpracovani(boolean[] pole) 
    {
    }    
}
