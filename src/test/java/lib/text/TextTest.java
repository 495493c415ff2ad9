/*
 * Checks the text helpers against fixed inputs: CurToString spelling amounts in hryvnias and
 * kopecks, UpWord making capitals and initials, and Data counting calendar days and workdays from
 * a given day.
 */
package lib.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

import lib.text.currency.CurToString;
import lib.text.data.Data;
import lib.text.string.UpWord;

class TextTest {

    private final SimpleDateFormat day = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Spacing is not under test: trimming and collapsing runs of spaces to one leaves only the
     * words to compare.
     */
    private String spell(double amount) {
        return new CurToString().CurrToString(amount).trim().replaceAll(" +", " ");
    }

    @Test
    void curToStringSpellsHryvniasAndKopecks() {
        assertEquals("нуль грн. 50 коп.", spell(0.5));
        assertEquals("дванадцять тисяч триста сорок п'ять грн. 05 коп.", spell(12345.05));
        assertEquals("двадцять одна тисяча грн. 00 коп.", spell(21000));
        assertEquals("одинадцять тисяч грн. 00 коп.", spell(11000));
        assertEquals("один мільон двісті тридцять чотири тисячі п'ятьсот шістдесят сім грн. 89 коп.",
                spell(1234567.89));
        assertEquals("п'ятнадцять мільонів грн. 00 коп.", spell(15000000));
        assertEquals("два мільона грн. 00 коп.", spell(2000000));
        assertEquals("двадцять два мільона грн. 00 коп.", spell(22000000));
        // 12.9999999 must give 13 hryvnias with 00 kopecks, not 12 with 100, so the rounding carry
        // into whole hryvnias is checked.
        assertEquals("тринадцять грн. 00 коп.", spell(12.9999999));
    }

    @Test
    void upWordMakesCapitalsAndInitials() {
        UpWord up = new UpWord();
        assertEquals("Київ", up.UpWord("київ"));
        // getInic_End leaves a space after the last initial, and the expected text keeps it.
        assertEquals("Іваненко П. І. ", up.getInic_End("Іваненко Петро Іванович"));
        assertEquals("П. І. Іваненко", up.getInic_Begin("Іваненко Петро Іванович"));
    }

    @Test
    void dataCountsDaysAndWorkdays() throws Exception {
        Data data = new Data();
        Date thursday = day.parse("17.12.2026");
        Date friday = day.parse("18.12.2026");
        assertEquals("22.12.2026", day.format(data.getDateNext(2, thursday)));
        assertEquals("28.12.2026", day.format(data.getLastDate(thursday)));
        // Start days one day apart give results two days apart, which ties down getLastDate on
        // both sides of a weekend.
        assertEquals("26.12.2026", day.format(data.getLastDate(day.parse("16.12.2026"))));
        assertEquals("21.12.2026", day.format(data.getWorkDate(3, friday)));
        assertEquals("21.12.2026", day.format(data.getWorkDate(2, friday)));
        // A count of 0 gives null rather than the start day.
        assertNull(data.getWorkDate(0, friday));
    }
}
