/*
 * A Button that takes the shared app font when inflated from layout XML.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class UC_Button extends Button {

    public UC_Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        UC_TextView.SetAppFont(this);
    }
}
