/*
 * Spells a hryvnia amount in Ukrainian words, with kopecks as two digits. CurrToString splits the
 * integer part into millions, thousands and units, spells each three-digit group with CurToWord
 * and declines мільон or тисяча by the group's last digits. Results and intermediate values live
 * in the public fields, which every call overwrites.
 */
package lib.text.currency;

public class CurToString {

    double num, group;
    int kopecks;
    public String s;
    public String result;
    public String res;
    public String resk;

    public String CurrToString(double a) {

        // Only the integer part is spelled out. The fraction becomes kopecks, so 0.5 gives "нуль
        // грн. 50 коп.". Rounded to kopecks first, so 12.9999999 gives "тринадцять грн. 00 коп.".
        a = round(a, 2);
        num = (int) a;
        s = " ";
        double r = (a - num) * 100;
        // Rounding again absorbs float error: for 12.34 the fraction times 100 is about 33.99999,
        // which would truncate to 33 without it.
        kopecks = (int) round(r, 0);    //kopecks

        if (num != 0) {
            if (num > 999999) {
                group = (int) num / 1000000;
                s = CurToWord(group).trim();

                // Groups 11 to 19, e.g. 13, take мільонів whatever their last digit.
                if ((group - Math.round(group / 100) * 100) > 10 && (group - Math.round(group / 100) * 100) < 20) {
                    s = s + " мільонів";
                } else if (group % 10 == 1) {

                    // CurToWord's feminine одна loses two letters and gains ин, giving один
                    // мільон.
                    s = Left(s, s.length() - 2);
                    s = s + "ин мільон";
                } else if (group % 10 == 2) {

                    // Likewise дві becomes два мільона.
                    s = Left(s, s.length() - 1);
                    s = s + "а мільона";
                } else if (group % 10 >= 3 && group % 10 <= 4) {
                    s = s + " мільона";
                } else {
                    s = s + " мільонів";
                }

                num = a % 1000000;
            }

            if (num > 999) {

                group = (int) num / 1000;
                s = s + " " + CurToWord(group);

                if ((group - Math.round(group / 100) * 100) > 10 && (group - Math.round(group / 100) * 100) < 20) {
                    s = s + " тисяч";
                } else if (group % 10 == 1) {
                    s = s + " тисяча";
                } else if (group % 10 >= 2 && group % 10 <= 4) {

                    s = s + " тисячі";
                } else {
                    s = s + " тисяч";
                }

                num = a % 1000;
            }

            // The whole amount is passed and CurToWord keeps only its last three digits, so
            // 2345678 ends with шістсот сімдесят вісім after два мільона триста сорок п'ять тисяч.
            group = (int) a;
            s = s + " " + CurToWord(group);

        } else {
            s = "нуль";
        }
        // Pads to two digits, so 5 kopecks print as 05 коп.
        if (kopecks < 10) {
            resk = "0" + Integer.toString(kopecks).trim() + " коп.";
        } else {
            resk = Integer.toString(kopecks).trim() + " коп.";
        }
        res = s + " грн.";
        result = res + " " + resk;
        return result;
    }

    /**
     * Spells the value's last three digits: hundreds, then tens above 19, then units or 10 to 19
     * from one table; 215 gives двісті п'ятнадцять and 0 gives an empty string.
     */
    public String CurToWord(double d) {

        String[] num = {"", "одна", "дві", "три", "чотири", "п'ять", "шість",
            "сім", "вісім", "дев'ять", "десять", "одинадцять", "дванадцять",
            "тринадцять", "чотирнадцять", "п'ятнадцять", "шістнадцять",
            "сімнадцять", "вісімнадцять", "дев'ятнадцять"};
        String[] des = {"", "", "двадцять", "тридцять", "сорок", "п'ятдесят",
            "шістдесят", "сімдесят", "вісімдесят", "дев'яносто"};
        String[] sot = {"", "сто", "двісті", "триста", "чотириста", "п'ятьсот",
            "шістсот", "сімсот", "вісімсот", "дев'ятьсот"};

        String res = "", s = "";
        d = d % 1000;

        if (d > 99) {
            s = sot[(int) d / 100] + " ";
            d = d % 100;
        }
        if (d > 19) {
            s = s + des[(int) d / 10] + " ";
            d = d % 10;
        }
        res = s + num[(int) d];
        return res;
    }

    String UpLFirstLetter(String s) { // upper-case the first letter

        // An empty string after trimming makes substring throw StringIndexOutOfBoundsException.
        s = s.trim();
        String s1 = s.substring(0, 1).toUpperCase();
        String s2 = s.substring(1);
        res = s1 + s2;
        return res;
    }

    String Left(String s, int n) { // first n characters
        res = s.substring(0, n);
        return res;
    }

    double round(double d, int i) { // round double to N decimal place
        double q = 1;
        while (i-- > 0) {
            q *= 10;
        }
        // Scales by 10 to the i, rounds half up and scales back, so round(0.125, 2) gives 0.13.
        return Math.round(d * q) / q;
    }

}
