/*
 * Binds a list of records to a grid of styled text buttons in a RecyclerView, one item per entry
 * of data. Each holder, when created, sizes its button from the first entry of data_meta and the
 * screen width, and may add a bordered background. Binding then sets the background color, the
 * title and a size/style/color triple from the record. A field is skipped when its string is null,
 * "null" or empty, so a record may style only part of the view.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlalio.renlalio.R;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

import utility.ControlView;

public class Adapter_TextButton_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;

    public Adapter_TextButton_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data=data;
        this.data_meta=data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gridview_txt_btn_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);

        // Color.parseColor needs a form it accepts, such as "#RRGGBB"; the null, "null" and empty
        // checks keep those missing-value strings away from it.
        if (data.get(position).getBackcolor()!=null && !data.get(position).getBackcolor().equalsIgnoreCase("null") && !data.get(position).getBackcolor().equalsIgnoreCase("")) {
            myHolder.title_txt_btn_new.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
        }
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase(""))
        {
            myHolder.title_txt_btn_new.setText(data.get(position).getPost_title());
        }
        // valtext format: "size,style,color"
        if (data.get(position).getValtext()!=null && !data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase(""))
        {
            // Example: "14,bold,#FF0000" splits into size "14", style "bold" and color "#FF0000";
            // any part written as "null" leaves that attribute as the layout defines it.
            String value_txt[]=data.get(position).getValtext().split(",");
            if (!value_txt[0].equals("null"))
            {
                // The size is parsed as an int, passed through ControlView.getHeightDimen and
                // applied in raw pixels, so the result is not scaled again as sp.
                myHolder.title_txt_btn_new.setTextSize(TypedValue.COMPLEX_UNIT_PX,ControlView.getHeightDimen(context,Integer.parseInt(value_txt[0])));
            }

            if (!value_txt[1].equals("null"))
            {
                // Style names are matched case-insensitively; any name other than these four
                // leaves the typeface as it is.
                if (value_txt[1].toLowerCase().equals("italic")) { myHolder.title_txt_btn_new.setTypeface(null, Typeface.ITALIC); }
                else if (value_txt[1].toLowerCase().equals("bold")) { myHolder.title_txt_btn_new.setTypeface(null, Typeface.BOLD); }
                else if (value_txt[1].toLowerCase().equals("bold_italic"))  { myHolder.title_txt_btn_new.setTypeface(null, Typeface.BOLD_ITALIC); }
                else if (value_txt[1].toLowerCase().equals("normal")) { myHolder.title_txt_btn_new.setTypeface(null, Typeface.NORMAL); }

            }

            if (!value_txt[2].equals("null"))
            {
                myHolder.title_txt_btn_new.setTextColor(Color.parseColor(value_txt[2]));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout lin_txt_btn;
        TextView title_txt_btn_new;

        public MyHolder(View itemView) {
            super(itemView);
            lin_txt_btn=itemView.findViewById(R.id.lin_txt_btn);
            title_txt_btn_new=itemView.findViewById(R.id.title_txt_btn_new);

            // Both are pixel sizes; 35 and 155 are the fallbacks used when a meta field is
            // missing.
            int itemWidth, itemHeight;
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int screenWidth = metrics.widthPixels;

                // meta width is the number of items per screen width; meta height is a ratio of the item width
                if (data_meta.get(0).getMeta_width()!=null && !data_meta.get(0).getMeta_width().equalsIgnoreCase("null"))
                {
                    // Example: a 1080 px wide screen with meta width "3" gives round(1080 / 3.0) =
                    // 360; the long from Math.round goes through a String back to an int.
                    itemWidth = Integer.valueOf(String.valueOf(Math.round((screenWidth / Double.parseDouble(data_meta.get(0).getMeta_width())))));
                }
                else {
                    itemWidth = 35;
                }
                if (data_meta.get(0).getMeta_height()!=null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null"))
                {
                    // Example: with a width of 360 and meta height "1.5", the height is round(1.5
                    // * 360) = 540.
                    itemHeight = Integer.valueOf(String.valueOf(Math.round((Double.parseDouble(data_meta.get(0).getMeta_height()) * itemWidth))));
                }
                else {
                    itemHeight = 155;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A meta value that fails to parse lands here and skips the border and sizing
                // steps below.
                return;
            }

            try {
                if (data_meta.get(0).getMeta_cborder()!=null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("")) {
                    // Only "yes", ignoring case, adds the bordered drawable and a 3 px padding
                    // around the button.
                    if (data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")) {
                        Drawable res = context.getResources().getDrawable(R.drawable.blue_layout_linear_result);
                        lin_txt_btn.setBackground(res);
                        lin_txt_btn.setPadding(3, 3, 3, 3);
                    }
                }

                // The layout size is replaced only when neither value equals its fallback, so a
                // missing meta field, or a computed width of exactly 35 or height of exactly 155,
                // keeps the layout's own size.
                if (itemWidth != 35 && itemHeight != 155) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
                    title_txt_btn_new.setLayoutParams(layoutParams);
                }
            }catch (Exception e){ e.printStackTrace();}

        }
    }
}
