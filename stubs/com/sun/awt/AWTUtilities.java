/*
 * Stand-in for com.sun.awt.AWTUtilities: the JDK dropped that class after Java 8 and no registry
 * serves it. It holds only the member lib.transparency.transpar calls, handing on to the JDK's
 * Window.setOpacity, which does the work.
 */
package com.sun.awt;

import java.awt.Window;

public final class AWTUtilities {

    private AWTUtilities() {
    }

    public static void setWindowOpacity(Window window, float opacity) {
        window.setOpacity(opacity);
    }
}
