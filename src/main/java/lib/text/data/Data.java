package lib.text.data;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Data {

    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    public ArrayList<Date> getListOfDates() {

        ArrayList ldates = new ArrayList();
        
        return ldates;
    }

    public Date getDateNext(int day, Date s) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(s);
        // Moves day + 3 calendar days ahead, e.g. day = 2 gives 5 days later.
        cal.add(Calendar.DAY_OF_MONTH, (day + 3));

        return cal.getTime();
    }
    
    public Date getLastDate(Date s) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(s);

        cal.add(Calendar.DAY_OF_MONTH, 10);
        // If the tenth day is a Sunday, one more day moves it to the Monday, 11 in total.
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        return cal.getTime();
    }
    
    public Date getWorkDate(int day, Date s) {

        Calendar cal = Calendar.getInstance();
        Date d = null;
        cal.setTime(s);
        // Steps through calendar days and keeps the last one that is not a weekend; when every step
        // lands on Saturday or Sunday (e.g. Friday with day = 2) it steps on to the Monday. It
        // returns null when day <= 0.
        for (int n = 1; n <= day || (d == null && day > 0); n++) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
            int wd = cal.get(Calendar.DAY_OF_WEEK);
            if ((wd != Calendar.SUNDAY) && (wd != Calendar.SATURDAY)) {
                d = cal.getTime();
            }
        }
        return d; // workday
    }

}
