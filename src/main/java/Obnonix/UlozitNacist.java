/*
 * Saves a single Java-serialized object to a file and loads it back, logging I/O errors instead of
 * throwing them. An instance remembers one path, and its instance methods forward to static
 * methods that take the path explicitly, so both styles act on the same files. Saving replaces the
 * whole file, and loading reads every object in it and returns the last one.
 */
package Obnonix;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UlozitNacist<T> implements Serializable
{
    private String soubor;

    public UlozitNacist(String soubor) 
    {
        this.soubor = soubor;
    }

    public String getSoubor()
    {
        return soubor;
    }
    
    /**
     * Sets file location
     * @param soubor String
     */
    public void setSoubor(String soubor)
    {
        this.soubor = soubor;
    }
    
    /**
     * Test file if exists
     * @return true if exists
     */
    public boolean existuje()
    {
        return existuje(soubor);
    }
    
    /**
     * Creats file 
     */
    public void vytvor()
    {
        vytvor(soubor);
    }
    
    public boolean uloz(T temp)
    {
        return uloz(temp, soubor);
    }

    public T nacti()
    {
        // The cast is unchecked, so a file holding another type fails only later, where the result
        // is used as T.
        return (T) nacti(soubor);
    }

    public static boolean existuje(String soubor)
    {
        File file = new File(soubor);
        return(file.exists());
    }
         
    public static void vytvor(String soubor)
    {
        ObjectOutputStream ou = null;
        try 
        {
            // Opening the stream creates or truncates the file and writes only the serialization
            // header. A later nacti on such a file finds no objects and returns null.
            ou = new ObjectOutputStream(new FileOutputStream(soubor));
        }
        catch (IOException ex)
        {
            Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally
        {
            try 
            {
                if (ou != null) ou.close();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    
    public static boolean uloz(Object temp, String soubor)
    {
        ObjectOutputStream ou = null;
        try 
        {
            // FileOutputStream is opened without append mode and replaces any previous content, so
            // after a successful write the file holds exactly this one object.
            ou = new ObjectOutputStream(new FileOutputStream(soubor));
            ou.writeObject(temp);
        } 
        catch (IOException ex)
        {
            Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
            // false is returned only when opening or writing fails. A failure while closing is
            // logged, and the method still returns true.
            return false;
        }
        finally
        {
            try 
            {
                if (ou != null) ou.close();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return true;
    }

    public static Object nacti(String soubor)
    {
        Object temp = null;
        FileInputStream fin = null;
        ObjectInputStream in = null;
        try 
        {
            fin = new FileInputStream(soubor);
            in = new ObjectInputStream(fin);
            // reads objects until end of file, the last one read is returned
            do 
            { 
                try
                {
                    // Each call reads the next object and temp keeps the latest one, so for a file
                    // written by uloz the single saved object is returned at end of file.
                    temp = in.readObject();
                }
                catch (ClassNotFoundException ex)
                {
                    Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
                }
                catch (EOFException ex) { return temp; }
            }
            while(true);
        }
        catch (IOException ex) 
        {
            // A missing or unreadable file or a damaged stream header ends here, and the method
            // then returns null.
            Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally
        {
            try 
            {
                // Closing the object stream also closes the file stream beneath it. The file
                // stream is closed directly only when the object stream was never built.
                if (in != null) in.close();
                else if (fin != null) fin.close();
            } 
            catch (IOException ex) 
            {
                Logger.getLogger(UlozitNacist.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return null;
    }
}
