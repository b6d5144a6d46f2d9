/*
 * Adds nothing to AppCompatEditText: both constructors pass their arguments straight to the
 * superclass, so layouts can inflate it.
 */
package customeView;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class MyEditTextView extends AppCompatEditText {

    public MyEditTextView(Context context) {
        super(context);
    }

    public MyEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
