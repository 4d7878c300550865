/*
 * A numeric text box for layout XML that keeps only digits, at most six, whether they are typed or
 * pasted.
 */
package android.parsic.parsilab.CustomControl;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

// Entry of the 6-digit code that the service sends
public class PinEntryEditText extends EditText {

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters set from XML, so an android:maxLength there has no
        // effect.
        setFilters(new InputFilter[]{DigitsKeyListener.getInstance("0123456789"), new InputFilter.LengthFilter(6)});
    }
}
