package android.parsic.parsilab.Classes;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import ir.talsazo.persianmaterialdatetimepicker.utils.PersianCalendarUtils;

/**
 * A Jalali (Persian) date and the Gregorian calendar of the same day: set the Jalali date, then sync
 * to read it in _gregorianCalendar.
 */
public class ParsicPersianCalendar {

    // PersianCalendarUtils counts Julian day numbers; the Gregorian calendar keeps the day in UTC.
    public GregorianCalendar _gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));

    // month is one-based (1 = Farvardin); the day is kept as its Julian day number until the sync
    public void setPersainCalendarWithJalali(int year, int month, int day) {
        // Until syncGregorianWithPersianCalendar runs, the stored millisecond value is a day
        // number, not a real time.
        _gregorianCalendar.setTimeInMillis(PersianCalendarUtils.persianToJulian(year, month - 1, day));
    }

    // 1970-01-01 is Julian day 2440588
    public void syncGregorianWithPersianCalendar() {
        // Example: Julian day 2440589 becomes 86400000 ms, midnight UTC one day after the epoch.
        // Call this once per set, because a second call treats real milliseconds as a day number.
        _gregorianCalendar.setTimeInMillis((_gregorianCalendar.getTimeInMillis() - 2440588) * 86400000L);
    }
}
