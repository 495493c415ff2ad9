/*
 * Exercises the desktop helpers in a live AWT/Swing session: window opacity set from a percentage,
 * a tray icon with its popup menu, an external command, and the error dialog. Each test makes its
 * own windows or temporary files. The dialog test starts Dialogs.closeWhenShown first, so the
 * modal dialog is closed and the call under test can return.
 */
package lib;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lib.cmd.runCMD;
import lib.messages.error.errorMessage;
import lib.transparency.transpar;
import lib.tray.tray;

class DesktopTest {

    @Test
    void transparSetsOpacityFromAPercentage() {
        JFrame frame = new JFrame();
        // Window.setOpacity below 1 throws on a decorated frame or dialog, so both windows drop
        // their decorations before the call.
        frame.setUndecorated(true);
        JDialog dialog = new JDialog();
        dialog.setUndecorated(true);
        new transpar().setTransparency(frame, 75);
        new transpar().setTransparency(dialog, 75);
        // A percentage of 75 is expected to become 0.75f; the 1e-6 delta absorbs float rounding.
        assertEquals(0.75f, frame.getOpacity(), 1e-6);
        assertEquals(0.75f, dialog.getOpacity(), 1e-6);
        frame.dispose();
        dialog.dispose();
    }

    @Test
    void trayPutsTheIconWithItsMenuInTheSystemTray() {
        PopupMenu menu = new PopupMenu();
        menu.add("Вихід");
        new tray("icon.png", "Back end", menu);
        // The icon is found by its tooltip, which the test expects to be the constructor's second
        // argument; orElseThrow fails the test when no such icon was added.
        TrayIcon icon = Arrays.stream(SystemTray.getSystemTray().getTrayIcons())
                .filter(t -> "Back end".equals(t.getToolTip())).findFirst().orElseThrow();
        assertSame(menu, icon.getPopupMenu());
    }

    @Test
    void runCMDRunsTheCommand(@TempDir Path dir) throws Exception {
        Path made = dir.resolve("made");
        new runCMD("touch " + made);
        // The command may finish after the constructor returns, so the file is polled up to 100
        // times at 50 ms, about 5 seconds, before the assertion.
        for (int i = 0; i < 100 && !Files.exists(made); i++) {
            Thread.sleep(50);
        }
        assertTrue(Files.exists(made));
    }

    @Test
    void errorMessageShowsItsTextInAnErrorDialog() throws Exception {
        // The watcher must start before error(), because the modal dialog blocks that call until
        // the watcher disposes of it.
        CompletableFuture<String> shown = Dialogs.closeWhenShown("ERROR");
        new errorMessage().error("Нема зв'язку");
        assertEquals("Нема зв'язку", shown.get(10, SECONDS));
    }
}
