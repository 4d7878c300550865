/*
 * Converts between Persian calendar dates and Julian day numbers, and tests leap years, using
 * arithmetic over 2820-year cycles with months counted from zero.
 */
package ir.talsazo.persianmaterialdatetimepicker.utils;

public class PersianCalendarUtils {

    public static long persianToJulian(long year, int month, int day) {
        long PERSIAN_EPOCH = 1948320; // Julian day offset of the Persian calendar epoch
        long epochBase = year - 474;
        // Days before the month: month 7 gives 7 * 30 + 6 = 216, which is six 31-day months plus
        // one of 30.
        long i = month < 7 ? month * 31 : (month * 30) + 6;
        long epochYear = 474 + ceil(epochBase, 2820);

        return day + (365 * (epochYear - 1)) +
                (long) Math.floor(((682 * epochYear) - 110) / 2816d) +
                PERSIAN_EPOCH + (1029983 * (long) (Math.floor((epochBase / 2820d)))) + i;
    }

    public static boolean isPersianLeapYear(int year) {
        // A year is leap when (year in cycle + 38) * 682 mod 2816 is below 682. For 1399, 1437 *
        // 682 mod 2816 = 66, so the result is true.
        return ceil((38 + (ceil(year - 474, 2820) + 474)) * 682, 2816) < 682;
    }

    public static long julianToPersian(long julianDay) {
        long dayOfCycle = ceil(julianDay - persianToJulian(475, 0, 1), 1029983);

        long cycleYearOfDay;
        if(dayOfCycle == 1029982) {
            cycleYearOfDay = 2820;
        } else {
            cycleYearOfDay = (long) Math.floor(((2816 * dayOfCycle) + 1031337) / 1028522d);
        }
        long baseYear = (cycleYearOfDay + 2820 * (long) Math.floor(((julianDay - persianToJulian(475, 0, 1)) / 1029983d))) + 474;
        long dayOfYear = 1 + julianDay - persianToJulian(baseYear, 0, 1);


        int baseMonth;
        // After the 186 days of the 31-day months, months run 30 days: day 187 gives ceil(181 /
        // 30) - 1 = 6, the first day of month 6.
        if(dayOfYear > 186) {
            baseMonth = (int) (Math.ceil((dayOfYear - 6) / 30d) - 1);
        } else {
            baseMonth = (int) (Math.ceil(dayOfYear / 31d) - 1);
        }
        int baseDay = (int) ((julianDay - persianToJulian(baseYear, baseMonth, 1)) + 1);

        // year in the high bits, then month and day one byte each
        return  (baseYear << 16) | (baseMonth << 8) | (baseDay);
    }

    /**
     * Returns the floored remainder, not a ceiling: ceil(-3, 2820) = -3 + 2820 = 2817.
     */
    public static long ceil(double number, double base) {
        return (long) (number - (Math.floor(number / base) * base));
    }

}
