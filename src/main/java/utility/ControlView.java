/*
 * Builds Android widgets and layouts in code through static factories. Each call creates a fresh
 * view, gives it fixed LinearLayout.LayoutParams, pixel margins and padding, text sizes and
 * drawables or colours from app resources, and returns it unattached for the caller to add to a
 * parent. Many text factories take a comma-separated "size,typeface,colour" style string and parse
 * it in place; the size goes through getHeightDimen to an sdp dimension in pixels and is applied
 * as a pixel text size. Four input factories read the "AppColor" preference and recolour the text
 * cursor through reflection on TextView's private fields, swallowing any failure.
 * createRoundedBitmapDrawableWithBorder is the one bitmap routine; it draws a source image into a
 * bordered, rounded drawable. Apart from the date pattern constant there is no shared state, so
 * the factories can be called in any order.
 */
package utility;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlalio.renlalio.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import customeView.MyEditTextView;
import customeView.MyTextView;
import customeView.MyTextView_bold;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

/**
 * Holds only static members and no mutable state, so no instance is needed. Every method takes the
 * Context from which the widget and its resources come.
 */
public class ControlView {

  /**
   * Pattern in SimpleDateFormat letter syntax: four-digit year, two-digit month and day, then the
   * 24-hour hour (HH, 0 to 23), minute and second. Formatted strings are exactly 19 characters
   * long.
   */
  public static final String YMD_HMS="yyyy-MM-dd HH:mm:ss";
  
