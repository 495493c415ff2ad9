/*
 * Puts an icon with a tooltip title and popup menu into the system tray when the platform supports
 * one; otherwise the constructor does nothing.
 */
package lib.tray;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class tray {

    public tray(String trayImgName, String title, PopupMenu popup) {

        URL imgURL;
        // Resolved relative to this class's package unless the name starts with a slash.
        imgURL = tray.class.getResource(trayImgName);
        
        if (SystemTray.isSupported()) {
            SystemTray systemTray = SystemTray.getSystemTray();
            Image image = Toolkit.getDefaultToolkit().getImage(imgURL);

            TrayIcon trayIcon = new TrayIcon(image, title, popup);
            trayIcon.setImageAutoSize(true);

            try {
                systemTray.add(trayIcon);
            } catch (AWTException ex) {
                // A failed add is only logged, and no reference to the icon is kept.
                Logger.getLogger(tray.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
