// Stand-in for persianmaterialdatetimepicker's DatePickerDialog (not served by the registry): a list of the selectable days as Persian dates.
package ir.talsazo.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ir.talsazo.persianmaterialdatetimepicker.utils.PersianCalendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        // monthOfYear is 0-based
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener MyListener;
    private int MyYear, MyMonth, MyDay;
    private boolean MyThemeDark;
    private final List<PersianCalendar> MyDays = new ArrayList<>();

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.MyListener = listener;
        dialog.MyYear = year;
        dialog.MyMonth = monthOfYear;
        dialog.MyDay = dayOfMonth;
        return dialog;
    }

    public void setThemeDark(boolean themeDark) {
        MyThemeDark = themeDark;
    }

    public void setSelectableDays(PersianCalendar[] days) {
        MyDays.clear();
        for (PersianCalendar day : days)
            if (day != null)
                MyDays.add(day);
    }

    // The initial date is checked when it is one of the selectable days
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Days are listed one per row in the order given, in place of the library's month
        // calendar.
        String[] items = new String[MyDays.size()];
        int checked = -1;
        for (int i = 0; i < items.length; i++) {
            PersianCalendar day = MyDays.get(i);
            items[i] = String.format(Locale.US, "%04d/%02d/%02d", day.getPersianYear(), day.getPersianMonth() + 1, day.getPersianDay());
            if (day.getPersianYear() == MyYear && day.getPersianMonth() == MyMonth && day.getPersianDay() == MyDay)
                checked = i;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), MyThemeDark ? AlertDialog.THEME_DEVICE_DEFAULT_DARK : AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setTitle("انتخاب تاریخ");
        // Without selectable days only a message is shown, whereas the library's calendar lets any
        // day in its range be picked when none are set.
        if (items.length == 0)
            return builder.setMessage("روزی برای انتخاب وجود ندارد").create();
        return builder.setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PersianCalendar day = MyDays.get(which);
                if (MyListener != null)
                    MyListener.onDateSet(DatePickerDialog.this, day.getPersianYear(), day.getPersianMonth(), day.getPersianDay());
                dismiss();
            }
        }).create();
    }
}
