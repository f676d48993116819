/*
 * Shows two undecorated windows, a 200 by 200 one at 220,220 and a 600 by 600 one at 20,20. Each
 * holds a panel that draws lines through its centre and the text "AA". A background thread then
 * grows the small window by 10 pixels ten times and shrinks it ten times, for five rounds, half a
 * second apart, and exits the program. Each step is queued on the event thread and moves the
 * window so its centre stays put, using velikost, the size before the step.
 */
package TEST;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JWindow;

public class TestSize extends JWindow implements  ActionListener {
private JWindow stred=new JWindow();
private Point lokace=null;
/**
 * Width and height stored as a Point; zmenPozici compares the new size with it and then updates
 * it.
 */
private Point velikost=null;
private Thread vlakno=null;

private Grafika kresli1=null;
private Grafika kresli2=null;
public TestSize() {
    Toolkit tk=Toolkit.getDefaultToolkit();
    tk.getScreenSize();
    pack();
    setPreferredSize(new Dimension(200,200));
    // The second pack applies the 200 by 200 preferred size, which getSize then hands to kresli1
    // below.
    pack();
    setLocation(220,220);
    //
    stred.setPreferredSize(new Dimension(600,600));
    stred.setSize(new Dimension(600,600));
    stred.pack();
    stred.setLocation(20,20);
    //
    kresli1=new Grafika(this.getSize());
    pack();
    kresli1.repaint();
    add(kresli1,BorderLayout.CENTER);
    //
    kresli2=new Grafika(stred.getSize());
    stred.pack();
    kresli2.repaint();
    stred.add(kresli2,BorderLayout.CENTER);
    stred.setVisible(true);
    //
    vlakno=new Thread(new rurun());
    // Set before the thread starts, so the first step never sees null and measures growth from 200
    // by 200.
    lokace=new Point(this.getLocation().x,this.getLocation().y);
    velikost=new Point(this.getSize().width,this.getSize().height);
    vlakno.start();
    }
    public void actionPerformed(ActionEvent evt) {
    System.exit(0);
    }
// grows and shrinks the window around its centre, then exits
private class rurun implements Runnable{
    public void run(){
        for(int u=0;u<5;u++){
            for(int i=0;i<10;i++){
                // Size and position changes run on the event thread; the worker thread only sleeps
                // between them.
                EventQueue.invokeLater(() -> {
                Dimension a=new Dimension(TestSize.this.getSize().width+10,TestSize.this.getSize().height+10);
                TestSize.this.setPreferredSize(a);
                TestSize.this.setSize(a);
                //
                zmenPozici();
                });
                //
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(TestSize.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            for(int i=0;i<10;i++){
                EventQueue.invokeLater(() -> {
                Dimension a=new Dimension(TestSize.this.getSize().width-10,TestSize.this.getSize().height-10);
                TestSize.this.setPreferredSize(a);
                TestSize.this.setSize(a);
                zmenPozici();
                });
                try{Thread.sleep(500);}catch(InterruptedException ex){Logger.getLogger(TestSize.class.getName()).log(Level.SEVERE, null, ex);}
            }
        }
        // Runs after 5 rounds of 10 growth and 10 shrink steps, 100 sleeps of 500 ms, about 50
        // seconds.
        System.exit(0);}
    private void zmenPozici(){
        Point tvelikost=new Point(TestSize.this.getSize().width,TestSize.this.getSize().height);
        // Example: a width change from 200 to 210 gives x = 5, so the window moves 5 left and
        // grows 5 on each side. Shrinking gives -5 and moves it right.
        int x=(tvelikost.x-velikost.x)/2;
        int y=(tvelikost.y-velikost.y)/2;
        TestSize.this.setLocation(TestSize.this.getLocation().x-x,TestSize.this.getLocation().y-y);
        lokace=new Point(TestSize.this.getLocation());
        velikost=tvelikost;
    }
} // end rurun
//
//
private class Grafika extends JPanel{
private Graphics gg=null;
public Grafika(Dimension temp){
    this.setSize(temp);
}
protected void paintComponent(Graphics g){
    super.paintComponent(g);
    gg=g;
    // Positions come from the panel's current size, so the lines follow each resize.
    g.drawLine(this.getSize().width/2,0,this.getSize().width/2,this.getSize().height);
    g.drawLine(0,this.getSize().height/2,this.getSize().width,this.getSize().height/2);
    g.drawString("AA",10,10);
    }
public void pisText(String te){
    if(gg!=null){
        gg.drawString(te,10,10);
        repaint();
    }
    }
    // end Grafika
}
//
// 
public static void main(String[] args) {
    // The window is created and shown on the event thread.
    java.awt.EventQueue.invokeLater(new Runnable() {public void run() {(new TestSize()).setVisible (true);    } });
    }    
}