    /**
     * Plain label sized with setTextSize(18), which Android reads as scaled pixels. The
     * style-driven factories further down set their sizes in raw pixels instead. It has 10 px
     * margins left and right and none above or below.
     */
    public static MyTextView setTextView(Context context,String text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView textView=new MyTextView(context);
        // setMargins takes device pixels, not dp, so the 10 px gap looks narrower on dense screens
        // than on low-density ones.
        layoutParams.setMargins(10,0,10,0);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(18);
        textView.setText(text);
        return textView;
    }
    /**
     * Editable field pre-filled with the given text, 14 sp, on the edt_background drawable, with a
     * 10 px margin on the left only.
     */
    public static MyEditTextView setEditTextView(Context context,String text)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(10,0,0,0);
        // The background goes on before setPadding. Assigning a drawable that has its own padding
        // replaces the view's padding, so setting padding afterwards keeps the 10/8/5/8 px (left,
        // top, right, bottom) values.
        editText.setBackground(context.getResources().getDrawable(R.drawable.edt_background));
        editText.setText(text);
        editText.setPadding(10,8,5,8);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(14);
        return editText;
    }
    /**
     * Search box variant. The text becomes a hint rather than content, so it shows only while the
     * field is empty, and setSingleLine(true) keeps input on one line.
     */
    public static MyEditTextView setEditTextSearch(Context context,String text)
    {
        // Because the width is MATCH_PARENT, a horizontal LinearLayout shares the negative
        // leftover by weight, so a larger weight gives a narrower child. Example, ignoring
        // margins: in a 100 px row beside a MATCH_PARENT sibling of weight 0.8, this box gets 100
        // − 100×0.2 = 80 px and the sibling 20 px.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.2f);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(15,5,5,5);
        editText.setBackground(context.getResources().getDrawable(R.drawable.edt_background));
        editText.setHint(text);
        editText.setSingleLine(true);
        editText.setPadding(10,8,5,8);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(15);
        return editText;
    }

    /**
     * A TextView, not a Button widget, holding black 16 sp text pinned to its bottom edge, with
     * weight 0.5 in its row and margins 15/5/5/5 px.
     */
    public static MyTextView setButtonViewImage(Context context,String text)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        layoutParams.setMargins(15,5,5,5);
        MyTextView button=new MyTextView(context);
        button.setText(text);
        button.setTextSize(16);
        // setMaxWidth and setMaxHeight take pixels, so the view cannot grow past 100 by 30 px
        // however long the text is.
        button.setMaxWidth(100);
        button.setMaxHeight(30);
        button.setTextColor(context.getResources().getColor(R.color.black));
        button.setGravity(Gravity.BOTTOM);
        button.setLayoutParams(layoutParams);
        return button;
    }
    /**
     * Multi-line version of setEditTextView with a smaller 5 px left margin. setSingleLine(false)
     * lets the text wrap and lets Enter start a new line.
     */
    public static MyEditTextView setEditTextAreaView(Context context, String text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(5,0,0,0);
        editText.setBackground(context.getResources().getDrawable(R.drawable.edt_background));
        editText.setText(text);
        editText.setSingleLine(false);
        editText.setPadding(10,8,5,8);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(14);
        return editText;
    }

    /**
     * Numeric field whose size comes from the caller. width and height go straight into the
     * params, so callers may pass pixels or the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants.
     */
    public static MyEditTextView setEditTextViewCart(Context context,String text,int width,int height)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        MyEditTextView editText=new MyEditTextView(context);
        editText.setBackground(context.getResources().getDrawable(R.drawable.edt_background));
        // The hint "0" shows only while the text is empty. When text is "", the user sees a greyed
        // 0 that is not part of getText().
        editText.setHint("0");
        editText.setText(text);
        editText.setPadding(10,8,5,8);
        editText.setLayoutParams(layoutParams);
        editText.setTextSize(14);
        editText.setSingleLine(true);
        // TYPE_CLASS_NUMBER brings up a numeric keyboard. A number class is single-line by nature,
        // so running this after setSingleLine(true) does not change the line mode.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editText;
    }

    /**
     * Returns a TextInputLayout with no layout params. When the caller adds it with addView and no
     * params, the parent supplies its own default params.
     */
    public static TextInputLayout setTextInputLayoutView(Context context)
    {
        TextInputLayout inputLayout=new TextInputLayout(context);
        return inputLayout;
    }
    /**
     * TextInputLayout that fills the width, wraps its content vertically, and has weight 0.2 for
     * sharing a row with weighted siblings.
     */
    public static TextInputLayout setGPSTextInputLayoutView(Context context)
    {


        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.2f);
        TextInputLayout inputLayout=new TextInputLayout(context);
        inputLayout.setLayoutParams(layoutParams);
        return inputLayout;
    }
    /**
     * Same as setGPSTextInputLayoutView except for weight 0.1. With MATCH_PARENT width in a
     * horizontal row, a smaller weight gives a wider child, as traced at setEditTextSearch.
     */
    public static TextInputLayout setInputLayoutViewShowMore(Context context)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);
        TextInputLayout inputLayout=new TextInputLayout(context);
        inputLayout.setLayoutParams(layoutParams);

        return inputLayout;
    }

    /**
     * Input field on the bt_shape_2 background with 16 sp text. A type of "number", in any case,
     * restricts it to digits, and the cursor is tinted with the stored app colour when that
     * succeeds.
     */
    public static MyEditTextView setInputEditTextView(Context context,String text,String type)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(2,0,0,0);
        editText.setText(text);
        // The 20 px bottom padding is larger than the 8 px top, leaving room under the text inside
        // the shape.
        editText.setPadding(10,8,5,20);

        // tint the cursor with the app colour
        try {
            // The stored value must be something Color.parseColor accepts, such as "#RRGGBB",
            // "#AARRGGBB" or a colour name like "red". Anything else throws and is absorbed by the
            // catch below, leaving the stock cursor.
            String value = ApplicationPreferences.getValue("AppColor", context);
            int color = Color.parseColor(value);
            // getDeclaredField only sees fields declared by the class it is called on, so the
            // lookup names TextView itself rather than the field's runtime class. setAccessible is
            // needed because the field is private.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            // This is a resource id, not a drawable; it is loaded into a fresh drawable a few
            // lines down.
            int mCursorDrawableRes = f.getInt(editText);
            // mEditor is the TextView helper object from which the cursor drawable field is read.
            // Its class is reached through the instance with getClass() because the type is not
            // named here.
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            // The editor's mCursorDrawable field holds an array of drawables, so an array of the
            // same type is written back below.
            Field fCursor = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursor.setAccessible(true);
            // A fresh one-element array is built and stored, replacing the editor's array rather
            // than changing its entries.
            Drawable[] drawables=new Drawable[1];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            // SRC_IN keeps the drawable's alpha shape and paints it in the filter colour. The
            // cursor keeps its thin-bar outline but takes the app colour.
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursor.set(editor,drawables);
        }
        catch (Throwable ignored){}

        // The steps below run whatever happened in the tint block. Because the catch takes
        // Throwable, no reflection, parsing or resource failure reaches the caller.
        editText.setLayoutParams(layoutParams);
        // A null type skips the block. The match ignores case, so "Number" or "NUMBER" also work,
        // and any other value keeps the default text input.
        if(type!=null) {
            try {
                if(type.equalsIgnoreCase("number"))
                {
                    // The phone class opens the phone keypad. The digits key listener then accepts
                    // only the ten characters 0 to 9, so keypad symbols such as + or * are
                    // refused.
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                }

            } catch (Exception e) {
                // Failures while setting the input type are only logged; the field is still
                // returned with the background and size applied below.
                e.printStackTrace();
            }
        }

        // The bt_shape_2 drawable and the 16 sp size are the last settings. They are applied
        // whether or not the number branch ran.
        editText.setBackground(context.getResources().getDrawable(R.drawable.bt_shape_2));
        editText.setTextSize(16);
        return editText;
    }
    /**
     * Multi-line input area with a 15 px left margin. It has the same background, size and cursor
     * tint as setInputEditTextView but no input-type option.
     */
    public static MyEditTextView setInputEditTextAreaView(Context context,String text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(15,0,0,0);
        editText.setText(text);
        // setMinLines sets a minimum height of four lines of text; it does not limit how many
        // lines can be entered.
        editText.setMinLines(4);
        editText.setSingleLine(false);
        editText.setPadding(10,8,5,20);
        // tint the cursor with the app colour
        try {
            // Same reflective tint as in setInputEditTextView; any failure leaves the stock cursor
            // and the method carries on.
            String value = ApplicationPreferences.getValue("AppColor", context);
            int color = Color.parseColor(value);
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int mCursorDrawableRes = f.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Field fCursor = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursor.setAccessible(true);
            Drawable[] drawables=new Drawable[1];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursor.set(editor,drawables);
        }
        catch (Throwable ignored){}

        // Params and background are applied after the tint block, so they are set whatever the
        // tint's outcome.
        editText.setLayoutParams(layoutParams);
        editText.setBackground(context.getResources().getDrawable(R.drawable.bt_shape_2));
        editText.setTextSize(16);
        return editText;
    }

    /**
     * Location text field with a 20 px left margin, 16 sp text and a tinted cursor. No background
     * drawable or input type is set, so it keeps whatever background the widget's own construction
     * gives it.
     */
    public static MyEditTextView setInputEditTextViewLocation(Context context,String text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditTextView editText=new MyEditTextView(context);
        layoutParams.setMargins(20,0,0,0);
        editText.setText(text);
        // Unlike the other input factories, params here are set before the tint block; the tint
        // touches only the cursor, so the order has no visible effect.
        editText.setLayoutParams(layoutParams);
        editText.setPadding(10,8,5,20);
        editText.setTextSize(16);
        // tint the cursor with the app colour
        try {
            // Same tint sequence as the input fields above; a failure is swallowed and the field
            // is returned untinted.
            String value = ApplicationPreferences.getValue("AppColor", context);
            int color = Color.parseColor(value);
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int mCursorDrawableRes = f.getInt(editText);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);
            Field fCursor = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursor.setAccessible(true);
            Drawable[] drawables=new Drawable[1];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursor.set(editor,drawables);
        }
        catch (Throwable ignored){}
        return editText;
    }
    /**
     * Auto-complete field whose suggestions come from arrayList. Typing filters the list into a
     * drop-down. It has the same 15 px margin, 16 sp size and cursor tint as the input fields.
     */
    public static AutoCompleteTextView setInputAutoCompleteTextView(Context context, ArrayList<String> arrayList)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        AutoCompleteTextView autoCompleteTextView=new AutoCompleteTextView(context);
        // Each suggestion row uses the platform's select_dialog_item layout. ArrayAdapter's
        // default filter, ignoring case, keeps entries whose text, or a word in it, starts with
        // the typed prefix.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (context,android.R.layout.select_dialog_item,arrayList);
        layoutParams.setMargins(15,0,0,0);

        autoCompleteTextView.setPadding(10,8,5,20);
        // Threshold 1 opens suggestions after the first typed character; with the platform default
        // of 2, the user would have to type two.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setLayoutParams(layoutParams);
        autoCompleteTextView.setTextSize(16);
        // tint the cursor with the app colour
        try {
            // The reflective lookup still names TextView, because AutoCompleteTextView inherits
            // these private fields from it through EditText.
            String value = ApplicationPreferences.getValue("AppColor", context);
            int color = Color.parseColor(value);
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            int mCursorDrawableRes = f.getInt(autoCompleteTextView);
            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(autoCompleteTextView);
            Field fCursor = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursor.setAccessible(true);
            Drawable[] drawables=new Drawable[1];
            drawables[0] = autoCompleteTextView.getContext().getResources().getDrawable(mCursorDrawableRes);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursor.set(editor,drawables);
        }
        catch (Throwable ignored){}
        return autoCompleteTextView;
    }

    /**
     * Centred 16 sp label with no layout params; the caller's parent supplies defaults on addView.
     */
    public static MyTextView setButtonView(Context context,String text)
    {
        MyTextView button=new MyTextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        return button;
    }
    /**
     * Spinner over arrayList. The closed spinner shows the selected item with simple_spinner_item,
     * and the open list uses the drop-down rows set just below.
     */
    public static Spinner setSpinnerView(Context context, ArrayList<String> arrayList)
    {
       Spinner spinner=new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (context, android.R.layout.simple_spinner_item,arrayList);
        // Without this call, the drop-down would reuse the closed-item layout for its rows.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
       return spinner;
    }

    /**
     * Empty image view fixed at 150 by 150 px. FIT_XY stretches any image later set on it to fill
     * the square, ignoring its aspect ratio, so a 300x150 image is squeezed to half its width.
     */
    public static ImageView setImageViewView(Context context,int text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(150,150);
        ImageView imageView=new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }


    /**
     * Frame container with weight 0.5 and margins of 15 px left and 5 px top. As a FrameLayout, it
     * stacks its children on top of one another.
     */
    public static FrameLayout setFrameLayoutView(Context context)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.5f);
        layoutParams.setMargins(15,5,0,0);
        FrameLayout frameLayout=new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParams);
        return frameLayout;
    }
    /**
     * RadioGroup with no params. Its orientation defaults to vertical, and it allows only one
     * checked button among RadioButtons added to it directly.
     */
    public static RadioGroup setRadioGroupView(Context context)
    {
       RadioGroup rdgrup=new RadioGroup(context);
        return rdgrup;
    }

    /**
     * Radio button labelled with text. It takes part in mutual exclusion only once added to a
     * RadioGroup, such as one from setRadioGroupView.
     */
    public static RadioButton setRadioButtonView(Context context,String text)
    {
        RadioButton rdb=new RadioButton(context);
        rdb.setText(text);
        return rdb;
    }
    /**
     * Check box labelled with text, starting unchecked.
     */
    public static CheckBox setCheckBoxView(Context context,String text)
    {
        CheckBox chk=new CheckBox(context);
        chk.setText(text);
        return chk;
    }
    /**
     * Shows the text in a plain platform TextView at 16 sp, not in the custom text class the other
     * labels use.
     */
    public static TextView setDateView(Context context,String text)
    {
        TextView txt=new TextView(context);
        txt.setTextSize(16);
        txt.setText(text);
        return txt;
    }
    /**
     * Five-star rating bar with default layout and no initial rating.
     */
    public static RatingBar setRatingView(Context context,String text)
    {
        RatingBar rdb=new RatingBar(context);
        rdb.setNumStars(5);
        // Step 1.0 lets only whole-star values from 0 to 5 be chosen.
        rdb.setStepSize(1.0f);
        // setMax(5) matches the five stars, so one progress unit equals one star and the progress
        // and rating values agree.
        rdb.setMax(5);
        return rdb;
    }
    /**
     * Overload without a size; it holds the date picker icon at the drawable's own size, with no
     * layout params.
     */
    public static ImageView setImageViewView(Context context)
    {
        ImageView img=new ImageView(context);
        img.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_logo_datepicker));
        return img;
    }

   /**
    * Same as the date icon overload, but with the time picker icon.
    */
   public static ImageView setTimeImageViewView(Context context)
   {
        ImageView img=new ImageView(context);
        img.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_logo_timepicker));
        return img;
    }
   /**
    * GPS icon that fills its row slot: 50 px high with weight 0.8. With MATCH_PARENT width, a
    * bigger weight makes it narrower, as traced at setEditTextSearch.
    */
   public static ImageView setLocationImageView(Context context)
   {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50,0.8f);
        ImageView img=new ImageView(context);
        img.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_gps));
        img.setLayoutParams(layoutParams);
        return img;
    }
   /**
    * Show-more icon, 80 px high with weight 0.9, otherwise built like setLocationImageView.
    */
   public static ImageView setShowMoreIcon(Context context)
   {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,80,0.9f);
        ImageView img=new ImageView(context);
        img.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_show_more));
        img.setLayoutParams(layoutParams);
        return img;
    }
    /**
     * Horizontal row whose width wraps its children, with the children centred vertically.
     */
    public static LinearLayout setLinearLayoutViewForm(Context context,int margin)
    {
        // The margin argument becomes the row's height: margin 120 gives a 120 px tall row, and -2
        // (WRAP_CONTENT) lets the row fit its content.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,margin);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        // setVerticalGravity affects only the vertical placement of children in this horizontal
        // row.
        layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row wrapping its content both ways, with children centred vertically.
     */
    public static LinearLayout setLinearLayoutRatingViewForm(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row that wraps its children across its width and fills its parent vertically,
     * with children centred vertically.
     */
    public static LinearLayout setLinearCamImgView(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row filling the parent with weight 1.0.
     */
    public static LinearLayout setGPSLinearLayoutView(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        // setVerticalGravity keeps only the vertical bits of its argument, so CENTER centres
        // children vertically only, the same as CENTER_VERTICAL.
        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Full-width divider 3 px tall with a 5 px top margin. No colour is set, so it stays invisible
     * until the caller gives it a background.
     */
    public static View setViewView(Context context)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,3);
        layoutParams.setMargins(0,5,0,0);
        View layout=new View(context);
        layout.setLayoutParams(layoutParams);
        return layout;
    }
    /**
     * Divider like setViewView, but the 5 px top margin is added only when showMargin equals "yes"
     * in any case.
     */
    public static View setViewViewHeader(Context context,String showMargin)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,3);
        // showMargin must not be null, since equalsIgnoreCase is called on it.
        if(showMargin.equalsIgnoreCase("yes"))
            layoutParams.setMargins(0,5,0,0);
        View layout=new View(context);
        layout.setLayoutParams(layoutParams);
        return layout;
    }
    /**
     * Card filling its parent, with an 8 px corner radius, 5 px elevation and bt_shape_2 as its
     * background.
     */
    public static CardView setCardViewView(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        CardView layout=new CardView(context);
        layout.setRadius(8);
        layout.setCardElevation(5);
        // setBackground puts bt_shape_2 in place of the card's own background drawable.
        layout.setBackground(context.getResources().getDrawable(R.drawable.bt_shape_2));
        layout.setLayoutParams(layoutParams);
        return layout;
    }
    /**
     * Vertical column that fills the width and wraps its height, with weight 0.1. It has 8 px
     * padding on the left, right and bottom and none on top.
     */
    public static LinearLayout setLinearCardViewViewShowMore(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);

        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(8,0,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Same column as setLinearCardViewViewShowMore, without the weight.
     */
    public static LinearLayout setLinearCardViewView(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(8,0,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Builds a square bitmap whose side is the shorter source side plus 5 px, draws the source
     * centred into it, strokes a circle over it and wraps it in a rounded drawable.
     * Worked example for a 100x100 bitmap: radius 50, output 105x105, bitmap drawn at (2,2),
     * circle centred at (52,52) with radius 52.
     */
    public static RoundedBitmapDrawable createRoundedBitmapDrawableWithBorder(Resources resources, Bitmap bitmap) {
        // bitmap must be non-null; its width and height drive every size below.
        int width =bitmap.getWidth();
        int height = bitmap.getHeight();
        // Half the shorter side, used at the end as the corner radius: 50 for a 100x100 source and
        // also 50 for a 200x100 one.
        int radius = Math.min(height, width) / 2;
        // Five extra pixels are added to each side of the output, so it is slightly larger than
        // the source's shorter side.
        int border_width=5;
        int IMAGE_WIDTH =Math.min(width,height)+border_width;
        int IMAGE_HEIGHT=Math.min(width,height)+border_width;
        // ARGB_8888 keeps an alpha channel, which the transparent corners of the final drawable
        // need.
        Bitmap outputBitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        // The whole canvas is cleared to transparent first, so the strip the bitmap does not
        // cover stays clear.
        canvas.drawColor(Color.TRANSPARENT);
        // The offsets are half of output size minus source size, so the image is centred: 2 for
        // a square source. For a 200x100 source they are (-47, 2): the middle of the image is
        // kept. A tall 100x200 source is centred the same way.
        int centreX=(IMAGE_WIDTH-width)/2;
        int centreY=(IMAGE_HEIGHT-height)/2;
        canvas.drawBitmap(bitmap,centreX,centreY, null);
        Paint borderPaint=new Paint();
        // The stroke style paints only the circle's outline, leaving the image inside visible.
        borderPaint.setStyle(Paint.Style.STROKE);
        // The 10 px stroke is centred on the circle's path. With radius 52 in a 105 px square it
        // spans 47 to 57 px from the centre, so about half of it falls outside the bitmap and is
        // cut off.
        borderPaint.setStrokeWidth(10);
        borderPaint.setColor(resources.getColor(R.color.gray_chackout));
        // Both centre coordinates use the canvas width, which works because the canvas is square;
        // a 105 px side gives 52 after integer division.
        canvas.drawCircle(canvas.getWidth() / 2, canvas.getWidth() / 2, (IMAGE_WIDTH/2), borderPaint);
        RoundedBitmapDrawable output = RoundedBitmapDrawableFactory.create(resources, outputBitmap);
        // A corner radius of 50 on a 105 px square is just under half the side (52.5). The outline
        // comes close to a circle but keeps 105 − 2×50 = 5 px of straight edge on each side.
        output.setCornerRadius(radius);
        // Anti-aliasing smooths the curved edge that the corner radius produces.
        output.setAntiAlias(true);
        return output;
    }
    /**
     * Label with weight 0.5 whose size, typeface and colour come from style. style is a
     * comma-separated triple such as "14,bold,#FF0000"; any field may be the literal "null" to
     * keep its default, and an empty style keeps all defaults.
     */
    public static MyTextView setTextViewHome(Context context, String text, String style)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
        MyTextView textView=new MyTextView(context);
        textView.setLayoutParams(layoutParams);
        float defaultSize=15;
        // The default 15 does not pass through getHeightDimen. With an empty style the text is 15
        // raw pixels, while a style size of 15 becomes the _15sdp dimension in pixels.
        float size=defaultSize;
        // style must not be null. Only the empty string skips parsing; a null argument fails on
        // this call.
        if(!style.equals(""))
        {
            // split drops trailing empty parts, so the string must hold three non-empty fields.
            // "14,bold," yields two parts and s[2] below throws ArrayIndexOutOfBoundsException;
            // "14" alone already fails at s[1].
            String  s[]=style.split(",");
            // Integer.parseInt neither trims nor accepts decimals, so " 14" or "14.5" throws
            // NumberFormatException. A number outside 1..600 reaches the text size as that many
            // pixels.
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            // Fields are not trimmed. "14, bold" leaves s[1] as " bold", which matches none of the
            // four names and changes nothing; an unknown name is ignored the same way.
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name; anything
            // else throws out of the method.
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        // COMPLEX_UNIT_PX takes the number as device pixels, matching getHeightDimen, which
        // already returns pixels. The sp unit would scale the value a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        return textView;
    }
    /**
     * Caption text, bottom-aligned in its row with margins of 2/5/5/0 px. Defaults are normal
     * colorPrimary text at 12 px, placed at the bottom right; the style string overrides these as
     * in setTextViewHome.
     */
    public static MyTextView setTextViewHomeExam(Context context,String text,String style)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);
        MyTextView textView=new MyTextView(context);
        layoutParams.setMargins(2,5,5,0);
        layoutParams.gravity=Gravity.BOTTOM;
        textView.setLayoutParams(layoutParams);
        // Normal typeface and colorPrimary are set first, so any typeface or colour from style,
        // applied later, wins.
        textView.setTypeface(null,Typeface.NORMAL);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        float defaultSize=12;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // The 8 px right padding keeps the right-aligned text off the view's edge.
        textView.setPadding(2,3,8,0);
        textView.setText(text);
        // Text gravity places the text in the view's lower right corner. layoutParams.gravity, set
        // above, places the view itself in its parent.
        textView.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        return textView;
    }
    /**
     * Fixed-size bold label whose background is picked by the bg code. 0 is circular, 1 is linear
     * with black normal text, 2 is the delete drawable and 3 is the half-right circular shape; any
     * other code leaves no background.
     */
    public static MyTextView_bold setTextViewHomeCart(Context context,String text,int width,int height,String style,int bg)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        MyTextView_bold textView=new MyTextView_bold(context);
        textView.setLayoutParams(layoutParams);
        // Gray text is the default. bg 1 turns it black just below, and a style colour overrides
        // either because it is parsed later.
        textView.setTextColor(context.getResources().getColor(R.color.gray_chackout));
        textView.setGravity(Gravity.CENTER);
        if(bg==1)
        {
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            textView.setTextColor(context.getResources().getColor(R.color.black));
            // For bg 1 the typeface is reset to normal; a typeface named in style still replaces
            // it afterwards.
            textView.setTypeface(null,Typeface.NORMAL);
        }
        else if(bg==2)
            textView.setBackground(context.getResources().getDrawable(R.drawable.mycartdelete));
        else if(bg==0)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        else if(bg==3)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        // The 15 px default applies only when style is empty or its size field is "null".
        float defaultSize=15;
        float size=defaultSize;
        // Parsing follows setTextViewHome: three fields, "null" to skip one, and the size through
        // getHeightDimen.
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        return textView;
    }
    /**
     * Like setTextViewHomeCart, but with 10 px side margins. The text colour is set after the
     * background choice, so bg 1 keeps gray text instead of turning black.
     */
    public static MyTextView_bold setTextViewHomeCartHTIMG(Context context,String text,int width,int height,String style,int bg)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        MyTextView_bold textView=new MyTextView_bold(context);
        layoutParams.setMargins(10,0,10,0);
        textView.setLayoutParams(layoutParams);
        if(bg==1)
        {
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            textView.setTypeface(null,Typeface.NORMAL);
        }
        else if(bg==2)
            textView.setBackground(context.getResources().getDrawable(R.drawable.mycartdelete));
        else if(bg==0)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        else if(bg==3)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        // Setting gray here, after the bg branch, is what keeps bg 1 gray; only a style colour
        // changes it.
        textView.setTextColor(context.getResources().getColor(R.color.gray_chackout));
        textView.setGravity(Gravity.CENTER);
        // Same style format and defaults as setTextViewHomeCart.
        float defaultSize=15;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        return textView;
    }
    /**
     * Like setTextViewHomeCartHTIMG, but with 10 px margins all round and weight 1.0, so it also
     * takes a share of the row's leftover width. bg 2 uses the edit drawable rather than the
     * delete one.
     */
    public static MyTextView_bold setTextViewHomeCartAdd(Context context,String text,int width,int height,String style,int bg)
    {
        // With a fixed width and weight 1.0, the view gets its width plus the leftover. Example,
        // margins aside: width 100 in a 400 px row whose other, unweighted children take 200 px
        // measures 100 + 100 = 200 px.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height,1.0f);
        MyTextView_bold textView=new MyTextView_bold(context);
        layoutParams.setMargins(10,10,10,10);
        textView.setLayoutParams(layoutParams);
        if(bg==1)
        {
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
            textView.setTypeface(null,Typeface.NORMAL);
        }
        else if(bg==2)
            textView.setBackground(context.getResources().getDrawable(R.drawable.mycartedit));
        else if(bg==0)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular));
        else if(bg==3)
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_circular_half_right));
        // Gray is set after the bg branch here too, so bg 1 does not change the text colour.
        textView.setTextColor(context.getResources().getColor(R.color.gray_chackout));
        textView.setGravity(Gravity.CENTER);
        float defaultSize=15;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        return textView;
    }

    /**
     * White centred text on the blue_layout drawable, with weight 0.3 and margins of 10/15/10/0
     * px. The style string can still change size, typeface and colour.
     */
    public static MyTextView_bold setTextViewHomeGPS(Context context,String text,String style)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.3f);
        MyTextView_bold textView=new MyTextView_bold(context);
        layoutParams.setMargins(10,15,10,0);
        textView.setLayoutParams(layoutParams);
        textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        // White is the default text colour here; a colour field in style replaces it.
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        float defaultSize=18;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        // The pixel unit applies to both the default 18 and a parsed size, so an empty style gives
        // 18 px text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        textView.setText(text);
        return textView;
    }

    /**
     * Right-aligned label of the given size, with weight 0.2 and a 10 px right margin; style is
     * handled as in setTextViewHome.
     */
    public static MyTextView setTextViewHomeCartPrice(Context context, String text, int width, int height, String style)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height,0.2f);
        MyTextView textView=new MyTextView(context);
        layoutParams.setMargins(0,0,10,0);
        textView.setLayoutParams(layoutParams);
        // RIGHT gravity pushes the text to the view's right edge, so values of different lengths
        // line up on their right side.
        textView.setGravity(Gravity.RIGHT);
        float defaultSize=15;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        return textView;
    }
    /**
     * Returns a bare ImageView with no image, layout params or scale type applied; the caller sets
     * all three.
     */
    public static ImageView setImageViewBanner(Context context, String image)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,50);
        ImageView imageView=new ImageView(context);
        return imageView;
    }
    /**
     * Frame container filling the width, whose height is the margin argument in pixels: margin 300
     * gives a 300 px tall frame.
     */
    public static FrameLayout setFrameLayoutViewHome(Context context, int margin)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,margin);
        FrameLayout frameLayout=new FrameLayout(context);

        frameLayout.setLayoutParams(layoutParams);
        return frameLayout;
    }
    /**
     * Bare ViewPager with no params or adapter; it shows no pages until the caller sets an
     * adapter.
     */
    public static ViewPager setViewPagerHome(Context context)
    {

        ViewPager viewPager=new ViewPager(context);
        return viewPager;
    }

    /**
     * Rounded-rectangle letter icon of width by height pixels, with margin px padding and an
     * optional fill behind it. The shape colour is picked at random from R.array.array_color, and
     * the letter count depends on the letter text.
     */
    public static MaterialLetterIcon setMaterialLetterIcons(Context context,String letter,int height,int width,int margin,String fillColor,String icon)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        MaterialLetterIcon letterIcon=new MaterialLetterIcon(context);
        boolean isSmall=false;
        if(icon.equals("yes"))
            isSmall=true;
        letterIcon.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
        // Letter size 32 is fixed, whatever the icon's width and height.
        letterIcon.setLetterSize(32);
        // Both the literal string "null" and the empty string skip the count choice, leaving the
        // library's default count; the letter is still set below.
        if(!letter.equals("null") && !letter.equals(""))
        {
            try{
                // substring(0, 2) throws for a one-character letter such as "A"; the catch then
                // picks one letter, the same as the no-match branch.
                String letter1=letter.substring(0,2);
                // When the first two characters contain this two-character sequence, three letters
                // are requested; otherwise, as for "Ab", one.
                if(letter1.contains("श्")) {
                    letterIcon.setLettersNumber(3);
                }
                else {
                    letterIcon.setLettersNumber(1);
                }
            }
            catch (Exception e)
            {
                letterIcon.setLettersNumber(1);
            }


        }
        // setLetter runs for every input, so "null" or "" is passed through unchanged as the
        // letter text.
        letterIcon.setLetter(letter);
        Resources resources=context.getResources();
        // The colour array is read on every call and must not be empty, because nextInt(0) throws
        // IllegalArgumentException.
        final int [] MATERIAL_COLORS= resources.getIntArray(R.array.array_color);
        // A new Random per call picks the shape colour, so the same letter can get a different
        // colour on each build.
        letterIcon.setShapeColor(MATERIAL_COLORS[new Random().nextInt(MATERIAL_COLORS.length)]);
        letterIcon.setPadding(margin,margin,margin,margin);
        // An empty fillColor leaves the view background unset; any other value must parse as a
        // colour.
        if(!fillColor.equals(""))
            letterIcon.setBackgroundColor(Color.parseColor(fillColor));
        // TOP gravity pins the icon to the top of a horizontal row that is taller than the icon.
        layoutParams.gravity=Gravity.TOP;
        letterIcon.setLayoutParams(layoutParams);
        return letterIcon;
    }
    /**
     * Header image slot of width by height pixels, with uniform padding of margin px and an
     * optional background colour; no image is set on it here.
     */
    public static ImageView setImageViewHeader(Context context,String image,int height,int width,int margin,String fillColor,String newFont)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        ImageView imageView=new ImageView(context);
        // Only the exact, case-sensitive "yes" picks FIT_XY. Anything else keeps the ImageView
        // default FIT_CENTER, which scales the image to fit and centres it, keeping its aspect
        // ratio.
        if(newFont.equals("yes"))
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Padding shrinks the drawing area: a 100 px square with margin 10 shows its image in the
        // inner 80 px.
        imageView.setPadding(margin,margin,margin,margin);
        if(!fillColor.equals(""))
            imageView.setBackgroundColor(Color.parseColor(fillColor));
        layoutParams.gravity=Gravity.TOP;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
    /**
     * Same as setImageViewHeader, except that it is centred horizontally as well as pinned to the
     * top.
     */
    public static ImageView setImageViewViewHome(Context context,String image,int height,int width,int margin,String fillColor,String newFont)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        ImageView imageView=new ImageView(context);
        if(newFont.equals("yes"))
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(margin,margin,margin,margin);
        if(!fillColor.equals(""))
            imageView.setBackgroundColor(Color.parseColor(fillColor));
        // In a LinearLayout, only the part of the combined gravity across the stacking axis
        // applies. A vertical parent uses the horizontal centring; a horizontal parent uses the
        // top alignment.
        layoutParams.gravity=Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
    /**
     * Square icon with side width px. Code 1 picks the start icon, 2 the re-attempt icon and 3 the
     * download icon; any other code leaves it empty.
     */
    public static ImageView setImageViewExamButton(Context context,int image,int width)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,width);
        ImageView imageView=new ImageView(context);
        if(image==1)
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_start));
        else if(image==2)
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_reattempt));
        else if(image==3)
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_download));
        // Bottom-right gravity with an 8 px bottom margin puts the icon in the lower right of its
        // slot, raised slightly from the edge.
        layoutParams.gravity=Gravity.BOTTOM|Gravity.RIGHT;
        layoutParams.setMargins(0,0,0,8);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
    /**
     * Image slot of width by height pixels, centred in its parent. fillColor only decides whether
     * the fixed #F1F1F1 grey is applied; its value is not parsed.
     */
    public static ImageView setImageViewExam(Context context,String image,int height,int width,int margin,String fillColor,String newFont)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        ImageView imageView=new ImageView(context);
        if(!fillColor.equals(""))
            imageView.setBackgroundColor(Color.parseColor("#F1F1F1"));
        layoutParams.gravity=Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
    /**
     * Fixed-size, centred white label whose text is the image argument. It sits on blue_layout
     * when fillColor is non-empty; fillColor's value is not parsed.
     */
    public static MyTextView setTextViewHomeDelete(Context context, String image,int width,int height,int padding,String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,height);
        MyTextView textView=new MyTextView(context);
        // The same padding applies to all four sides, so padding 10 insets the text 10 px from
        // each edge.
        textView.setPadding(padding,padding,padding,padding);
        textView.setText(image);
        textView.setGravity(Gravity.CENTER);
        if(!fillColor.equals(""))
            textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    /**
     * Vertical column filling the width and wrapping its height, with 8 px padding on every side
     * except the top.
     */
    public static LinearLayout setLinearCardViewHome(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(8,0,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setHorizontalGravity(Gravity.TOP);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Same column as setLinearCardViewHome, with weight 0.8.
     */
    public static LinearLayout setLinearCardViewHomeCart(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.8f);


        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(8,0,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setHorizontalGravity(Gravity.TOP);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Vertical column with 10 px padding all round and weight 0.3.
     */
    public static LinearLayout setLinearCardViewHomeCartAdd(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.3f);

        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(10,10,10,10);
        layout.setLayoutParams(layoutParams);
        layout.setHorizontalGravity(Gravity.TOP);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Vertical column with weight 0.7, padding of 10/18/8/10 px, and children aligned to the
     * right.
     */
    public static LinearLayout setLinearCardViewHomeCartAdd1(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.7f);


        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(10,18,8,10);
        layout.setLayoutParams(layoutParams);
        layout.setHorizontalGravity(Gravity.RIGHT);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * width 1 is a sentinel for MATCH_PARENT, not a 1 px width. Other values are pixels, and
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) pass straight through; weight is 1.0 in both
     * branches.
     */
    public static LinearLayout setLinearCardViewViewHome(Context context, int margin,int width)
    {
        LinearLayout.LayoutParams layoutParams;
        if(width==1)
            layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        else
            layoutParams=new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Same sentinel: width 1 ignores height and fills the parent both ways; otherwise the column
     * is width by height pixels. Weight is 1.0 in both cases.
     */
    public static LinearLayout setLinearCardViewViewHomeHTSLDR(Context context, int height,int width)
    {
        LinearLayout.LayoutParams layoutParams;
        if(width==1)
            layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        else
            layoutParams=new LinearLayout.LayoutParams(width,height,1.0f);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Vertical column of the given pixel width that fills its parent's height.
     */
    public static LinearLayout setLinearHTIMG(Context context, int height,int width)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Small 10 sp bold centred caption with no params.
     */
    public static MyTextView setTextViewIMG2Home(Context context, String text)
    {

        MyTextView textView=new MyTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTypeface(null,Typeface.BOLD);
        textView.setText(text);
        return textView;
    }
    /**
     * Bold centred label on blue_layout with 10 px padding. width 1 means MATCH_PARENT both ways;
     * other widths are pixels with full height. style applies as in setTextViewHome.
     */
    public static MyTextView setTextViewIMG2Home1Exam(Context context, String text, int height,int width,int padding,String fillColor,String style)
    {

        LinearLayout.LayoutParams layoutParams;
        if(width==1)
            layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        else
            layoutParams=new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView textView=new MyTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        // Bold is set before parsing, so a typeface in style replaces it and nothing later sets it
        // back.
        textView.setTypeface(null,Typeface.BOLD);
        // 18 px is the size when the style gives none.
        float defaultSize=18;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // The background is set before the explicit padding, so the 10 px padding holds even if
        // blue_layout defines its own.
        textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        textView.setPadding(10,10,10,10);
        textView.setText(text);
        return textView;
    }
    /**
     * Bold 18 sp label on blue_layout with 4 px margins, wrapping its text across and filling the
     * height.
     */
    public static MyTextView setTextViewIMG2Home1(Context context, String text, int height,int width,int padding,String fillColor)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView textView=new MyTextView(context);
        layoutParams.setMargins(4,4,4,4);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(18);
        textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
        textView.setPadding(10,10,10,10);
        textView.setTypeface(null,Typeface.BOLD);
        textView.setText(text);
        return textView;
    }
    /**
     * Bold centred label with 55 px side margins. Its background is a rounded rectangle in
     * fillColor, or blue_layout when fillColor is empty; style applies as in setTextViewHome.
     */
    public static MyTextView setTextViewIMG2Home2(Context context, String text, int height,int width,String fillColor,String style)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        MyTextView textView=new MyTextView(context);
        layoutParams.setMargins(55,4,55,4);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        // This 18 sp size stays in force if the try block fails before its pixel size is set, for
        // example when style has fewer than three fields.
        textView.setTextSize(18);
       // The outer try catches failures in both style and fill handling. A malformed style skips
       // the background step, and the label is still returned.
       try {
           float defaultSize = 18;
           float size = defaultSize;
           if (!style.equals("")) {
               String s[] = style.split(",");
               if (!s[0].equals("null"))
                   size = getHeightDimen(context, Integer.parseInt(s[0]));
               if (!s[1].equals("null")) {
                   if (s[1].toLowerCase().equals("italic"))
                       textView.setTypeface(null, Typeface.ITALIC);
                   else if (s[1].toLowerCase().equals("bold"))
                       textView.setTypeface(null, Typeface.BOLD);
                   else if (s[1].toLowerCase().equals("bold_italic"))
                       textView.setTypeface(null, Typeface.BOLD_ITALIC);
                   else if (s[1].toLowerCase().equals("normal"))
                       textView.setTypeface(null, Typeface.NORMAL);
               }
               if (!s[2].equals("null"))
                   textView.setTextColor(Color.parseColor(s[2]));
           }
           textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);


           // The literal "null" is replaced with "0" before parsing; only the empty string reaches
           // the blue_layout branch.
           if (fillColor.equals("null"))
               fillColor = "0";
           if (!fillColor.equals("")) {
               // The inner try keeps a bad colour from escaping: the error is logged and the view
               // keeps the background it had.
               try {
                   // Fill and the 3 px stroke share the same colour, so the stroke only thickens
                   // the shape's edge; the 8 px corner radius rounds it.
                   GradientDrawable shape = new GradientDrawable();
                   shape.setShape(GradientDrawable.RECTANGLE);
                   shape.setColor(Color.parseColor(fillColor));
                   shape.setStroke(3, Color.parseColor(fillColor));
                   shape.setCornerRadius(8);
                   textView.setBackgroundDrawable(shape);
               } catch (Exception e) {
                   e.printStackTrace();
               }
           } else
               textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
       }catch (Exception e)
       {
           e.printStackTrace();
       }
        textView.setPadding(10,10,10,10);
        // Bold is applied after the style, so it replaces any typeface the style chose:
        // "14,italic,null" still ends up bold.
        textView.setTypeface(null,Typeface.BOLD);
        textView.setText(text);
        return textView;
    }
   /**
    * Overload with no style: 18 sp text in a 185 px tall slot of weight 0.3, with 10/4/10/4 px
    * margins and 10 px padding.
    */
   public static MyTextView setTextViewHomeGPS(Context context, String text)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,185,0.3f);
        MyTextView textView=new MyTextView(context);
        layoutParams.setMargins(10,4,10,4);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(18);
        textView.setPadding(10,10,10,10);
        textView.setText(text);
        return textView;
    }

    /**
     * Bold centred label whose shape depends on the stored db_name preference. Background comes
     * from fillColor and text styling from style as in setTextViewHome, all inside one try.
     */
    public static MyTextView setTextViewIMG2Home1Bottom(Context context, String text, int height,int width,int padding,String fillColor,String style)
    {

        LinearLayout.LayoutParams layoutParams;
        // Read first because the cell shape depends on it; if getValue returns null, the
        // equalsIgnoreCase call on it throws.
        String db=ApplicationPreferences.getValue("db_name",context);
        // One specific stored name, matched ignoring case, makes a width by width square. Every
        // other value gives a cell width pixels wide that fills the height.
        if(db.equalsIgnoreCase("Appsara_1071")) {
            layoutParams = new LinearLayout.LayoutParams(width, width);
        }
        else
        {
            layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        MyTextView textView=new MyTextView(context);
        // The gravity centres the view in its slot, and setGravity just below centres the text
        // within it.
        layoutParams.gravity=Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        // One try covers background and style. A failing colour parse skips the size and typeface
        // steps after it, and the text keeps the widget's starting size.
        try {
            // "null" becomes colour 0, transparent, rather than taking the blue_layout fallback.
            // Only an empty fillColor gets that drawable.
            if (fillColor.equals("null"))
                fillColor = "#00000000";
            if (!fillColor.equals("")) {
                textView.setBackgroundColor(Color.parseColor(fillColor));
            } else
                textView.setBackground(context.getResources().getDrawable(R.drawable.blue_layout));
            float defaultSize = 15;
            float size = defaultSize;
            // This 15 sp setting is replaced by the pixel size at the end of the block whenever
            // that line is reached.
            textView.setTextSize(15);
            if (!style.equals("")) {
                String s[] = style.split(",");
                if (!s[0].equals("null"))
                    size = getHeightDimen(context, Integer.parseInt(s[0]));
                if (!s[1].equals("null")) {
                    if (s[1].toLowerCase().equals("italic"))
                        textView.setTypeface(null, Typeface.ITALIC);
                    else if (s[1].toLowerCase().equals("bold"))
                        textView.setTypeface(null, Typeface.BOLD);
                    else if (s[1].toLowerCase().equals("bold_italic"))
                        textView.setTypeface(null, Typeface.BOLD_ITALIC);
                    else if (s[1].toLowerCase().equals("normal"))
                        textView.setTypeface(null, Typeface.NORMAL);
                }
                if (!s[2].equals("null"))
                    textView.setTextColor(Color.parseColor(s[2]));
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setPadding(10,10,10,10);
        // Bold is set after the try, so it replaces any style typeface, as in
        // setTextViewIMG2Home2.
        textView.setTypeface(null,Typeface.BOLD);
        textView.setText(text);
        return textView;
    }
    /**
     * Horizontal scroller filling its parent with the scroll bar hidden. It scrolls only when its
     * single child is wider than itself.
     */
    public static HorizontalScrollView setScrollViewHScroll(Context context)
    {
        LinearLayout.LayoutParams layoutParams;
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        HorizontalScrollView scrollView=new HorizontalScrollView(context);
        scrollView.setLayoutParams(layoutParams);
        scrollView.setHorizontalScrollBarEnabled(false);
        return scrollView;
    }


    /**
     * Vertical column filling the width. showMargin "yes", in any case, adds margin px on the left
     * and right and 20 px below.
     */
    public static LinearLayout setLinearCardViewHeader(Context context, int margin,String showMargin)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout layout=new LinearLayout(context);
        if(showMargin.equalsIgnoreCase("yes"))
            layoutParams.setMargins(margin,0,margin,20);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Vertical column, full width, wrapping its height, with no padding or margins.
     */
    public static LinearLayout setLinearCardViewViewHome1(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Horizontal row filling the parent, with an optional fillColor background.
     */
    public static LinearLayout setStyleViewHeader(Context context,String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout layout=new LinearLayout(context);
        // CENTER_VERTICAL as layout gravity takes effect when the parent is a horizontal
        // LinearLayout.
        layoutParams.gravity=Gravity.CENTER_VERTICAL;
        layout.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillColor));

        layout.setHorizontalGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Vertical column with 10 px margins all round and a fillColor background, falling back to the
     * white colour resource when fillColor is empty.
     */
    public static LinearLayout setLinearExamHeader(Context context,String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10,10,10,10);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillColor));
        else
            layout.setBackgroundColor(context.getResources().getColor(R.color.white));

        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Small 30 px coloured square, centred, with a 5 px right margin, coloured by fillColor or by
     * white when that is empty.
     */
    public static View setStyleTextViewHeader(Context context, String text, String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(30,30);
        layoutParams.gravity=Gravity.CENTER;
        View view=new View(context);
        layoutParams.setMargins(0,0,5,0);
        view.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            view.setBackgroundColor(Color.parseColor(fillColor));
        else
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        return view;
    }
    /**
     * Right-aligned bold header label filling the width, with padding of 10/20/15/20 px and a
     * fillColor or white background; style is parsed as in setTextViewHome.
     */
    public static MyTextView_bold setTextViewHeaderMoreRight(Context context, String text, String fillColor, String style)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        MyTextView_bold textView=new MyTextView_bold(context);
        // layoutParams.gravity positions the view in its parent, while setGravity further down
        // aligns the text inside it. With MATCH_PARENT width, only the latter moves the text.
        layoutParams.gravity=Gravity.RIGHT;
        textView.setLayoutParams(layoutParams);
        // Black unless the style gives a colour.
        textView.setTextColor(context.getResources().getColor(R.color.black));
        float defaultSize=15;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setGravity(Gravity.RIGHT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        textView.setPadding(10,20,15,20);
        // An empty fillColor falls back to the white colour resource, so both branches set a
        // background colour.
        if(!fillColor.equals(""))
            textView.setBackgroundColor(Color.parseColor(fillColor));
        else
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return textView;
    }
    /**
     * Header label wrapping its text, with padding of 10/20/2/20 px and a fillColor or white
     * background; style applies as in setTextViewHome.
     */
    public static MyTextView_bold setTextViewHeader(Context context, String text,String fillColor,String style)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        MyTextView_bold textView=new MyTextView_bold(context);

        textView.setLayoutParams(layoutParams);
        // Black unless the style gives a colour.
        textView.setTextColor(context.getResources().getColor(R.color.black));
        float defaultSize=15;
        float size=defaultSize;
        if(!style.equals(""))
        {
            String  s[]=style.split(",");
            if(!s[0].equals("null"))
                size=getHeightDimen(context,Integer.parseInt(s[0]));
            if(!s[1].equals("null"))
            {
                if(s[1].toLowerCase().equals("italic"))
                    textView.setTypeface(null,Typeface.ITALIC);
                else if(s[1].toLowerCase().equals("bold"))
                    textView.setTypeface(null,Typeface.BOLD);
                else if(s[1].toLowerCase().equals("bold_italic"))
                    textView.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(s[1].toLowerCase().equals("normal"))
                    textView.setTypeface(null,Typeface.NORMAL);
            }
            if(!s[2].equals("null"))
                textView.setTextColor(Color.parseColor(s[2]));
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        // The small 2 px right padding lets a following view in the row sit close to the text.
        textView.setPadding(10,20,2,20);
        if(!fillColor.equals(""))
            textView.setBackgroundColor(Color.parseColor(fillColor));
        else
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return textView;
    }
    /**
     * Vertical column filling the parent with weight 1.0, on the fixed light grey #F1F1F1.
     */
    public static LinearLayout setLinearCardViewExam(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Vertical column filling its parent both ways, with no weight or padding.
     */
    public static LinearLayout setLinearCardViewViewHomeBTM(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    /**
     * Horizontal row with weight 1.0, an optional fillColor background and vertically centred
     * children.
     */
    public static LinearLayout setLinearLayoutSearch(Context context,String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout layout=new LinearLayout(context);

        layout.setLayoutParams(layoutParams);

        if(!fillColor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillColor));

        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row coloured with border and weight 1.0. It has margin px on the left, right and
     * bottom and none on top.
     */
    public static LinearLayout setLinearLayoutHeaderBorder(Context context,String border,int margin)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout layout=new LinearLayout(context);
        layoutParams.setMargins(margin,0,margin,margin);
        layout.setLayoutParams(layoutParams);
        if(!border.equals(""))
            layout.setBackgroundColor(Color.parseColor(border));

        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * height 1 is a sentinel for MATCH_PARENT both ways. Any other value becomes the row's width
     * in pixels, with full height; weight is 1.0 in both cases.
     */
    public static LinearLayout setGPSLinearLayoutViewHomeExam(Context context,int height,String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams;
        if(height==1 )
            layoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        else
            layoutParams=new LinearLayout.LayoutParams(height,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillcolor));

        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Same row as the sentinel case of setGPSLinearLayoutViewHomeExam, without the size argument.
     */
    public static LinearLayout setGPSLinearLayoutViewHome(Context context,String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams;
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillcolor));

        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row with no layout params; the parent supplies defaults when the row is added.
     */
    public static LinearLayout setLinearLayoutVariant(Context context,String fillcolor)
    {

        LinearLayout layout=new LinearLayout(context);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillcolor));
        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row 60 px tall, filling the width, with weight 1.0 and centred in its slot.
     */
    public static LinearLayout setLinearLayoutHTIMG(Context context,String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layoutParams.gravity=Gravity.CENTER;
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillcolor));

        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row with weight 0.6, aligned right and centred vertically. A non-empty fillcolor
     * only switches the background to transparent; its value is not parsed.
     */
    public static LinearLayout setLinearLayoutExamButton(Context context,String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT,0.6f);

        LinearLayout layout=new LinearLayout(context);
        layoutParams.gravity=Gravity.RIGHT|Gravity.CENTER_VERTICAL;
        layoutParams.setMargins(10,0,0,3);
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.TRANSPARENT);

        // Bottom gravity drops children to the bottom of the row, so shorter icons line up on the
        // bottom edge.
        layout.setVerticalGravity(Gravity.BOTTOM);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Like setLinearLayoutExamButton, but pinned to the top right with children aligned to the top
     * and margins of 10/5/0/2 px.
     */
    public static LinearLayout setLinearLayoutExam(Context context, String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT,0.6f);

        LinearLayout layout=new LinearLayout(context);
        layoutParams.gravity=Gravity.RIGHT|Gravity.TOP;
        layoutParams.setMargins(10,5,0,2);
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.TRANSPARENT);

        layout.setVerticalGravity(Gravity.TOP);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal progress bar in indeterminate mode, with weight 0.6, placed at the top right of
     * its slot.
     */
    public static ProgressBar setProgressBarHz(Context context, String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.6f);

        // The third constructor argument is the default style attribute; it makes this a
        // horizontal bar instead of the default spinning circle.
        ProgressBar progressBar=new ProgressBar(context,null,android.R.attr.progressBarStyleHorizontal);
        layoutParams.gravity=Gravity.RIGHT|Gravity.TOP;
        progressBar.setLayoutParams(layoutParams);
        // Indeterminate mode shows activity without a percentage, so progress values set while it
        // is on are not shown.
        progressBar.setIndeterminate(true);
        return progressBar;
    }
    /**
     * Horizontal row 150 px tall, filling the width, with weight 1.0, an optional fillcolor
     * background and vertically centred children.
     */
    public static LinearLayout setLinearLayoutHTIMG1(Context context,String fillcolor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,150,1.0f);

        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        if(!fillcolor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillcolor));
        layout.setVerticalGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * Horizontal row filling the parent with weight 1.0 and an optional background, with no
     * gravity set.
     */
    public static LinearLayout setLinearLayoutHalfHz(Context context, String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout layout=new LinearLayout(context);
        layout.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            layout.setBackgroundColor(Color.parseColor(fillColor));

        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
    /**
     * WebView that renders text as HTML, with weight 0.5, top gravity and an optional background
     * colour. The content is loaded during this call.
     */
    public static WebView setWebViewHome(Context context, String text, String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0.5f);


        WebView webView=new WebView(context);
        layoutParams.gravity=Gravity.TOP;
        webView.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            webView.setBackgroundColor(Color.parseColor(fillColor));
        // loadDataWithBaseURL takes the HTML string as is, with its MIME type and encoding.
        // Characters such as '#' or '%' in text need no escaping, unlike with loadData.
        webView.loadDataWithBaseURL("",text,"text/html","UTF-8", "");
        return webView;
    }
    /**
     * WebView for HTML text that fills the height with weight 0.4. Its background is transparent
     * whatever fillColor holds.
     */
    public static WebView setWebViewHomeExam(Context context, String text, String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,0.4f);


        WebView webView=new WebView(context);
        layoutParams.gravity=Gravity.TOP;
        webView.setLayoutParams(layoutParams);
        // A transparent background lets the parent's background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);

        webView.loadDataWithBaseURL("",text,"text/html","UTF-8", "");

        return webView;
    }
    /**
     * WebView fixed at 100 px tall, with weight 0.5 and an optional background colour.
     */
    public static WebView setWebViewHTIMG(Context context, String text, String fillColor)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,100,0.5f);


        WebView webView=new WebView(context);
        layoutParams.gravity=Gravity.TOP;
        webView.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            webView.setBackgroundColor(Color.parseColor(fillColor));


        webView.loadDataWithBaseURL("",text,"text/html","UTF-8", "");

        return webView;
    }
    /**
     * Same as setWebViewHome, with the weight supplied as bal.
     */
    public static WebView setWebViewHome0(Context context, String text, String fillColor, float bal)
    {
        // bal becomes the weight; 0.5 reproduces setWebViewHome's layout.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,bal);


        WebView webView=new WebView(context);
        layoutParams.gravity=Gravity.TOP;
        webView.setLayoutParams(layoutParams);
        if(!fillColor.equals(""))
            webView.setBackgroundColor(Color.parseColor(fillColor));

        webView.loadDataWithBaseURL("",text,"text/html","UTF-8", "");
        return webView;
    }
    /**
     * Centred label of height px with weight bal and default text styling.
     */
    public static MyTextView setTextImage(Context context,String text,int height,float bal)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height,bal);


        MyTextView textView=new MyTextView(context);
        layoutParams.gravity=Gravity.CENTER;
        textView.setLayoutParams(layoutParams);

        textView.setText(text);

        return textView;
    }
    /**
     * Card with margins of 10/22/10/20 px filling its parent; the grayd colour set last is the one
     * that shows.
     */
    public static CardView setCardViewViewHeader(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10,22,10,20);
        CardView cardView=new CardView(context);
        // Each setBackgroundColor call replaces the previous one, so the transparent colour is
        // overwritten by grayd on the next line.
        cardView.setBackgroundColor(Color.TRANSPARENT);
        cardView.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        cardView.setLayoutParams(layoutParams);
        return cardView;
    }

    /**
     * Same card as setCardViewViewHeader, but the margins are added only when margin equals "yes"
     * in any case.
     */
    public static CardView setCardViewViewHeaderNew(Context context,String margin)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        if(margin.equalsIgnoreCase("yes"))
            layoutParams.setMargins(10,22,10,20);
        CardView cardView=new CardView(context);
        cardView.setBackgroundColor(Color.TRANSPARENT);
        cardView.setBackgroundColor(context.getResources().getColor(R.color.grayd));
        cardView.setLayoutParams(layoutParams);
        return cardView;
    }
    /**
     * Card filling its parent with an 8 px radius and a transparent background colour.
     */
    public static CardView setCardViewViewHome(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        CardView cardView=new CardView(context);
        cardView.setBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(8);
        cardView.setLayoutParams(layoutParams);
        return cardView;
    }
    /**
     * Card with margins of 8/5/8/5 px and a transparent background colour.
     */
    public static CardView setCardViewExam(Context context)
    {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(8,5,8,5);
        CardView cardView=new CardView(context);
        cardView.setBackgroundColor(Color.TRANSPARENT);
        cardView.setLayoutParams(layoutParams);
        return cardView;
    }
    /**
     * Vertical column with 8 px padding all round, filling the width and wrapping its height.
     */
    public static LinearLayout setLinearLayHomeForm(Context context)
    {

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout layout=new LinearLayout(context);
        layout.setPadding(8,8,8,8);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
    // maps 1..600 to the matching sdp dimension; other values are returned unchanged
    public static float getHeightDimen(Context context, float value)
    {
        // The branches are tested in order, so a value near 600 goes through hundreds of
        // comparisons before it matches.
        float finalVal=value;
        // Each branch compares the float with a whole number, so only exact integers match.
        // getDimension returns the dimension already converted to pixels for the current screen.
        if(value==1)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._1sdp);
        else if(value==2)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp);
        else if(value==3)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._3sdp);
        else if(value==4)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
        else if(value==5)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._5sdp);
        else if(value==6)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._6sdp);
        else if(value==7)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._7sdp);
        else if(value==8)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._8sdp);
        else if(value==9)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._9sdp);
        else if(value==10)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp);
        else if(value==11)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._11sdp);
        else if(value==12)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._12sdp);
        else if(value==13)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._13sdp);
        else if(value==14)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._14sdp);
        else if(value==15)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._15sdp);
        else if(value==16)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._16sdp);
        else if(value==17)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._17sdp);
        else if(value==18)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._18sdp);
        else if(value==19)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._19sdp);
        else if(value==20)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._20sdp);
        else if(value==21)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._21sdp);
        else if(value==22)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._22sdp);
        else if(value==23)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._23sdp);
        else if(value==24)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._24sdp);
        else if(value==25)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._25sdp);
        else if(value==26)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._26sdp);
        else if(value==27)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._27sdp);
        else if(value==28)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._28sdp);
        else if(value==29)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._29sdp);
        else if(value==30)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._30sdp);
        else if(value==31)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._31sdp);
        else if(value==32)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._32sdp);
        else if(value==33)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._33sdp);
        else if(value==34)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._34sdp);
        else if(value==35)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._35sdp);
        else if(value==36)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._36sdp);
        else if(value==37)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._37sdp);
        else if(value==38)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._38sdp);
        else if(value==39)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._39sdp);
        else if(value==40)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._40sdp);
        else if(value==41)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._41sdp);
        else if(value==42)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._42sdp);
        else if(value==43)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._43sdp);
        else if(value==44)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._44sdp);
        else if(value==45)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._45sdp);
        else if(value==46)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._46sdp);
        else if(value==47)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._47sdp);
        else if(value==48)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._48sdp);
        else if(value==49)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._49sdp);
        else if(value==50)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._50sdp);
        else if(value==51)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._51sdp);
        else if(value==52)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._52sdp);
        else if(value==53)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._53sdp);
        else if(value==54)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._54sdp);
        else if(value==55)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._55sdp);
        else if(value==56)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._56sdp);
        else if(value==57)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._57sdp);
        else if(value==58)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._58sdp);
        else if(value==59)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._59sdp);
        else if(value==60)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._60sdp);
        else if(value==61)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._61sdp);
        else if(value==62)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._62sdp);
        else if(value==63)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._63sdp);
        else if(value==64)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._64sdp);
        else if(value==65)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._65sdp);
        else if(value==66)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._66sdp);
        else if(value==67)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._67sdp);
        else if(value==68)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._68sdp);
        else if(value==69)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._69sdp);
        else if(value==70)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._70sdp);
        else if(value==71)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._71sdp);
        else if(value==72)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._72sdp);
        else if(value==73)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._73sdp);
        else if(value==74)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._74sdp);
        else if(value==75)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._75sdp);
        else if(value==76)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._76sdp);
        else if(value==77)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._77sdp);
        else if(value==78)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._78sdp);
        else if(value==79)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._79sdp);
        else if(value==80)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._80sdp);
        else if(value==81)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._81sdp);
        else if(value==82)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._82sdp);
        else if(value==83)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._83sdp);
        else if(value==84)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._84sdp);
        else if(value==85)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._85sdp);
        else if(value==86)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._86sdp);
        else if(value==87)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._87sdp);
        else if(value==88)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._88sdp);
        else if(value==89)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._89sdp);
        else if(value==90)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._90sdp);
        else if(value==91)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._91sdp);
        else if(value==92)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._92sdp);
        else if(value==93)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._93sdp);
        else if(value==94)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._94sdp);
        else if(value==95)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._95sdp);
        else if(value==96)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._96sdp);
        else if(value==97)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._97sdp);
        else if(value==98)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._98sdp);
        else if(value==99)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._99sdp);
        else if(value==100)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._100sdp);
        else if(value==101)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._101sdp);
        else if(value==102)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._102sdp);
        else if(value==103)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._103sdp);
        else if(value==104)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._104sdp);
        else if(value==105)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._105sdp);
        else if(value==106)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._106sdp);
        else if(value==107)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._107sdp);
        else if(value==108)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._108sdp);
        else if(value==109)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._109sdp);
        else if(value==110)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._110sdp);
        else if(value==111)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._111sdp);
        else if(value==112)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._112sdp);
        else if(value==113)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._113sdp);
        else if(value==114)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._114sdp);
        else if(value==115)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._115sdp);
        else if(value==116)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._116sdp);
        else if(value==117)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._117sdp);
        else if(value==118)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._118sdp);
        else if(value==119)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._119sdp);
        else if(value==120)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._120sdp);
        else if(value==121)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._121sdp);
        else if(value==122)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._122sdp);
        else if(value==123)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._123sdp);
        else if(value==124)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._124sdp);
        else if(value==125)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._125sdp);
        else if(value==126)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._126sdp);
        else if(value==127)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._127sdp);
        else if(value==128)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._128sdp);
        else if(value==129)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._129sdp);
        else if(value==130)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._130sdp);
        else if(value==131)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._131sdp);
        else if(value==132)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._132sdp);
        else if(value==133)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._133sdp);
        else if(value==134)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._134sdp);
        else if(value==135)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._135sdp);
        else if(value==136)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._136sdp);
        else if(value==137)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._137sdp);
        else if(value==138)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._138sdp);
        else if(value==139)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._139sdp);
        else if(value==140)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._140sdp);
        else if(value==141)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._141sdp);
        else if(value==142)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._142sdp);
        else if(value==143)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._143sdp);
        else if(value==144)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._144sdp);
        else if(value==145)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._145sdp);
        else if(value==146)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._146sdp);
        else if(value==147)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._147sdp);
        else if(value==148)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._148sdp);
        else if(value==149)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._149sdp);
        else if(value==150)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._150sdp);
        else if(value==151)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._151sdp);
        else if(value==152)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._152sdp);
        else if(value==153)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._153sdp);
        else if(value==154)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._154sdp);
        else if(value==155)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._155sdp);
        else if(value==156)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._156sdp);
        else if(value==157)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._157sdp);
        else if(value==158)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._158sdp);
        else if(value==159)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._159sdp);
        else if(value==160)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._160sdp);
        else if(value==161)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._161sdp);
        else if(value==162)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._162sdp);
        else if(value==163)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._163sdp);
        else if(value==164)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._164sdp);
        else if(value==165)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._165sdp);
        else if(value==166)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._166sdp);
        else if(value==167)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._167sdp);
        else if(value==168)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._168sdp);
        else if(value==169)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._169sdp);
        else if(value==170)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._170sdp);
        else if(value==171)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._171sdp);
        else if(value==172)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._172sdp);
        else if(value==173)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._173sdp);
        else if(value==174)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._174sdp);
        else if(value==175)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._175sdp);
        else if(value==176)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._176sdp);
        else if(value==177)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._177sdp);
        else if(value==178)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._178sdp);
        else if(value==179)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._179sdp);
        else if(value==180)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._180sdp);
        else if(value==181)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._181sdp);
        else if(value==182)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._182sdp);
        else if(value==183)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._183sdp);
        else if(value==184)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._184sdp);
        else if(value==185)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._185sdp);
        else if(value==186)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._186sdp);
        else if(value==187)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._187sdp);
        else if(value==188)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._188sdp);
        else if(value==189)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._189sdp);
        else if(value==190)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._190sdp);
        else if(value==191)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._191sdp);
        else if(value==192)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._192sdp);
        else if(value==193)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._193sdp);
        else if(value==194)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._194sdp);
        else if(value==195)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._195sdp);
        else if(value==196)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._196sdp);
        else if(value==197)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._197sdp);
        else if(value==198)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._198sdp);
        else if(value==199)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._199sdp);
        else if(value==200)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._200sdp);
        else if(value==201)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._201sdp);
        else if(value==202)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._202sdp);
        else if(value==203)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._203sdp);
        else if(value==204)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._204sdp);
        else if(value==205)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._205sdp);
        else if(value==206)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._206sdp);
        else if(value==207)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._207sdp);
        else if(value==208)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._208sdp);
        else if(value==209)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._209sdp);
        else if(value==210)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._210sdp);
        else if(value==211)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._211sdp);
        else if(value==212)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._212sdp);
        else if(value==213)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._213sdp);
        else if(value==214)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._214sdp);
        else if(value==215)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._215sdp);
        else if(value==216)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._216sdp);
        else if(value==217)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._217sdp);
        else if(value==218)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._218sdp);
        else if(value==219)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._219sdp);
        else if(value==220)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._220sdp);
        else if(value==221)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._221sdp);
        else if(value==222)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._222sdp);
        else if(value==223)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._223sdp);
        else if(value==224)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._224sdp);
        else if(value==225)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._225sdp);
        else if(value==226)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._226sdp);
        else if(value==227)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._227sdp);
        else if(value==228)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._228sdp);
        else if(value==229)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._229sdp);
        else if(value==230)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._230sdp);
        else if(value==231)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._231sdp);
        else if(value==232)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._232sdp);
        else if(value==233)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._233sdp);
        else if(value==234)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._234sdp);
        else if(value==235)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._235sdp);
        else if(value==236)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._236sdp);
        else if(value==237)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._237sdp);
        else if(value==238)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._238sdp);
        else if(value==239)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._239sdp);
        else if(value==240)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._240sdp);
        else if(value==241)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._241sdp);
        else if(value==242)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._242sdp);
        else if(value==243)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._243sdp);
        else if(value==244)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._244sdp);
        else if(value==245)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._245sdp);
        else if(value==246)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._246sdp);
        else if(value==247)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._247sdp);
        else if(value==248)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._248sdp);
        else if(value==249)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._249sdp);
        else if(value==250)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._250sdp);
        else if(value==251)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._251sdp);
        else if(value==252)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._252sdp);
        else if(value==253)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._253sdp);
        else if(value==254)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._254sdp);
        else if(value==255)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._255sdp);
        else if(value==256)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._256sdp);
        else if(value==257)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._257sdp);
        else if(value==258)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._258sdp);
        else if(value==259)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._259sdp);
        else if(value==260)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._260sdp);
        else if(value==261)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._261sdp);
        else if(value==262)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._262sdp);
        else if(value==263)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._263sdp);
        else if(value==264)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._264sdp);
        else if(value==265)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._265sdp);
        else if(value==266)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._266sdp);
        else if(value==267)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._267sdp);
        else if(value==268)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._268sdp);
        else if(value==269)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._269sdp);
        else if(value==270)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._270sdp);
        else if(value==271)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._271sdp);
        else if(value==272)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._272sdp);
        else if(value==273)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._273sdp);
        else if(value==274)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._274sdp);
        else if(value==275)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._275sdp);
        else if(value==276)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._276sdp);
        else if(value==277)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._277sdp);
        else if(value==278)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._278sdp);
        else if(value==279)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._279sdp);
        else if(value==280)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._280sdp);
        else if(value==281)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._281sdp);
        else if(value==282)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._282sdp);
        else if(value==283)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._283sdp);
        else if(value==284)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._284sdp);
        else if(value==285)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._285sdp);
        else if(value==286)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._286sdp);
        else if(value==287)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._287sdp);
        else if(value==288)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._288sdp);
        else if(value==289)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._289sdp);
        else if(value==290)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._290sdp);
        else if(value==291)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._291sdp);
        else if(value==292)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._292sdp);
        else if(value==293)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._293sdp);
        else if(value==294)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._294sdp);
        else if(value==295)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._295sdp);
        else if(value==296)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._296sdp);
        else if(value==297)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._297sdp);
        else if(value==298)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._298sdp);
        else if(value==299)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._299sdp);
        else if(value==300)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._300sdp);
        else if(value==301)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._301sdp);
        else if(value==302)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._302sdp);
        else if(value==303)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._303sdp);
        else if(value==304)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._304sdp);
        else if(value==305)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._305sdp);
        else if(value==306)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._306sdp);
        else if(value==307)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._307sdp);
        else if(value==308)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._308sdp);
        else if(value==309)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._309sdp);
        else if(value==310)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._310sdp);
        else if(value==311)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._311sdp);
        else if(value==312)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._312sdp);
        else if(value==313)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._313sdp);
        else if(value==314)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._314sdp);
        else if(value==315)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._315sdp);
        else if(value==316)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._316sdp);
        else if(value==317)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._317sdp);
        else if(value==318)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._318sdp);
        else if(value==319)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._319sdp);
        else if(value==320)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._320sdp);
        else if(value==321)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._321sdp);
        else if(value==322)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._322sdp);
        else if(value==323)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._323sdp);
        else if(value==324)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._324sdp);
        else if(value==325)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._325sdp);
        else if(value==326)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._326sdp);
        else if(value==327)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._327sdp);
        else if(value==328)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._328sdp);
        else if(value==329)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._329sdp);
        else if(value==330)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._330sdp);
        else if(value==331)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._331sdp);
        else if(value==332)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._332sdp);
        else if(value==333)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._333sdp);
        else if(value==334)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._334sdp);
        else if(value==335)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._335sdp);
        else if(value==336)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._336sdp);
        else if(value==337)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._337sdp);
        else if(value==338)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._338sdp);
        else if(value==339)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._339sdp);
        else if(value==340)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._340sdp);
        else if(value==341)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._341sdp);
        else if(value==342)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._342sdp);
        else if(value==343)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._343sdp);
        else if(value==344)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._344sdp);
        else if(value==345)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._345sdp);
        else if(value==346)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._346sdp);
        else if(value==347)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._347sdp);
        else if(value==348)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._348sdp);
        else if(value==349)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._349sdp);
        else if(value==350)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._350sdp);
        else if(value==351)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._351sdp);
        else if(value==352)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._352sdp);
        else if(value==353)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._353sdp);
        else if(value==354)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._354sdp);
        else if(value==355)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._355sdp);
        else if(value==356)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._356sdp);
        else if(value==357)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._357sdp);
        else if(value==358)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._358sdp);
        else if(value==359)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._359sdp);
        else if(value==360)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._360sdp);
        else if(value==361)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._361sdp);
        else if(value==362)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._362sdp);
        else if(value==363)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._363sdp);
        else if(value==364)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._364sdp);
        else if(value==365)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._365sdp);
        else if(value==366)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._366sdp);
        else if(value==367)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._367sdp);
        else if(value==368)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._368sdp);
        else if(value==369)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._369sdp);
        else if(value==370)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._370sdp);
        else if(value==371)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._371sdp);
        else if(value==372)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._372sdp);
        else if(value==373)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._373sdp);
        else if(value==374)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._374sdp);
        else if(value==375)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._375sdp);
        else if(value==376)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._376sdp);
        else if(value==377)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._377sdp);
        else if(value==378)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._378sdp);
        else if(value==379)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._379sdp);
        else if(value==380)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._380sdp);
        else if(value==381)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._381sdp);
        else if(value==382)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._382sdp);
        else if(value==383)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._383sdp);
        else if(value==384)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._384sdp);
        else if(value==385)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._385sdp);
        else if(value==386)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._386sdp);
        else if(value==387)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._387sdp);
        else if(value==388)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._388sdp);
        else if(value==389)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._389sdp);
        else if(value==390)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._390sdp);
        else if(value==391)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._391sdp);
        else if(value==392)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._392sdp);
        else if(value==393)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._393sdp);
        else if(value==394)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._394sdp);
        else if(value==395)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._395sdp);
        else if(value==396)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._396sdp);
        else if(value==397)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._397sdp);
        else if(value==398)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._398sdp);
        else if(value==399)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._399sdp);
        else if(value==400)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._400sdp);
        else if(value==401)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._401sdp);
        else if(value==402)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._402sdp);
        else if(value==403)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._403sdp);
        else if(value==404)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._404sdp);
        else if(value==405)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._405sdp);
        else if(value==406)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._406sdp);
        else if(value==407)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._407sdp);
        else if(value==408)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._408sdp);
        else if(value==409)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._409sdp);
        else if(value==410)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._410sdp);
        else if(value==411)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._411sdp);
        else if(value==412)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._412sdp);
        else if(value==413)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._413sdp);
        else if(value==414)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._414sdp);
        else if(value==415)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._415sdp);
        else if(value==416)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._416sdp);
        else if(value==417)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._417sdp);
        else if(value==418)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._418sdp);
        else if(value==419)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._419sdp);
        else if(value==420)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._420sdp);
        else if(value==421)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._421sdp);
        else if(value==422)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._422sdp);
        else if(value==423)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._423sdp);
        else if(value==424)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._424sdp);
        else if(value==425)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._425sdp);
        else if(value==426)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._426sdp);
        else if(value==427)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._427sdp);
        else if(value==428)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._428sdp);
        else if(value==429)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._429sdp);
        else if(value==430)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._430sdp);
        else if(value==431)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._431sdp);
        else if(value==432)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._432sdp);
        else if(value==433)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._433sdp);
        else if(value==434)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._434sdp);
        else if(value==435)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._435sdp);
        else if(value==436)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._436sdp);
        else if(value==437)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._437sdp);
        else if(value==438)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._438sdp);
        else if(value==439)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._439sdp);
        else if(value==440)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._440sdp);
        else if(value==441)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._441sdp);
        else if(value==442)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._442sdp);
        else if(value==443)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._443sdp);
        else if(value==444)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._444sdp);
        else if(value==445)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._445sdp);
        else if(value==446)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._446sdp);
        else if(value==447)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._447sdp);
        else if(value==448)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._448sdp);
        else if(value==449)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._449sdp);
        else if(value==450)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._450sdp);
        else if(value==451)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._451sdp);
        else if(value==452)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._452sdp);
        else if(value==453)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._453sdp);
        else if(value==454)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._454sdp);
        else if(value==455)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._455sdp);
        else if(value==456)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._456sdp);
        else if(value==457)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._457sdp);
        else if(value==458)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._458sdp);
        else if(value==459)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._459sdp);
        else if(value==460)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._460sdp);
        else if(value==461)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._461sdp);
        else if(value==462)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._462sdp);
        else if(value==463)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._463sdp);
        else if(value==464)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._464sdp);
        else if(value==465)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._465sdp);
        else if(value==466)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._466sdp);
        else if(value==467)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._467sdp);
        else if(value==468)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._468sdp);
        else if(value==469)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._469sdp);
        else if(value==470)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._470sdp);
        else if(value==471)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._471sdp);
        else if(value==472)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._472sdp);
        else if(value==473)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._473sdp);
        else if(value==474)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._474sdp);
        else if(value==475)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._475sdp);
        else if(value==476)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._476sdp);
        else if(value==477)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._477sdp);
        else if(value==478)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._478sdp);
        else if(value==479)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._479sdp);
        else if(value==480)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._480sdp);
        else if(value==481)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._481sdp);
        else if(value==482)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._482sdp);
        else if(value==483)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._483sdp);
        else if(value==484)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._484sdp);
        else if(value==485)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._485sdp);
        else if(value==486)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._486sdp);
        else if(value==487)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._487sdp);
        else if(value==488)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._488sdp);
        else if(value==489)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._489sdp);
        else if(value==490)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._490sdp);
        else if(value==491)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._491sdp);
        else if(value==492)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._492sdp);
        else if(value==493)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._493sdp);
        else if(value==494)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._494sdp);
        else if(value==495)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._495sdp);
        else if(value==496)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._496sdp);
        else if(value==497)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._497sdp);
        else if(value==498)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._498sdp);
        else if(value==499)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._499sdp);
        else if(value==500)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._500sdp);
        else if(value==501)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._501sdp);
        else if(value==502)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._502sdp);
        else if(value==503)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._503sdp);
        else if(value==504)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._504sdp);
        else if(value==505)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._505sdp);
        else if(value==506)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._506sdp);
        else if(value==507)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._507sdp);
        else if(value==508)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._508sdp);
        else if(value==509)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._509sdp);
        else if(value==510)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._510sdp);
        else if(value==511)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._511sdp);
        else if(value==512)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._512sdp);
        else if(value==513)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._513sdp);
        else if(value==514)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._514sdp);
        else if(value==515)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._515sdp);
        else if(value==516)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._516sdp);
        else if(value==517)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._517sdp);
        else if(value==518)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._518sdp);
        else if(value==519)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._519sdp);
        else if(value==520)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._520sdp);
        else if(value==521)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._521sdp);
        else if(value==522)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._522sdp);
        else if(value==523)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._523sdp);
        else if(value==524)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._524sdp);
        else if(value==525)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._525sdp);
        else if(value==526)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._526sdp);
        else if(value==527)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._527sdp);
        else if(value==528)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._528sdp);
        else if(value==529)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._529sdp);
        else if(value==530)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._530sdp);
        else if(value==531)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._531sdp);
        else if(value==532)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._532sdp);
        else if(value==533)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._533sdp);
        else if(value==534)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._534sdp);
        else if(value==535)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._535sdp);
        else if(value==536)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._536sdp);
        else if(value==537)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._537sdp);
        else if(value==538)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._538sdp);
        else if(value==539)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._539sdp);
        else if(value==540)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._540sdp);
        else if(value==541)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._541sdp);
        else if(value==542)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._542sdp);
        else if(value==543)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._543sdp);
        else if(value==544)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._544sdp);
        else if(value==545)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._545sdp);
        else if(value==546)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._546sdp);
        else if(value==547)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._547sdp);
        else if(value==548)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._548sdp);
        else if(value==549)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._549sdp);
        else if(value==550)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._550sdp);
        else if(value==551)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._551sdp);
        else if(value==552)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._552sdp);
        else if(value==553)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._553sdp);
        else if(value==554)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._554sdp);
        else if(value==555)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._555sdp);
        else if(value==556)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._556sdp);
        else if(value==557)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._557sdp);
        else if(value==558)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._558sdp);
        else if(value==559)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._559sdp);
        else if(value==560)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._560sdp);
        else if(value==561)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._561sdp);
        else if(value==562)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._562sdp);
        else if(value==563)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._563sdp);
        else if(value==564)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._564sdp);
        else if(value==565)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._565sdp);
        else if(value==566)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._566sdp);
        else if(value==567)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._567sdp);
        else if(value==568)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._568sdp);
        else if(value==569)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._569sdp);
        else if(value==570)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._570sdp);
        else if(value==571)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._571sdp);
        else if(value==572)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._572sdp);
        else if(value==573)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._573sdp);
        else if(value==574)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._574sdp);
        else if(value==575)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._575sdp);
        else if(value==576)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._576sdp);
        else if(value==577)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._577sdp);
        else if(value==578)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._578sdp);
        else if(value==579)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._579sdp);
        else if(value==580)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._580sdp);
        else if(value==581)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._581sdp);
        else if(value==582)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._582sdp);
        else if(value==583)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._583sdp);
        else if(value==584)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._584sdp);
        else if(value==585)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._585sdp);
        else if(value==586)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._586sdp);
        else if(value==587)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._587sdp);
        else if(value==588)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._588sdp);
        else if(value==589)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._589sdp);
        else if(value==590)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._590sdp);
        else if(value==591)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._591sdp);
        else if(value==592)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._592sdp);
        else if(value==593)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._593sdp);
        else if(value==594)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._594sdp);
        else if(value==595)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._595sdp);
        else if(value==596)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._596sdp);
        else if(value==597)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._597sdp);
        else if(value==598)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._598sdp);
        else if(value==599)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._599sdp);
        else if(value==600)
            finalVal= context.getResources().getDimension(com.intuit.sdp.R.dimen._600sdp);

        // Any value not matched, such as 0, 601 or 12.5, comes back as passed in, and the text
        // factories then use it as a pixel size.
        return finalVal;
    }

}
