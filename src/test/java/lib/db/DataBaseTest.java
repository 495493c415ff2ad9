/*
 * Runs the database layer on an in-memory Derby database: DataBase opens the connection,
 * DBOperation runs statements and queries, and DataTableModel shows a result set in a JTable.
 * Calls that show a modal dialog are preceded by Dialogs.closeWhenShown, which closes the dialog
 * and hands back its message.
 */
package lib.db;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lib.Dialogs;
import lib.db.operation.DBOperation;
import lib.db.ui.ConnectDialog;
import lib.file.ini.PropIni;
import lib.model.DataTableModel;

class DataBaseTest {

    /**
     * With create=true the in-memory database is made on first connect, so no files are left on
     * disk.
     */
    private static final String MEMORY_DB = "derby:memory:backend;create=true";

    @Test
    void queriesShowInATableMadeBeforeTheData() throws Exception {
        DataBase db = new DataBase(MEMORY_DB, "app", "app", 0);
        DBOperation op = new DBOperation(db.getConnection());
        op.SQL("CREATE TABLE city (id INT, name VARCHAR(20))");
        op.SQL("INSERT INTO city VALUES (1, 'Київ'), (2, 'Львів')");
        // Derby folds unquoted identifiers to upper case, so the column is looked up as NAME.
        assertEquals(List.of("Київ", "Львів"), op.getArrayListDB("NAME", "SELECT name FROM city ORDER BY id"));
        // getObject is expected to give the last row's value, Львів, not the first.
        assertEquals("Львів", op.getObject("NAME", "SELECT name FROM city ORDER BY id"));

        DataTableModel model = new DataTableModel();
        // The table exists before any data, so the two columns asserted below appear only if the
        // model tells the table its structure changed.
        JTable table = new JTable(model);
        model.setDataSource(op.getResultSet("SELECT id, name FROM city ORDER BY id"), new String[]{"№", "Місто"});
        assertEquals(2, table.getColumnCount());
        assertEquals("Місто", table.getColumnName(1));
        assertEquals(Integer.class, table.getColumnClass(0));
        assertEquals(String.class, table.getColumnClass(1));
        assertEquals(2, table.getRowCount());
        assertEquals("Львів", table.getValueAt(1, 1));

        // A second source replaces the first: two columns become one, and COUNT(*) over the two
        // rows reads back as 2.
        model.setDataSource(op.getResultSet("SELECT COUNT(*) FROM city"), new String[]{"Всього"});
        assertEquals(1, table.getColumnCount());
        assertEquals("Всього", table.getColumnName(0));
        assertEquals(2, table.getValueAt(0, 0));

        // This dialog's title is lower-case error, unlike the ERROR title of errorMessage; Derby's
        // message names the table in upper case.
        CompletableFuture<String> shown = Dialogs.closeWhenShown("error");
        assertNull(op.getResultSet("SELECT * FROM missing_table"));
        assertTrue(shown.get(10, SECONDS).contains("MISSING_TABLE"));
        db.CloseDB();
    }

    @Test
    void driverThatCannotBeHadIsReported() throws Exception {
        CompletableFuture<String> shown = Dialogs.closeWhenShown(UIManager.getString("OptionPane.messageDialogTitle"));
        // Driver index 4 is expected to name the JDBC-ODBC bridge class, which current JDKs do not
        // ship, so loading it fails.
        new DataBase("odbc:demo", "app", "app", 4);
        assertTrue(shown.get(10, SECONDS).contains("sun.jdbc.odbc.JdbcOdbcDriver"));
    }

    @Test
    void missingCredentialOpensConnectDialog() throws Exception {
        String title = ResourceBundle.getBundle("db/ui/res").getString("title_dlg");
        CompletableFuture<String> shown = Dialogs.closeWhenShown(title);
        // A null password alone should send DataBase to ConnectDialog instead of connecting.
        new DataBase(MEMORY_DB, "app", null, 0);
        shown.get(10, SECONDS);
    }

    @Test
    void connectDialogFillsTheAddressOfTheChosenDriver() {
        // Passing false makes the dialog non-modal, so the constructor returns and the fields can
        // be read directly.
        ConnectDialog dialog = new ConnectDialog(null, false);
        assertEquals("Подключение к базе данных", dialog.getTitle());
        assertTrue(Dialogs.all(dialog, JButton.class).stream().map(JButton::getText).toList()
                .containsAll(List.of("Сохранить", "Отмена")));
        JTextField nameBase = Dialogs.all(dialog, JTextField.class).get(0);
        assertEquals("derby:", nameBase.getText());
        Dialogs.all(dialog, JComboBox.class).get(0).setSelectedIndex(2);
        assertEquals("mysql://localhost:3306/", nameBase.getText());
        dialog.dispose();
    }

    @Test
    void propIniKeepsEveryKeyWritten(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("prop.pr");
        PropIni ini = new PropIni(file.toString());
        // Each write reloads the file before storing, so all three keys must survive.
        ini.WriteString("dbName", "derby:demo");
        ini.WriteString("user", "app");
        ini.WriteString("drv", "2");
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(file.toFile())) {
            saved.load(in);
        }
        assertEquals("derby:demo", saved.getProperty("dbName"));
        assertEquals("app", saved.getProperty("user"));
        assertEquals("2", saved.getProperty("drv"));
    }
}
