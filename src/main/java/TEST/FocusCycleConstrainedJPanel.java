package TEST;

import javax.swing.JPanel;

/**
 * Panel that always reports itself as a focus cycle root, so focus traversal cycles within its
 * children.
 */
class FocusCycleConstrainedJPanel extends JPanel{
  public boolean isFocusCycleRoot(){
    return true;
  }
}
