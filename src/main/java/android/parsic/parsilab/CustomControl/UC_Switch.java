/*
 * A Switch that takes the shared app font when inflated from layout XML.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class UC_Switch extends Switch {

    public UC_Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
        UC_TextView.SetAppFont(this);
    }
}
