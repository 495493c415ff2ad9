/*
 * Runs SQL text on a connection supplied by the caller and shows every SQLException in an error
 * dialog instead of throwing it. getResultSet hands an open result set to the caller, SQL runs an
 * update and closes its statement, and getArrayListDB and getObject read one named column and
 * close what they open. The rs field is shared and overwritten by each query method.
 */
package lib.db.operation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class DBOperation {
    private Connection con;
    private ResultSet rs = null ;
    private PreparedStatement stmt = null ;

    public DBOperation(Connection con){
        this.con=con;
    }

    private void error(String ex){
    JOptionPane.showMessageDialog(null,ex,"error",JOptionPane.ERROR_MESSAGE);
    }
    /**
     * возвращает результат по запросу
     * @param SQL
     * @return ResultSet
     */
    public ResultSet getResultSet(String SQL){
        // Reset so that a failed query returns null rather than the previous result set.
        rs = null;
        try{
            Statement st=con.createStatement();
            rs = st.executeQuery(SQL);
            // The statement closes with the result set that the caller closes.
            st.closeOnCompletion();
        } catch (SQLException ex) {
        error(ex.toString());
        }
        return rs;
    }
    /**
     * выполнить запрос без возвращения результата
     * @param sql
     */
    public void SQL(String sql) {
        try {
            stmt = con.prepareStatement(sql);
            try {
                stmt.executeUpdate();
            } finally {
                stmt.close();
            }
        } catch (SQLException ex) {
            error(ex.toString());
        }
    }
    /**
     * Заносит в array данные записи по колонкам
     * @param fieldName
     * @param SQL
     * @return массив данных
     */
    public ArrayList getArrayListDB(String fieldName,String SQL) {
        // One entry per row in result order; an empty result gives an empty list, and an error
        // keeps the rows read before it.
        ArrayList data = new ArrayList();
        try (Statement st=con.createStatement()) {
            rs =st.executeQuery(SQL);
            while(rs.next()) {
                data.add(rs.getObject(fieldName));
            }
            rs.close();
        } catch (SQLException ex) {
            error(ex.toString());
        }
        return data;
    }
        public Object getObject(String fieldName ,String SQL) {
            Object result=null;
            try (Statement st=con.createStatement()) {
                    rs =st.executeQuery(SQL);
                    // Each row overwrites result, so the last row's value is returned, or null
                    // when no row matches.
                    while(rs.next()) {
                                    result=rs.getObject(fieldName);
                                    
                            }
                                rs.close();
                } catch (SQLException ex) {
                                error(ex.toString());
                        }
                        return result;
        }
}
