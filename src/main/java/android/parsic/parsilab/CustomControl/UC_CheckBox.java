/*
 * A CheckBox that takes the shared app font when inflated from layout XML.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class UC_CheckBox extends CheckBox {

    public UC_CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        UC_TextView.SetAppFont(this);
    }
}
