import java.sql.ResultSet;
import java.sql.ResultSetMetaData;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import lib.db.DataBase;
import lib.db.operation.DBOperation;
import lib.model.DataTableModel;

/**
 * The README example: database name, user, password and driver index, then SQL statements, the
 * last one a query whose rows are shown in a window. With no arguments DataBase asks for the
 * settings in ConnectDialog.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            new DataBase(null, null, null, 0);
            return;
        }
        DataBase db = new DataBase(args[0], args[1], args[2], Integer.parseInt(args[3]));
        DBOperation op = new DBOperation(db.getConnection());
        for (int i = 4; i < args.length - 1; i++) {
            op.SQL(args[i]);
        }
        DataTableModel model = new DataTableModel();
        JFrame frame = new JFrame("Back end: " + args[0]);
        frame.add(new JScrollPane(new JTable(model)));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(480, 240);
        frame.setVisible(true);
        if (args.length > 4) {
            ResultSet rs = op.getResultSet(args[args.length - 1]);
            ResultSetMetaData meta = rs == null ? null : rs.getMetaData();
            String[] names = new String[meta == null ? 0 : meta.getColumnCount()];
            for (int i = 0; i < names.length; i++) {
                names[i] = meta.getColumnLabel(i + 1);
            }
            model.setDataSource(rs, names);
        }
    }
}
