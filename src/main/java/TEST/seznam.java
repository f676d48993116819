/*
 * Frame with a list at the top that starts with two entries, and a button at the bottom. Each
 * press appends the same six entries to the list's model, so repeated presses add duplicates.
 * Closing the frame ends the program.
 */
package TEST;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;

public class seznam extends JFrame {
    private JButton but=new JButton();
    private DefaultListModel listModel= new DefaultListModel<>();
    private JList list;
    private void neco(ActionEvent evt) {    
        listModel.addElement("Treti");
        listModel.addElement("Ctvrty");
        listModel.addElement("Paty");
        listModel.addElement("Sesty");
        listModel.addElement("Sedmi");
        listModel.addElement("Osmi");
        // This is the model already passed to the JList constructor, so the added entries appear
        // through the model's own events.
        list.setModel(listModel);
    }

    public seznam() {
        listModel.addElement("První");
        listModel.addElement("Druhý");
        list = new JList(listModel);
        but.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                neco(evt);
            }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(list,BorderLayout.NORTH);
        getContentPane().add(but,BorderLayout.SOUTH);
        setSize(new Dimension(400, 300));
        setTitle("Seznam");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // BorderLayout sets the list's bounds when the frame is laid out, which replaces this
        // size.
        list.setSize(60, 30);
    }

    public static void main(String args[]) {
        seznam sez=new seznam();
        sez.show();
    }
}
