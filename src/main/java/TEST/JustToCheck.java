/*
 * Opens an empty undecorated 300 by 300 window centred on the screen. actionPerformed only prints
 * a message and is not registered with any component here.
 */
package TEST;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JWindow;

public class JustToCheck extends JWindow implements ActionListener{

  public JustToCheck(){
    JComponent cont=(JComponent)getContentPane();
    cont.setLayout(new FlowLayout());
    setPreferredSize(new Dimension(300,300));    
    setSize(300,300);
    setLocationRelativeTo(null);
    // pack resizes to the preferred size set above, so the window stays 300 by 300.
    pack();
    show();
  }

  
  public void actionPerformed(ActionEvent e){
    System.out.println("Label got clicked!");
  }
 
  public static void main(String[] s){
     new JustToCheck();
  }
}
