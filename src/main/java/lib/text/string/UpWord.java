/*
 * Capitalizes a string's first character and shortens a space-separated surname, name and
 * patronymic to initials, with the surname last or first.
 */
package lib.text.string;

public class UpWord {

    public String UpWord(String s) {
        String res;
        String s1 = s.substring(0, 1).toUpperCase();
        String s2 = s.substring(1);
        res = s1 + s2;
        return res;
    }

    public String getInic_End(String Surname) { // обрезание фамлии на инициалы

        String res = "";
        String[] v = Surname.split(" ");
        // Needs at least three parts; "Surname Name Patronymic" gives "Surname N. P. " with a
        // trailing space.
        res = v[0] + " " + v[1].substring(0, 1) + ". " + v[2].substring(0, 1) + ". ";
        return res;
    }

    public String getInic_Begin(String Surname) { // обрезание фамлии на инициалы

        String res = "";
        String[] v = Surname.split(" ");
        res = v[1].substring(0, 1) + ". " + v[2].substring(0, 1) + ". " + v[0];
        return res;
    }
}
