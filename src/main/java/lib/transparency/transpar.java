/*
 * Sets a frame's or dialog's opacity from a percentage, divided by 100 because AWTUtilities takes
 * 0 to 1, so 75 gives 0.75.
 */
package lib.transparency;

import com.sun.awt.AWTUtilities;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class transpar {

    public void setTransparency(JFrame frame, float transp){
        AWTUtilities.setWindowOpacity(frame, transp / 100f);
    }
    
    public void setTransparency(JDialog dialog, float transp){
        AWTUtilities.setWindowOpacity(dialog, transp / 100f);
    }
}
