// Stand-in for persianmaterialdatetimepicker's PersianCalendar (not served by the registry): a GregorianCalendar that reads and sets its day as a Persian date.
package ir.talsazo.persianmaterialdatetimepicker.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {

    // PersianCalendarUtils counts Julian day numbers; 1970-01-01 is day 2440588
    private static final long JULIAN_DAY_OF_1970 = 2440588;
    private static final long MILLIS_OF_A_DAY = 86400000L;

    private long Persian() {
        long local = getTimeInMillis() + getTimeZone().getOffset(getTimeInMillis());
        return PersianCalendarUtils.julianToPersian(Math.floorDiv(local, MILLIS_OF_A_DAY) + JULIAN_DAY_OF_1970);
    }

    public int getPersianYear() {
        return (int) (Persian() >> 16);
    }

    // 0-based
    public int getPersianMonth() {
        return (int) ((Persian() >> 8) & 0xff);
    }

    public int getPersianDay() {
        return (int) (Persian() & 0xff);
    }

    // month0 is 0-based; the time of day is kept
    public void setPersianDate(int year, int month0, int day) {
        Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis((PersianCalendarUtils.persianToJulian(year, month0, day) - JULIAN_DAY_OF_1970) * MILLIS_OF_A_DAY);
        set(utc.get(YEAR), utc.get(MONTH), utc.get(DAY_OF_MONTH));
    }
}
