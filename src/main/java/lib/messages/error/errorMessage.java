/*
 * Shows the given text in a modal, parentless error dialog.
 */
package lib.messages.error;

import javax.swing.JOptionPane;

public class errorMessage {
    public void error(String ex){
        JOptionPane.showMessageDialog(null, ex,"ERROR",JOptionPane.ERROR_MESSAGE);
    }
}
