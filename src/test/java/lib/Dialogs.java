package lib;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helper: finds components, and closes the modal dialogs that the library's error paths show. */
public final class Dialogs {

    private Dialogs() {
    }

    /** Waits for a showing modal dialog with this title, closes it and completes with its message. */
    public static CompletableFuture<String> closeWhenShown(String title) {
        CompletableFuture<String> message = new CompletableFuture<>();
        Thread watcher = new Thread(() -> {
            for (int i = 0; i < 400; i++) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing() && title.equals(((Dialog) w).getTitle())) {
                        List<JOptionPane> panes = all(w, JOptionPane.class);
                        String text = panes.isEmpty() ? "" : String.valueOf(panes.get(0).getMessage());
                        // A dispose that comes before the modal show has started waiting is lost,
                        // and the caller waits for ever: give the show time to start first.
                        for (int p = 0; p < 10; p++) {
                            pause();
                        }
                        SwingUtilities.invokeLater(w::dispose);
                        message.complete(text);
                        return;
                    }
                }
                pause();
            }
        });
        watcher.setDaemon(true);
        watcher.start();
        return message;
    }

    private static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    public static <T> List<T> all(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(all((Container) c, type));
            }
        }
        return found;
    }
}
