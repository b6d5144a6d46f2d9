/*
 * Builds bottom-menu cells that each show an optional image and an optional title, styled by a
 * per-item "size,style,color" spec and background colour. Cell geometry comes from the first
 * data_meta entry, applied once per holder when it is built. Width is the screen width divided by
 * the meta parts count, and height is 44sdp, or 34sdp when text is shown. Border, padding and the
 * padding background colour come from the same entry. The padding colour is also written to the
 * static Dynamic_New.lin_home_menuBottom_new container, so the colour is shared with that screen.
 * Throughout, a null value or the literal string "null" is treated as absent.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlalio.renlalio.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

import utility.ControlView;

public class Adapter_Bottom_Menu_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    public Adapter_Bottom_Menu_New(FragmentActivity context, List<Dynamic_New_Get_Set> dynamic_new_get_setList, List<Dynamic_New_Get_Set> data_meta) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        data = dynamic_new_get_setList;
        this.data_meta = data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.bottom_menu_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);

        // Empty, null or "null" titles clear the text, so a recycled cell does not keep the
        // previous item's title.
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")) {
            myHolder.title_grid_new_bottom.setText(data.get(position).getPost_title());
        } else {
            myHolder.title_grid_new_bottom.setText("");
        }
        // Visibility is set on both branches because holders are recycled; a cell hidden for one
        // item must be shown again for the next.
        if (data.get(position).getImage_url() != null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")) {
            Glide.with(context).load(data.get(position).getImage_url())
                    .into(myHolder.image_grid_new_bottom);
            myHolder.image_grid_new_bottom.setVisibility(View.VISIBLE);
        } else {
            myHolder.image_grid_new_bottom.setVisibility(View.GONE);
        }

        myHolder.gridview_lin_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Text style is given as "size,style,color"
        if (data.get(position).getValtext() != null && !data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase("")) {
            // E.g. "14,bold,#FF0000" sets the size from ControlView.getHeightDimen(context, 14) in
            // pixels, a bold typeface and the parsed colour. split drops trailing empty parts, so
            // "14,," yields one element.
            String[] value_txt = data.get(position).getValtext().split(",");
            // With fewer than three parts, indexing throws ArrayIndexOutOfBoundsException; the
            // catch keeps whatever was already applied, so "14" alone still sets the size.
            try {
                if (!value_txt[0].equals("null")) {
                    myHolder.title_grid_new_bottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, ControlView.getHeightDimen(context, Integer.parseInt(value_txt[0])));
                }
                if (!value_txt[1].equals("null")) {
                    // Matching is case-insensitive; an unrecognised style word leaves the current
                    // typeface untouched.
                    if (value_txt[1].toLowerCase().equals("italic")) {
                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.ITALIC);
                    } else if (value_txt[1].toLowerCase().equals("bold")) {
                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.BOLD);
                    } else if (value_txt[1].toLowerCase().equals("bold_italic")) {
                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.BOLD_ITALIC);
                    } else if (value_txt[1].toLowerCase().equals("normal")) {
                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.NORMAL);
                    }


                }
                // A malformed colour throws in parseColor and is caught here, after size and style
                // are already set.
                if (!value_txt[2].equals("null")) {
                    myHolder.title_grid_new_bottom.setTextColor(Color.parseColor(value_txt[2]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // This parseColor is outside any try, so an unparsable background value throws out of
        // onBindViewHolder.
        if (data.get(position).getBackcolor() != null && !data.get(position).getBackcolor().equalsIgnoreCase("null") && !data.get(position).getBackcolor().equalsIgnoreCase("")) {
            myHolder.title_grid_new_bottom.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView image_grid_new_bottom;
        TextView title_grid_new_bottom;
        LinearLayout gridView_new_lin_bottom, gridview_lin_bottom;

        public MyHolder(View itemView) {
            super(itemView);
            gridView_new_lin_bottom = (LinearLayout) itemView.findViewById(R.id.gridView_new_lin_bottom);

            gridview_lin_bottom = (LinearLayout) itemView.findViewById(R.id.gridview_lin_bottom);
            title_grid_new_bottom = (TextView) itemView.findViewById(R.id.title_grid_new_bottom);

            image_grid_new_bottom = (ImageView) itemView.findViewById(R.id.image_grid_new_bottom);

            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                int width1 = displayMetrics.widthPixels;

                // A non-numeric parts value throws here, and the catch skips all sizing and
                // styling below. A zero value throws ArithmeticException at the division and is
                // handled the same way.
                int parts = Integer.parseInt(data_meta.get(0).getMeta_parts());
                // E.g. 1080 px across 5 parts gives 216 px per cell.
                int width = width1 / parts;
                int height = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._44sdp);
                // Only the exact word "yes" (any case) adds the border drawable. The 1 px padding
                // lets the border show around the contents.
                if (data_meta.get(0).getMeta_cborder() != null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null") && data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")) {
                    gridview_lin_bottom.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                    gridview_lin_bottom.setPadding(1, 1, 1, 1);
                }
                if (data_meta.get(0).getMeta_showtext() != null && !data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null") && data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes")) {
                    title_grid_new_bottom.setVisibility(View.VISIBLE);
                    // Showing text shrinks the height from 44sdp to 34sdp, and both the image and
                    // the title use that height.
                    height = (int) context.getResources().getDimension(com.intuit.sdp.R.dimen._34sdp);
                }
                // One params object sets the image and the title to the same width by height.
                LinearLayout.LayoutParams laLayoutParams = new LinearLayout.LayoutParams(width, height);
                image_grid_new_bottom.setLayoutParams(laLayoutParams);
                title_grid_new_bottom.setLayoutParams(laLayoutParams);

                if (data_meta.get(0).getMeta_padding() != null && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("")) {

                    // The padding is in raw pixels; a non-integer value throws and skips the
                    // background colour below.
                    int padding = Integer.parseInt(data_meta.get(0).getMeta_padding());
                    image_grid_new_bottom.setPadding(padding, padding, padding, padding);
                }

                if (data_meta.get(0).getMeta_paddingBc() != null && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("")) {

                    image_grid_new_bottom.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                    // Every holder built rewrites the shared static container with the same colour
                    // from data_meta's first entry.
                    Dynamic_New.lin_home_menuBottom_new.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                    title_grid_new_bottom.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                }

            } catch (Exception e) {
                // An empty data_meta throws on get(0) at the parts lookup, so cells keep the sizes
                // from the layout file.
                e.printStackTrace();
            }
        }
    }
}
