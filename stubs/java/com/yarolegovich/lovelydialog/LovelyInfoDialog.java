// Stand-in for LovelyDialog (not served by any registry here): an AlertDialog with a coloured
// top, icon, title and message; only the members the app calls.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class LovelyInfoDialog {
    protected final Context context;
    protected final AlertDialog.Builder builder;
    protected AlertDialog dialog;
    private int topColor;

    public LovelyInfoDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public LovelyInfoDialog setTopColorRes(int colorRes) {
        topColor = context.getResources().getColor(colorRes);
        return this;
    }

    public LovelyInfoDialog setIcon(int drawableRes) {
        builder.setIcon(drawableRes);
        return this;
    }

    public LovelyInfoDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyInfoDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public Dialog show() {
        dialog = builder.create();
        dialog.show();
        // LovelyDialog colours only its top band; this stub colours the whole window background,
        // and skips a colour of 0.
        if (dialog.getWindow() != null && topColor != 0) {
            dialog.getWindow().getDecorView().setBackgroundColor(topColor);
        }
        return dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
