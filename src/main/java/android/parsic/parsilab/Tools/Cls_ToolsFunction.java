/*
 * Static helpers shared by the screens: connectivity check, app version, distances and digits
 * shown in Persian, lab option lookup, Shamsi date and local time strings, and image encoding and
 * shrinking. The helpers that touch the system, options or files catch failures and return a
 * fallback ("", false or the given default) instead of throwing.
 */
package android.parsic.parsilab.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

import ir.talsazo.persianmaterialdatetimepicker.utils.PersianCalendar;

public class Cls_ToolsFunction {

    // The central service takes the same service credentials as the labs' services (R.string.wb_user / wb_password)
    public static String pws_username() {
        return "ParsiLabUser";
    }

    public static String pws_password() {
        return "ParsiLabPass";
    }

    public static boolean CheckInternetConnection(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Only tells that a network is connected, not that a server can be reached.
            return info != null && info.isConnected();
        } catch (Exception ex) {
            return false;
        }
    }

    public static String GetAppVer(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            // "" when the package info cannot be read.
            return "";
        }
    }

    // Distance in metres; 1000000000 stands for an unknown location
    public static float GetLocationDistance(Location a, Location b) {
        if (a == null || b == null)
            return 1000000000;
        return a.distanceTo(b);
    }

    public static String GetDistanceText(float meters) {
        // The same sentinel that GetLocationDistance returns for a missing location.
        if (meters >= 1000000000)
            return "نامشخص";
        if (meters < 1000)
            return EnglishDigitToPersian(String.valueOf(Math.round(meters))) + " متر";
        // Example: 12345 m gives 12.3 (separator from the default locale), shown in Persian digits
        // with the kilometre word; below 1000 m it rounds to whole metres.
        return EnglishDigitToPersian(new DecimalFormat("0.#").format(meters / 1000)) + " کیلومتر";
    }

    public static String EnglishDigitToPersian(String text) {
        if (text == null)
            return "";
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray())
            out.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        return out.toString();
    }

    public static String ThereDigit_Separator(int value) {
        // Groups thousands with the locale separator: 1234567 gives 1,234,567 in a locale using
        // commas.
        return new DecimalFormat("#,###").format(value);
    }

    public static String GetSysOption(String name, String defaultValue, apl_ParsicLabOnline app) {
        try {
            // Options are name and value pairs, and the first name match wins. When the
            // application holds no options, such as while SelectLab waits for a reply, the
            // exception is caught and the default returned.
            for (String[] option : app.getOption())
                if (option[0].equals(name))
                    return option[1];
        } catch (Exception ex) {
        }
        return defaultValue;
    }

    // Today's Shamsi date as yyyy/MM/dd
    public static String GetLocalDate() {
        return GetLocalDate(0);
    }

    public static String GetLocalDate(int monthsAhead) {
        PersianCalendar date = new PersianCalendar();
        date.add(Calendar.MONTH, monthsAhead);
        // Persian month plus one because the library's month is zero-based, as
        // ParsicPersianCalendar also assumes; Locale.US keeps ASCII digits and zero padding.
        return String.format(Locale.US, "%04d/%02d/%02d", date.getPersianYear(), date.getPersianMonth() + 1, date.getPersianDay());
    }

    public static String GetLocalTime() {
        Calendar now = Calendar.getInstance();
        // 24-hour HH:mm in the device time zone.
        return String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    public static String ImageToBase64(String filePath) {
        try {
            File file = new File(filePath);
            // Holds the whole file in memory, sized from its length.
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            int read = 0, count = 0;
            // read may return fewer bytes than asked, so it loops until the buffer is full or the
            // stream ends.
            while (read < bytes.length && (count = in.read(bytes, read, bytes.length - read)) > 0)
                read += count;
            in.close();
            // NO_WRAP gives one line with no line breaks.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception ex) {
            return "";
        }
    }

    // Size in kilobytes
    public static long FileSize(String filePath) {
        // Integer division truncates: 1500 bytes gives 1, and a missing file gives 0.
        return new File(filePath).length() / 1024;
    }

    // Writes the image scaled to at most 1024 px a side as JPEG beside the original; "" on failure (mode 1 is the only one)
    public static String compressImage(String filePath, Context context, int mode) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits: 4000x3000 tries 4000, 2000,
            // then 1000, so it decodes at a quarter, 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024)
                options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            // The output sits beside the source as compressed_ plus its name, replaced on each
            // call.
            File out = new File(new File(filePath).getParent(), "compressed_" + new File(filePath).getName());
            FileOutputStream stream = new FileOutputStream(out);
            // JPEG at quality 70 whatever the source format; if decoding returned null, the
            // exception gives "".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
            stream.close();
            return out.getAbsolutePath();
        } catch (Exception ex) {
            return "";
        }
    }
}
