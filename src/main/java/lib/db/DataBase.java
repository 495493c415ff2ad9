/*
 * Holds the settings for one JDBC connection and opens it lazily: the constructor loads the driver
 * class, or shows ConnectDialog when any credential is null; getConnection opens and caches one
 * Connection; and CloseDB closes it so that the next getConnection opens a fresh one. Failures are
 * shown in dialogs rather than thrown.
 */
package lib.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JOptionPane;

import lib.db.ui.ConnectDialog;

public final class DataBase {
    private Connection DBConnect;
    String databaseName;
    String user;
    String password;
    String DBDriver;
    /**
     * The constructor's driver argument picks from this array by position, so reordering it
     * changes which driver an index loads.
     */
    public static final String[] DB_DRIVERS={
        "org.apache.derby.jdbc.EmbeddedDriver",
        "org.apache.derby.jdbc.ClientDriver",
        "com.mysql.jdbc.Driver",
        "org.sqlite.JDBC",
        "sun.jdbc.odbc.JdbcOdbcDriver"
    };

    Properties dbProperties ;

    public DataBase(){
    }
    /**
     * @param dbName the database name
     * @param user the database user name
     * @param password user password
     * @param driver index into DB_DRIVERS
     *
     */
    public DataBase(String dbName,String user,String password,int driver){
        this.databaseName = dbName;
        this.user =user;
        this.password=password;
        // driver must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException before the
        // null checks run.
        this.DBDriver=DB_DRIVERS[driver];        
        if(dbName != null && user != null && password != null ){
            loadDriverName();
        }else{
            new ConnectDialog(null, true).setVisible(true);
        }
    }
    
    public void loadDriverName(){
        try{
        // load class jdbc
        Class.forName(DBDriver);
        }catch(ClassNotFoundException ex){
            JOptionPane.showMessageDialog(null, "Драйвер базы не загружен\n"+ex.toString());
        }
    }
    
    public Connection getConnection(){
        //properties for conection
        dbProperties = new Properties();
        dbProperties.put("user",user);
        dbProperties.put("password",password);
        dbProperties.put("useUnicode", "true");
        dbProperties.put("characterEncoding", "utf-8");
        try{
        if (DBConnect == null) {
            DBConnect = DriverManager.getConnection("jdbc:"+databaseName, dbProperties);
        }
        }catch(SQLException ex){
            DBConnect = null;
            JOptionPane.showMessageDialog(null, "Ошибка соеденения"+ "\n" + ex.toString());
        }
        return DBConnect;
    }
    public void CloseDB(){
               if(DBConnect != null) {
                    try {
                        DBConnect.close();
                        DBConnect = null;
                    }catch(SQLException ex){
                    JOptionPane.showMessageDialog(null, "Невозможно закрыть базу"+"\n" + ex.toString());
                    }
                }
    }
}
