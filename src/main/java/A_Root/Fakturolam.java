/*
 * Builds and runs the application's main Swing window: a File-style project menu, a customer menu,
 * an options menu, a debug menu, a two-part status bar at the bottom, and a centre area where
 * other code swaps panels in and out through Paneladd and Panelremove. The menu handlers do almost
 * no work themselves; nearly all of them make a single call on the shared Init instance, mostly
 * through its Spravce_dat, Spravce_panelu or Spravce_oken accessors. The window's own state is its
 * widgets, the ini reference and the static yourself. main only echoes its arguments and creates
 * an Init on the event dispatch thread. The Init-taking constructor is the one that clears the
 * status text, hides the debug menu and blocks the maximized state; other code drives the status
 * bar and menu enablement through the public setters and getters at the end.
 */
package A_Root;

import DEBAG.NecoJsiZapomel;

import Enumy.Panely;

import Staticke_Fce.Zprava;

import Obnonix.Init;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public final class Fakturolam extends javax.swing.JFrame
{

    /**
     * Both constructors assign this before initComponents, so the listeners wired there can rely
     * on it. A null passed to the Init-taking constructor makes every handler that calls ini fail
     * with NullPointerException on the event dispatch thread.
     */
    private Init ini = null;
    /**
     * Static reference assigned at the end of the Init-taking constructor and read only by the
     * window-state listener. It holds the most recent instance built by that constructor, and it
     * stays null if only the no-arg constructor has run.
     */
    private static Fakturolam yourself;

    /**
     * Applies the look and feel, creates its own Init bound to this frame, then builds the
     * widgets. Unlike the other constructor, it leaves the status texts, the debug menu and
     * maximizing exactly as initComponents set them.
     */
    public Fakturolam()
    {
        // Vzhled must come before initComponents because UIManager.setLookAndFeel only affects
        // components created afterwards. Widgets built earlier would keep the previous look until
        // someone called SwingUtilities.updateComponentTreeUI on them.
        Vzhled();
        // Init receives this frame before any of its widgets exist. Any getter Init calls on the
        // frame from its own constructor therefore returns null.
        ini = new Init(this);
        initComponents();
    }

    /**
     * Used when an Init already exists and hands itself in. After the same look-and-feel and build
     * steps as the other constructor, it adjusts the status bar, hides the debug menu and two
     * unfinished menu entries, records itself in yourself, and installs the maximize guard.
     */
    public Fakturolam(Init ini)
    {
        Vzhled();
        this.ini = ini;
        initComponents();
        // Forces the warning panel to a fixed RGB 238,238,238 grey instead of the colour the look
        // and feel would paint.
        Warning.setBackground(new Color(238, 238, 238));
        // Clears the red placeholder text that initComponents put in the label. The label stays
        // empty until other code writes to it through Kvzpisu or getNeuloz.
        Neuloz.setText("");
        // The debug menu starts hidden here; debug(true) is the only method shown that makes it
        // visible again.
        MBpDebug.setVisible(false);
        hidenFunction();
        yourself = this;
        // Reacts to window state changes rather than to resizes, so the user can still drag the
        // frame to any size. Only switching to the maximized state is refused.
        addWindowStateListener(new WindowAdapter()
        {
            @Override
            public void windowStateChanged(WindowEvent e)
            {
                // getNewState is a bit mask, and this test compares the whole value. Only the
                // exact MAXIMIZED_BOTH value is refused; a combined state such as MAXIMIZED_BOTH
                // together with ICONIFIED takes the first branch. That first branch calls
                // WindowAdapter's empty default, so it does nothing.
                if (e.getNewState() != Frame.MAXIMIZED_BOTH)
                {
                    super.windowStateChanged(e);
                } else
                {
                    // Resetting to NORMAL from inside the listener raises another state change
                    // with the new state NORMAL. That event takes the first branch and stops
                    // there, so the reset does not loop.
                    yourself.setExtendedState(Frame.NORMAL);
                    // Unlike the call in Vzhled, this message is shown without passing a parent
                    // component.
                    Zprava.zpravaT("Program není stavěný pro maximalizovaný stav!\nJe povoleno měnit velikost z důvodu měnění velikosti panelů!");

                }
            }
        });
    }

    /**
     * Hides the help item and the old-files import item, whose handlers only throw NecoJsiZapomel.
     * Their listeners stay attached, so showing the items again through the public getters makes
     * those throws reachable.
     */
    private void hidenFunction()
    {
        MBNapoveda.setVisible(false);
        MoldStruct.setVisible(false);

    }

    /**
     * Looks for the Metal look and feel by class name in the installed list. If it is missing, it
     * shows a warning and falls back to the cross-platform default, then installs the chosen class
     * globally through UIManager. Every failure is only logged at SEVERE, and construction
     * continues with whatever look and feel was already active.
     */
    private void Vzhled()
    {
        UIManager.LookAndFeelInfo[] installedLookAndFeels = UIManager.getInstalledLookAndFeels();
        String tmp = null;
        // The scan stops at the first match. tmp ends up equal to the literal it was compared
        // with, so the loop only confirms that the class is installed.
        for (int i = 0; i < installedLookAndFeels.length; i++)
        {
            if ("javax.swing.plaf.metal.MetalLookAndFeel".equals(installedLookAndFeels[i].getClassName()))
            {
                tmp = installedLookAndFeels[i].getClassName();
                break;
            }
        }
        // Both constructors run Vzhled first, so this message gets the frame as its parent while
        // the frame is still unpacked and has no components.
        if (tmp == null)
        {
            Zprava.zpravaT("Pozor, není instalovaný pracovní vzhled aplikace, bude použit \"" + UIManager.getCrossPlatformLookAndFeelClassName()
                    + "\", některé texty nemusí být čitelné!", this);
            tmp = UIManager.getCrossPlatformLookAndFeelClassName();
        }
        // setLookAndFeel declares these four checked exceptions. Each catch logs with a null
        // message, so the log record carries only the exception itself.
        try
        {
            UIManager.setLookAndFeel(tmp);
        } catch (ClassNotFoundException ex)
        {
            Logger.getLogger(Fakturolam.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex)
        {
            Logger.getLogger(Fakturolam.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex)
        {
            Logger.getLogger(Fakturolam.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex)
        {
            Logger.getLogger(Fakturolam.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Switches five File items in one call: close, save, restore from file, make backup and
     * restore from backup. New, Open and Exit keep their current state. For example,
     * hromadneVypinani(false) greys out only those five items.
     */
    public void hromadneVypinani(boolean bool)
    {
        MzavriS.setEnabled(bool);
        MulozitSoubor.setEnabled(bool);
        MbObnovitProjektSoubor.setEnabled(bool);
        MudelejZalohu.setEnabled(bool);
        MobnovitZaloha.setEnabled(bool);
    }

    /**
     * Builds a new two-element array on every call. Index 0 is the red Neuloz label and index 1 is
     * the OtevrenySoubor label, and callers depend on that order. The elements are the live
     * widgets, so setting text on them changes the status bar directly.
     */
    public JLabel[] Kvzpisu()
    {
        JLabel[] tmp = new JLabel[2];
        tmp[0] = Neuloz;
        tmp[1] = OtevrenySoubor;
        return tmp;
    }

    /**
     * JFrame forwards add to its content pane, which uses BorderLayout by default and lays out one
     * component per region. Adding a second panel at CENTER takes over the region but leaves the
     * old panel in the container, so the old panel has to go through Panelremove to leave it.
     * Nothing here calls revalidate or repaint, so the caller must do that for the swap to appear.
     */
    public void Paneladd(java.awt.Component panel)
    {
        add(panel, java.awt.BorderLayout.CENTER);
    }

    /**
     * A null panel is a no-op, so this can be called before any panel was ever added. Like add,
     * remove is forwarded to the content pane.
     */
    public void Panelremove(java.awt.Component panel)
    {
        if (panel != null)
        {
            remove(panel);
        }
    }

    /**
     * Creates every widget first, then lays out the status bar at PAGE_END and fills the menu bar.
     * Each menu item gets an anonymous ActionListener that forwards to a private handler below.
     * pack runs at the very end so the frame is sized from the finished status bar and menu bar.
     */
    private void initComponents()
    {

        StatusBar = new javax.swing.JPanel();
        Otevreno = new javax.swing.JPanel();
        OtevrenySoubor = new javax.swing.JLabel();
        Warning = new javax.swing.JPanel();
        Neuloz = new javax.swing.JLabel();
        jMenuBar1 = new javax.swing.JMenuBar();
        MBSoubor = new javax.swing.JMenu();
        MnovySoubor = new javax.swing.JMenuItem();
        MotevritSoubor = new javax.swing.JMenuItem();
        MzavriS = new javax.swing.JMenuItem();
        MulozitSoubor = new javax.swing.JMenuItem();
        MbObnovitProjektSoubor = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        MudelejZalohu = new javax.swing.JMenuItem();
        MobnovitZaloha = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        MbExit1 = new javax.swing.JMenuItem();
        MBzakaznici = new javax.swing.JMenu();
        MbUlozitZakazniky = new javax.swing.JMenuItem();
        MbObnovitZakaznikySoubor = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        MbUdelatZalohuZakaznici = new javax.swing.JMenuItem();
        MbObnovitZakaznikyZaloha = new javax.swing.JMenuItem();
        MBMoznosti = new javax.swing.JMenu();
        MbNastaveni = new javax.swing.JMenuItem();
        MBNapoveda = new javax.swing.JMenuItem();
        MBVerze = new javax.swing.JMenuItem();
        MImportExport = new javax.swing.JMenu();
        MXML = new javax.swing.JMenuItem();
        MoldStruct = new javax.swing.JMenuItem();
        MBpDebug = new javax.swing.JMenu();
        MbExit = new javax.swing.JMenuItem();
        jMenuItem1 = new javax.swing.JMenuItem();
        jMenu1 = new javax.swing.JMenu();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMenuItem4 = new javax.swing.JMenuItem();
        jMenuItem5 = new javax.swing.JMenuItem();
        jMenuItem8 = new javax.swing.JMenuItem();
        jMenuItem6 = new javax.swing.JMenuItem();
        jMenuItem7 = new javax.swing.JMenuItem();

        // With DO_NOTHING_ON_CLOSE, the window's close button does nothing here unless a
        // WindowListener registered elsewhere handles windowClosing. The File menu's exit item
        // goes through Spravce_dat().ukonceniProgramu instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconImages(null);

        StatusBar.setBorder(javax.swing.BorderFactory.createEtchedBorder(java.awt.Color.white, null));
        // A maximum width of 32767 (Short.MAX_VALUE) lets the bar stretch horizontally. The
        // maximum and preferred height of 24 keep it from growing vertically.
        StatusBar.setMaximumSize(new java.awt.Dimension(32767, 24));
        StatusBar.setPreferredSize(new java.awt.Dimension(100, 24));
        // The X-axis BoxLayout places the panels left to right in the order they are added below:
        // the opened-file panel first, then the warning panel.
        StatusBar.setLayout(new javax.swing.BoxLayout(StatusBar, javax.swing.BoxLayout.X_AXIS));

        // Centred with a 5-pixel horizontal gap and a 2-pixel vertical gap. Baseline alignment
        // lines up text from components that use different fonts.
        java.awt.FlowLayout otevrenoLayout = new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 2);
        otevrenoLayout.setAlignOnBaseline(true);
        Otevreno.setLayout(otevrenoLayout);

        OtevrenySoubor.setText("OtevrenySoubor");
        Otevreno.add(OtevrenySoubor);

        StatusBar.add(Otevreno);

        // The warning panel asks for 250 by 20 pixels. Under the X-axis BoxLayout, any width
        // beyond the preferred sizes is shared between the two panels according to their maximum
        // sizes.
        Warning.setPreferredSize(new java.awt.Dimension(250, 20));
        java.awt.FlowLayout warningLayout = new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0);
        warningLayout.setAlignOnBaseline(true);
        Warning.setLayout(warningLayout);

        // A red 14-point label. The Init-taking constructor clears its text, and later its text
        // and tooltip are reached through Kvzpisu, getNeuloz and getNeulozsetToolTipText.
        Neuloz.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        Neuloz.setForeground(new java.awt.Color(255, 0, 0));
        Neuloz.setText("Neulozeno");
        Neuloz.setToolTipText("pici kuva drat");
        Warning.add(Neuloz);

        StatusBar.add(Warning);

        // The bar takes the content pane's PAGE_END region while Paneladd uses CENTER, so swapped
        // panels never displace the status bar.
        getContentPane().add(StatusBar, BorderLayout.PAGE_END);

        MBSoubor.setText("Soubor");

        MnovySoubor.setText("Nový projekt");
        // Every menu item below follows the same pattern: set the label, attach an anonymous
        // listener that calls exactly one private handler, then add the item to its menu. Handlers
        // run on the event dispatch thread.
        MnovySoubor.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MnovySouborActionPerformed(evt);
            }
        });
        MBSoubor.add(MnovySoubor);

        MotevritSoubor.setText("Otevřít projekt");
        MotevritSoubor.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MotevritSouborActionPerformed(evt);
            }
        });
        MBSoubor.add(MotevritSoubor);

        MzavriS.setText("Zavřít projekt");
        MzavriS.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                clikZavri(evt);
            }
        });
        MBSoubor.add(MzavriS);

        MulozitSoubor.setText("Uložit projekt");
        MulozitSoubor.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MulozitSouborActionPerformed(evt);
            }
        });
        MBSoubor.add(MulozitSoubor);

        MbObnovitProjektSoubor.setText("Obnovit projekt ze souboru");
        MbObnovitProjektSoubor.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbObnovitProjektSouborActionPerformed(evt);
            }
        });
        MBSoubor.add(MbObnovitProjektSoubor);
        // The separators split the File menu into three groups: project file actions, backup
        // actions, and exit.
        MBSoubor.add(jSeparator1);

        MudelejZalohu.setText("Udělat zálohu projektu");
        MudelejZalohu.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MudelejZalohuActionPerformed(evt);
            }
        });
        MBSoubor.add(MudelejZalohu);

        MobnovitZaloha.setText("Obnovit projekt ze zálohy");
        MobnovitZaloha.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MobnovitZalohaActionPerformed(evt);
            }
        });
        MBSoubor.add(MobnovitZaloha);
        MBSoubor.add(jSeparator2);

        MbExit1.setText("Zavřít program");
        MbExit1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbExit1ActionPerformed(evt);
            }
        });
        MBSoubor.add(MbExit1);

        jMenuBar1.add(MBSoubor);

        MBzakaznici.setText("Zákazníci");

        MbUlozitZakazniky.setText("Uložit zákazníky");
        MbUlozitZakazniky.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbUlozitZakaznikyActionPerformed(evt);
            }
        });
        MBzakaznici.add(MbUlozitZakazniky);

        MbObnovitZakaznikySoubor.setText("Obnovit zákazníky ze souboru");
        MbObnovitZakaznikySoubor.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbObnovitZakaznikySouborActionPerformed(evt);
            }
        });
        MBzakaznici.add(MbObnovitZakaznikySoubor);
        MBzakaznici.add(jSeparator3);

        MbUdelatZalohuZakaznici.setText("Udělat zálohu zákazníků");
        MbUdelatZalohuZakaznici.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbUdelatZalohuZakazniciActionPerformed(evt);
            }
        });
        MBzakaznici.add(MbUdelatZalohuZakaznici);

        MbObnovitZakaznikyZaloha.setText("Obnovit zákazníky ze zálohy");
        MbObnovitZakaznikyZaloha.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbObnovitZakaznikyZalohaActionPerformed(evt);
            }
        });
        MBzakaznici.add(MbObnovitZakaznikyZaloha);

        jMenuBar1.add(MBzakaznici);

        MBMoznosti.setText("Možnosti");

        MbNastaveni.setText("Nastavení");
        MbNastaveni.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbNastaveniActionPerformed(evt);
            }
        });
        MBMoznosti.add(MbNastaveni);

        // This help item is added to the menu but hidden by hidenFunction whenever the frame is
        // built through the Init-taking constructor.
        MBNapoveda.setText("Nápověda");
        MBNapoveda.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MBNapovedaActionPerformed(evt);
            }
        });
        MBMoznosti.add(MBNapoveda);

        MBVerze.setText("Verze");
        MBVerze.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MBVerzeActionPerformed(evt);
            }
        });
        MBMoznosti.add(MBVerze);

        MImportExport.setText("Import Export");

        MXML.setText("XML");
        MXML.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MXMLActionPerformed(evt);
            }
        });
        MImportExport.add(MXML);

        // Like the help item, this is hidden by hidenFunction in the Init-taking constructor.
        MoldStruct.setText("Staré soubory");
        MoldStruct.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MoldStructActionPerformed(evt);
            }
        });
        MImportExport.add(MoldStruct);

        MBMoznosti.add(MImportExport);

        jMenuBar1.add(MBMoznosti);

        // The debug menu holds an immediate exit, a print item, a two-item inserter submenu, a
        // Smazat submenu and a test item. The Init-taking constructor hides the whole menu, and
        // debug(true) shows it.
        MBpDebug.setText("Nástroje Debug");

        MbExit.setText("Zavřít");
        MbExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                MbExitActionPerformed(evt);
            }
        });
        MBpDebug.add(MbExit);

        jMenuItem1.setText("Debug Print");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem1ActionPerformed(evt);
            }
        });
        MBpDebug.add(jMenuItem1);

        jMenu1.setText("Generator inserter");

        jMenuItem2.setText("Zákazník");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);

        jMenuItem3.setText("Faktura");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem3);

        MBpDebug.add(jMenu1);

        jMenu2.setText("Smazat");

        // The codes sent to ini.mod().doI follow the handlers, not the menu order. Nastavení sends
        // 1, Zákazníci 2, Projekty 5, Vše 3, and the Test 1 projekt item 4.
        jMenuItem4.setText("Nastavení");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem4);

        jMenuItem5.setText("Zákazníci");
        jMenuItem5.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem5ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem5);

        jMenuItem8.setText("Projekty");
        jMenuItem8.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem8ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem8);

        jMenuItem6.setText("Vše");
        jMenuItem6.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem6ActionPerformed(evt);
            }
        });
        jMenu2.add(jMenuItem6);

        MBpDebug.add(jMenu2);

        jMenuItem7.setText("Test 1 projekt");
        jMenuItem7.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem7ActionPerformed(evt);
            }
        });
        MBpDebug.add(jMenuItem7);

        jMenuBar1.add(MBpDebug);

        setJMenuBar(jMenuBar1);

        // Nothing in this class calls setVisible, so the packed frame stays hidden until other
        // code shows it.
        pack();
    }

    /**
     * Ends the JVM directly and skips Spravce_dat().ukonceniProgramu, which the File menu's exit
     * item uses, so none of that method's work runs.
     */
    private void MbExitActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbExitActionPerformed
        System.exit(0);
    }//GEN-LAST:event_MbExitActionPerformed

    /**
     * Asks the panel manager to swap the centre area to the settings panel. The swap itself,
     * including any Paneladd and Panelremove calls, happens on that side.
     */
    private void MbNastaveniActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbNastaveniActionPerformed
        ini.Spravce_panelu().prohodPanely(Panely.NASTAENIPANEL);
    }//GEN-LAST:event_MbNastaveniActionPerformed

    private void MzavriSouborActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MzavriSouborActionPerformed

    }//GEN-LAST:event_MzavriSouborActionPerformed

    /**
     * The File menu handlers from here on each make one call on ini.Spravce_dat() and nothing
     * else. Any dialogs, status-bar updates or hromadneVypinani calls must come from that side.
     */
    private void MnovySouborActionPerformed(java.awt.event.ActionEvent evt)
    { //GEN-FIRST:event_MnovySouborActionPerformed

        ini.Spravce_dat().novyProjekt();


    }//GEN-LAST:event_MnovySouborActionPerformed

    private void MotevritSouborActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MotevritSouborActionPerformed

        ini.Spravce_dat().otevritProjekt();

    }//GEN-LAST:event_MotevritSouborActionPerformed

    private void MulozitSouborActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MulozitSouborActionPerformed

        ini.Spravce_dat().ulozitProjekt();

    }//GEN-LAST:event_MulozitSouborActionPerformed

    private void MudelejZalohuActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MudelejZalohuActionPerformed

        ini.Spravce_dat().UdelatZalohuProjektu();

    }//GEN-LAST:event_MudelejZalohuActionPerformed

    private void MobnovitZalohaActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MobnovitZalohaActionPerformed

        ini.Spravce_dat().ObnovitZeZalohyProjektu();

    }//GEN-LAST:event_MobnovitZalohaActionPerformed

    /**
     * The version item opens a window through the window manager rather than swapping the centre
     * panel.
     */
    private void MBVerzeActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MBVerzeActionPerformed
        ini.Spravce_oken().OtevriInformaceAutora();
    }//GEN-LAST:event_MBVerzeActionPerformed

    /**
     * This is the handler the close item is wired to.
     */
    private void clikZavri(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_clikZavri
        ini.Spravce_dat().zavritProjekt();

    }//GEN-LAST:event_clikZavri

    /**
     * The exception leaves actionPerformed on the event dispatch thread and goes to that thread's
     * uncaught-exception handling; the window keeps running.
     */
    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem1ActionPerformed
        throw new NecoJsiZapomel("Co takhle nejdriv pridat fci k tisku?");
    }//GEN-LAST:event_jMenuItem1ActionPerformed

    /**
     * The File menu exit, unlike the debug exit, hands shutdown to Spravce_dat().ukonceniProgramu.
     */
    private void MbExit1ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbExit1ActionPerformed
        ini.Spravce_dat().ukonceniProgramu();
    }//GEN-LAST:event_MbExit1ActionPerformed

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem3ActionPerformed
    }//GEN-LAST:event_jMenuItem3ActionPerformed

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem2ActionPerformed
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    /**
     * Each Smazat handler and the test handler pass a fixed integer to ini.mod().doI and do
     * nothing else; see the code table above the Smazat items.
     */
    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem4ActionPerformed
        ini.mod().doI(1);
    }//GEN-LAST:event_jMenuItem4ActionPerformed

    private void jMenuItem5ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem5ActionPerformed
        ini.mod().doI(2);
    }//GEN-LAST:event_jMenuItem5ActionPerformed

    private void jMenuItem6ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem6ActionPerformed
        ini.mod().doI(3);
    }//GEN-LAST:event_jMenuItem6ActionPerformed

    private void jMenuItem7ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem7ActionPerformed
        ini.mod().doI(4);
    }//GEN-LAST:event_jMenuItem7ActionPerformed

    private void jMenuItem8ActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_jMenuItem8ActionPerformed
        ini.mod().doI(5);
    }//GEN-LAST:event_jMenuItem8ActionPerformed

    /**
     * Restoring a project from a file uses otevritProjektROP, a separate method from the plain
     * open call in MotevritSouborActionPerformed.
     */
    private void MbObnovitProjektSouborActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbObnovitProjektSouborActionPerformed
        ini.Spravce_dat().otevritProjektROP();

    }//GEN-LAST:event_MbObnovitProjektSouborActionPerformed

    /**
     * The customer handlers mirror the project ones, each making a single call on Spravce_dat for
     * save, restore from file, restore from backup or make backup.
     */
    private void MbUlozitZakaznikyActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbUlozitZakaznikyActionPerformed
        ini.Spravce_dat().ulozZakazniky();
    }//GEN-LAST:event_MbUlozitZakaznikyActionPerformed

    private void MbObnovitZakaznikySouborActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbObnovitZakaznikySouborActionPerformed
        ini.Spravce_dat().ObnovZakazniky();
    }//GEN-LAST:event_MbObnovitZakaznikySouborActionPerformed

    private void MbObnovitZakaznikyZalohaActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbObnovitZakaznikyZalohaActionPerformed
        ini.Spravce_dat().ObnovitZeZalohyZakazniky();
    }//GEN-LAST:event_MbObnovitZakaznikyZalohaActionPerformed

    private void MbUdelatZalohuZakazniciActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MbUdelatZalohuZakazniciActionPerformed
        ini.Spravce_dat().UdelatZalohuZakazniku();
    }//GEN-LAST:event_MbUdelatZalohuZakazniciActionPerformed

    /**
     * Reachable only if the help item is shown again, since hidenFunction hides it in the
     * Init-taking constructor. When reached, the throw behaves as in the debug print handler.
     */
    private void MBNapovedaActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MBNapovedaActionPerformed
        throw new NecoJsiZapomel();
    }//GEN-LAST:event_MBNapovedaActionPerformed

    /**
     * Swaps the centre area to the XML import/export panel through the same panel manager as the
     * settings item.
     */
    private void MXMLActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MXMLActionPerformed
        ini.Spravce_panelu().prohodPanely(Panely.XMLIMPORT_EXPORT);
    }//GEN-LAST:event_MXMLActionPerformed

    private void MoldStructActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_MoldStructActionPerformed
        throw new NecoJsiZapomel();
    }//GEN-LAST:event_MoldStructActionPerformed

    /**
     * Prints each argument as value, " of ", then the count; for arguments a and b it prints "a of
     * 2" and "b of 2". It then schedules new Init() on the event dispatch thread so Swing objects
     * are created there, and it does not keep the Init reference.
     */
    public static void main(String[] args)
    {
        int i = args.length;
        for (int u = 0; u < i; u++)
        {
            System.out.println(args[u] + " of " + i);
        }

        /*
         * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new Init();
            }
        });
    }
    /**
     * The widget fields are assigned only in initComponents. Before that, for example while Init's
     * constructor runs inside the no-arg constructor, they are null, and so are the getters that
     * return them.
     */
    private JMenu MBSoubor;
    private JMenuItem MBNapoveda;
    private JMenuItem MBVerze;
    private JMenu MBMoznosti;
    private JMenu MBpDebug;
    private JMenuItem MbExit;
    private JMenuItem MbExit1;
    private JMenuItem MbNastaveni;
    private JMenuItem MnovySoubor;
    private JMenuItem MobnovitZaloha;
    private JMenuItem MotevritSoubor;
    private JMenuItem MudelejZalohu;
    private JMenuItem MulozitSoubor;
    private JMenuItem MzavriS;
    private JLabel Neuloz;
    private JPanel Otevreno;
    private JLabel OtevrenySoubor;
    private JPanel StatusBar;
    private JPanel Warning;
    private JMenu jMenu1;
    private JMenu jMenu2;
    private JMenuBar jMenuBar1;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JMenuItem jMenuItem5;
    private JMenuItem jMenuItem6;
    private JMenuItem jMenuItem7;
    private JMenuItem jMenuItem8;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;

    /**
     * These fields are filled by initComponents like the block above.
     */
    private JMenuItem MbObnovitProjektSoubor;
    private JMenuItem MbObnovitZakaznikySoubor;
    private JMenuItem MbObnovitZakaznikyZaloha;
    private JMenuItem MbUdelatZalohuZakaznici;
    private JMenuItem MbUlozitZakazniky;
    private JMenu MBzakaznici;
    private JMenu MImportExport;
    private JMenuItem MXML;
    private JMenuItem MoldStruct;

    /**
     * The getters return the live widgets, not copies, so a caller that changes their text,
     * visibility or enablement changes this window directly.
     */
    public JMenu getMBzakaznici()
    {
        return MBzakaznici;
    }

    public JMenuItem getMbObnovitProjektSoubor()
    {
        return MbObnovitProjektSoubor;
    }

    public JMenu getMImportExport()
    {
        return MImportExport;
    }

    public JMenu getMBMoznosti()
    {
        return MBMoznosti;
    }

    public JMenuItem getMBNapoveda()
    {
        return MBNapoveda;
    }

    public JMenu getMBSoubor()
    {
        return MBSoubor;
    }

    public JMenuItem getMBVerze()
    {
        return MBVerze;
    }

    public JMenu getMBpDebug()
    {
        return MBpDebug;
    }

    public JMenuItem getMbExit()
    {
        return MbExit;
    }

    public JMenuItem getMbExit1()
    {
        return MbExit1;
    }

    public JMenuItem getMbNastaveni()
    {
        return MbNastaveni;
    }

    public JMenuItem getMnovySoubor()
    {
        return MnovySoubor;
    }

    public JMenuItem getMobnovitZaloha()
    {
        return MobnovitZaloha;
    }

    public JMenuItem getMotevritSoubor()
    {
        return MotevritSoubor;
    }

    public JMenuItem getMudelejZalohu()
    {
        return MudelejZalohu;
    }

    public JMenuItem getMulozitSoubor()
    {
        return MulozitSoubor;
    }

    public JMenuItem getMzavriS()
    {
        return MzavriS;
    }

    public JLabel getNeuloz()
    {
        return Neuloz;
    }

    public JPanel getOtevreno()
    {
        return Otevreno;
    }

    public JLabel getOtevrenySoubor()
    {
        return OtevrenySoubor;
    }

    public JPanel getStatusBar()
    {
        return StatusBar;
    }

    public JPanel getWarning()
    {
        return Warning;
    }

    public JMenu getjMenu1()
    {
        return jMenu1;
    }

    public JMenuBar getjMenuBar1()
    {
        return jMenuBar1;
    }

    public JMenuItem getjMenuItem1()
    {
        return jMenuItem1;
    }

    public JMenuItem getjMenuItem2()
    {
        return jMenuItem2;
    }

    public JMenuItem getjMenuItem3()
    {
        return jMenuItem3;
    }

    /**
     * Shows or hides the whole debug menu. This is the counterpart of the hiding done in the
     * Init-taking constructor.
     */
    public void debug(boolean debug)
    {
        MBpDebug.setVisible(debug);
    }

    /**
     * Writes the left status label, the same widget returned at index 1 of Kvzpisu and by
     * getOtevrenySoubor.
     */
    public void OtevrenySouborSetText(String t)
    {
        OtevrenySoubor.setText(t);

    }

    /**
     * Sets the same tooltip on both the warning panel and the Neuloz label, so hovering over
     * either shows it. This replaces the label's tooltip from initComponents.
     */
    public void getNeulozsetToolTipText(String string)
    {
        Warning.setToolTipText(string);
        Neuloz.setToolTipText(string);
    }
}
