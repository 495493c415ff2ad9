/*
 * Shows a form for choosing a JDBC driver, a database URL tail, a login and a password, and passes
 * the entries to a PropIni built for "prop.pr". Picking a driver in the combo box replaces the URL
 * field with that driver's prefix. The first button stores all four values and the second stores
 * nothing, and both end the whole program with System.exit. The combo list holds the first three
 * entries of DataBase.DB_DRIVERS in the same order, so the stored index matches that array.
 */
package lib.db.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lib.file.ini.PropIni;

/**
 * JDialog for conect to database.
 */
public class ConnectDialog extends JDialog {
    
    PropIni ini = new PropIni("prop.pr");
    /**
     * Set only by the combo handler; the save button reads the combo's selection directly.
     */
    private int driverIndex=0;    

    /** Creates new ConnectDialog */
    public ConnectDialog(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
       
    private void initComponents(){
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        nameBase = new JTextField();
        jLabel3 = new JLabel();
        login = new JTextField();
        jLabel4 = new JLabel();
        password = new JTextField();
        jPanel2 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        
        // Closing the window disposes only the dialog, so unlike both buttons it leaves the
        // program running.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Texts come from two bundles: db/ui/res for the title and border, and db/ui/Bundle for
        // labels, fields and buttons. A missing bundle or key throws MissingResourceException
        // while the dialog is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("db/ui/res");
        setTitle(bundle.getString("title_dlg"));
        setAlwaysOnTop(true);
        jPanel1.setBorder(BorderFactory.createTitledBorder(bundle.getString("title1")));

        // Zero columns lets the grid derive them: eight components in four rows give two columns,
        // with a label beside each input.
        jPanel1.setLayout(new GridLayout(4, 0));

        ResourceBundle bundle1 = ResourceBundle.getBundle("db/ui/Bundle");
        jLabel1.setText(bundle1.getString("ConnectDialog.jLabel1.text"));
        jPanel1.add(jLabel1);

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"org.apache.derby.jdbc.EmbeddedDriver",
                 "org.apache.derby.jdbc.ClientDriver","com.mysql.jdbc.Driver"}));
        jComboBox1.addActionListener (new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox1);

        jLabel2.setText(bundle1.getString("ConnectDialog.jLabel2.text"));
        jPanel1.add(jLabel2);
 

        nameBase.setText(bundle1.getString("ConnectDialog.nameBase.text"));
        jPanel1.add(nameBase);

        jLabel3.setText(bundle1.getString("ConnectDialog.jLabel3.text"));
        jPanel1.add(jLabel3);

        login.setText(bundle1.getString("ConnectDialog.login.text"));
        jPanel1.add(login);

        jLabel4.setText(bundle1.getString("ConnectDialog.jLabel4.text"));
        jPanel1.add(jLabel4);

        password.setText(bundle1.getString("ConnectDialog.password.text"));
        jPanel1.add(password);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));

        jButton1.setText(bundle1.getString("ConnectDialog.jButton1.text"));
        jButton1.addActionListener (new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton1);

        jButton2.setText(bundle1.getString("ConnectDialog.jButton2.text"));
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton2);

        getContentPane().add(jPanel2, BorderLayout.PAGE_END);
        pack();
    }
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        driverIndex=jComboBox1.getSelectedIndex();
        switch(driverIndex){
            case 0:  
                nameBase.setText("derby:");
            break;
            case 1:
                nameBase.setText("derby://localhost:1527/");
            break;
            case 2:
                nameBase.setText("mysql://localhost:3306/");
            break;
        }
    }
private void jButton2ActionPerformed(ActionEvent evt) {
    System.exit(0);
}                                         

private void jButton1ActionPerformed(ActionEvent evt) {
    ini.WriteString("dbName", nameBase.getText());
    ini.WriteString("user", login.getText());
    ini.WriteString("password", password.getText());
    // The driver is stored as its index in text form, e.g. "1" for the Derby client driver.
    ini.WriteString("drv", Integer.toString(jComboBox1.getSelectedIndex()));
    // Ends the program once the four writes return, so a caller waiting on the modal dialog never
    // resumes.
    System.exit(0);
}                                                 
    
   
    private JButton jButton1;
    private JButton jButton2;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTextField login;
    private JTextField nameBase;
    private JTextField password;    
}
