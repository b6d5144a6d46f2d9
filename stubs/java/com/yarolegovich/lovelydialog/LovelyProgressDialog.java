// Stand-in for LovelyDialog (not served by any registry here): a progress dialog; only the
// members the app calls.
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LovelyProgressDialog extends LovelyInfoDialog {

    public LovelyProgressDialog(Context context) {
        super(context);
        builder.setView(new ProgressBar(context));
    }

    public LovelyProgressDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public LovelyProgressDialog setIcon(int drawableRes) {
        super.setIcon(drawableRes);
        return this;
    }

    @Override
    public LovelyProgressDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public LovelyProgressDialog setTopColorRes(int colorRes) {
        super.setTopColorRes(colorRes);
        return this;
    }

    @Override
    public Dialog show() {
        return super.show();
    }
}
