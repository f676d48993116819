package Obnonix;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps a calendar position and a step length in days (deyInUse), moves by single days or by that
 * step, and formats the position as dd.MM.yyyy.
 */
public class Casovac 
{
    //Date:
    private Calendar c = Calendar.getInstance();
    private Date date = new Date();
    
    /**
     * Shared by every instance and by the static Todey; the pattern pads day and month to two
     * digits and prints a four-digit year.
     */
    private static SimpleDateFormat f = new SimpleDateFormat("dd.MM.yyyy");
    private int deyInUse;
    
    /**
     * Konstruktor
     */
    public Casovac()
    {
        // The calendar must hold today before the step is derived, because the lengths are read
        // from it.
        c.setTime(date);
        // The starting step is one week. getActualMaximum of DAY_OF_WEEK is 7 in the Gregorian
        // calendar.
        deyInUse = getDeyInWeek();
    }
    
    /**
     * Zvoli den inkriminace
     * @return den inkriminace
     */
    public int getDeyInUse()
    {
        return deyInUse;
    }
    
    /**
     * Nastavi den inkriminace
     * @param deyInUse den inkriminace
     */
    public void setDeyInUse(int deyInUse)
    {
        this.deyInUse = deyInUse;
    }
    
    /**
     * Vratí datum na začatek zvoleného intervalu
     */
    public void ReverseToFirst()
    {
        // The step picks the interval: equal to the current year's length (365 or 366) goes to 1
        // January, else equal to this month's length (28–31) goes to its 1st, else to Monday of
        // the current week. Year is tested first. A 30-day step in a 31-day month takes the Monday
        // branch.
        if(deyInUse == getDeyInYear()){ c.set(c.get(Calendar.YEAR), 0, 1); }
        else{ if(deyInUse == getDeyInMonth()){ c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1); }
        else{ c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); }}
    }
    
    /**
     * Resetuje přidané předchozí vlastorčně zvolené údaje 
     */
    public void resetOfSet()
    {
        // Same as predchoziNastaveny: moves back by one whole step.
        predchoziNastaveny();
    }    
    
    /**
     * Posune datum na další den
     */
    public void dalsiDen()
    {
        c.add(Calendar.DATE, +1);
    } 
    
    /**
     * Posune datum na předchozí den
     */
    public void predchoziDen()
    {
        c.add(Calendar.DATE, -1);
    }
    
    /**
     * Přidá k datumu aktuálně zvolený interval 
     */    
    public void dalsiNastaveny()
    {
        // Calendar.add carries over month and year ends, so a step of 7 from the 28th lands in the
        // next month.
        c.add(Calendar.DATE, deyInUse);
    }
    
    /**
     * Odečte od datumu aktuálně zvolený interval 
     */    
    public void predchoziNastaveny()
    {
        c.add(Calendar.DATE, -deyInUse);
    }

    /**
     * Vratí aktuální datum v nataveném formátu  
     * @return String
     */
    public String den()
    {
        return f.format(c.getTime());
    }
    
    /**
     * Vratí datum počítače
     * @return String
     */
    public static String Todey()
    {
        Calendar cas = Calendar.getInstance();
        return f.format(cas.getTime());
    }
    
    /**
     * Zjiští jestli datum je dnešní
     * @return boolean
     */
    public boolean dnes()
    {
        Calendar bo = Calendar.getInstance();
        bo.setTime(new Date());
        // Both dates are compared as formatted day strings, so the time of day is ignored.
        String time1 = f.format(c.getTime());
        String time2 = f.format(bo.getTime());
        return time1.equals(time2);
    }
    
    /**
     * Vrátí aktuální den v týdnu
     * @return String
     */
    public String denVTydnu()
    {
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "Neděle";

            case Calendar.MONDAY:
                return "Ponděli";

            case Calendar.TUESDAY:
                return "Úterý";

            case Calendar.WEDNESDAY:
                return "Středa";

            case Calendar.THURSDAY:
                return "Čtvrtek";

            case Calendar.FRIDAY:
                return "Pátek";

            case Calendar.SATURDAY:
                return "Sobota";
                
        }
        // Returned only if DAY_OF_WEEK falls outside the seven constants above.
        return "Unknown";
    }

    /**
     * Převednde se datum na požadované aktuální
     */
    public void toTodey()
    {
        c.setTime(new Date());
    }
    
    /**
     * Vráti poceet dnů v aktuálně nastaveném týdnu
     * @return int days in week
     */    
    public int getDeyInWeek()
    {
        return c.getActualMaximum(Calendar.DAY_OF_WEEK);
    }

    /**
     * Vráti poceet dnů v aktuálně nastaveném měsíci
     * @return int days in month
     */
    public int getDeyInMonth()
    {
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    
    /**
     * Vráti poceet dnů v aktuálně nastaveném roce
     * @return int days in year
     */
    public int getDeyInYear()
    {
        return c.getActualMaximum(Calendar.DAY_OF_YEAR);
    }
}
