/*
 * Backs a Swing table with rows copied from a JDBC result set, keeping column names, column
 * classes and row lists in parallel lists. setDataSource rebuilds all three and fires events, and
 * insert and delete change one row. Row access locks the data list so that a loading thread and
 * the table can share it. Every cell is editable or none is, as set by the constructor flag.
 */
package lib.model;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class DataTableModel extends AbstractTableModel{

    private ArrayList ColumnName = new ArrayList();
    /**
     * Each element is one row as an ArrayList of cell values in column order; getValueAt casts to
     * that type, so insert must receive such a list.
     */
    private ArrayList data = new ArrayList();
    private ArrayList ColumnType = new ArrayList();
    private boolean editable;

    public DataTableModel(){}

    public DataTableModel(boolean editable) {
        this.editable = editable;
    }

    @Override
     public int getRowCount() {
        int size;
        synchronized (data) {
            size=data.size();
        }
          return size;
     }

    @Override
     public int getColumnCount() {
          return ColumnName.size();
    }

    @Override
    public Class getColumnClass(int col){
        return (Class)ColumnType.get(col);
    }

    @Override
     public String getColumnName(int col){
          return (String)ColumnName.get(col);
     }

    public Object getValueAt(int row,int col){
        Object o;
        synchronized (data) {
        o=((ArrayList)data.get(row)).get(col);
        }
        return o;
     }

    @Override
    public void setValueAt(Object value,int row,int col){
        synchronized (data){
            ((ArrayList)data.get(row)).set(col, value);    
        }
    }

    public boolean isEditable(int row, int col) {
        return editable;
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return editable;
    }

    /**
     * colName needs at least as many entries as the result set has columns; a null rs leaves the
     * model empty without firing any event.
     */
    public void setDataSource(ResultSet rs,String[] colName)throws Exception{
        data.clear();
        ColumnName.clear();
        ColumnType.clear();
        if(rs==null){
            return;
        }else{
            ResultSetMetaData rsmd = rs.getMetaData();
            int columnCount=rsmd.getColumnCount();

            for(int i=0;i<columnCount;i++){
                ColumnName.add(colName[i]);
                // Model column i maps to JDBC column i+1, since JDBC counts columns from 1.
                Class type = Class.forName(rsmd.getColumnClassName(i+1));
                ColumnType.add(type);
            }
            // A structure change, fired once columns are set and before any rows, so views rebuild
            // their columns first, then see each row as it arrives.
            fireTableStructureChanged();
            while(rs.next()){
                ArrayList row=new ArrayList();
                for(int i=0;i<columnCount;i++){
                    if(ColumnType.get(i)==String.class) {
                        row.add(rs.getString(i+1));
                    }else{
                        row.add(rs.getObject(i+1));
                    }
                }
                synchronized (data){
                    data.add(row);
                    // Fired under the lock so the index matches the row just added, e.g. three
                    // rows fire (0,0), (1,1) and (2,2).
                    fireTableRowsInserted(data.size()-1, data.size()-1);
                }
            }
        }
    }
    public void insert(Object value) throws IllegalAccessException, IllegalArgumentException{
        synchronized (data) {
            data.add(value);
            fireTableRowsInserted(data.size() - 1, data.size() - 1);
        }
    }
    public void delete(int row){
        synchronized (data) {
            data.remove(row);
            fireTableRowsDeleted(row,row);
        }
    }
}
