/*
 * A TextView that sets the app font. Its static SetAppFont is also used by the other UC_ controls,
 * which share one typeface cached in static fields.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class UC_TextView extends TextView {

    private static Typeface MyFont;
    private static boolean MyFontLoaded;

    public UC_TextView(Context context) {
        super(context);
        SetAppFont(this);
    }

    public UC_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SetAppFont(this);
    }

    // The app's font for every UC_ control, loaded once; on failure the default font stays
    static synchronized void SetAppFont(TextView view) {
        try {
            if (!MyFontLoaded) {
                // Set before loading so a failing load is not retried for every later control.
                MyFontLoaded = true;
                MyFont = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
            }
            if (MyFont != null)
                view.setTypeface(MyFont, view.getTypeface() == null ? Typeface.NORMAL : view.getTypeface().getStyle());
        } catch (Exception ex) {
        }
    }
}
