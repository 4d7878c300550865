/*
 * An EditText that takes the shared app font when inflated from layout XML.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class UC_EditText extends EditText {

    public UC_EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        UC_TextView.SetAppFont(this);
    }
}
