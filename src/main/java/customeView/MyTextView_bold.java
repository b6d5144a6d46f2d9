/*
 * A text view that keeps the typeface its attributes or theme gave it and draws it in bold,
 * whichever constructor creates it.
 */
package customeView;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView_bold extends AppCompatTextView {

    public MyTextView_bold(Context context) {
        super(context);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public MyTextView_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
