/*
 * Shows items as grid cells in a RecyclerView, each with a title TextView and an image loaded by
 * Glide. The look of every cell comes from the first entry of data_meta: the number of cells per
 * row, a height factor, border, title visibility, image fit, padding, margin and shadow. That look
 * is applied once in each holder's constructor. Binding then only sets the item's title, its image
 * or a placeholder, and an optional per-item text style. The holder reads the adapter's context
 * and data_meta, so both must be set before the RecyclerView creates holders.
 */
package LorsaTo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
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

public class Adapter_Image_GridView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Dynamic_New_Get_Set current;
    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    // create constructor to initialize context and data
    public Adapter_Image_GridView_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.data_meta = data_meta;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gridview_new_img, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get current position of item in RecyclerView to bind data and assign values from list
        MyHolder myHolder = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);

        // A title that is null, "null" in any case, or empty is shown as empty text, which also
        // clears a recycled holder.
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){

            myHolder.title_grid_new.setText(data.get(position).getPost_title());

        } else {
            myHolder.title_grid_new.setText("");
        }
        if (data.get(position).getImage_url()!=null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")) {

            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_grid_new);

        }else{
            // Loading an empty string with a placeholder and an error drawable makes the cell show
            // the placeholder. It also replaces any image a recycled holder still had.
            Glide.with(context).load("")
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(myHolder.image_grid_new);
        }

        myHolder.gridview_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // A recycled holder starts again from the layout's look before this item's style.
        myHolder.title_grid_new.setTextSize(TypedValue.COMPLEX_UNIT_PX, myHolder.titleSize);
        myHolder.title_grid_new.setTypeface(null, Typeface.NORMAL);
        myHolder.title_grid_new.setTextColor(myHolder.titleColors);

        // text style given as "size,style,color"
        if (data.get(position).getValtext()!=null && !data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase("")) {

            // For example, "14,bold,#000000". Any part can be the literal "null" to leave that
            // property alone. With fewer than three parts, the parts given are applied and the
            // catch ends it.
            String[] val = data.get(position).getValtext().split(",");
            try {
                if (!val[0].equals("null")){
                    // The size is parsed as an integer and passed through
                    // ControlView.getHeightDimen, and the result is applied as a pixel size. A
                    // non-integer throws here, so the style and colour parts are skipped.
                    myHolder.title_grid_new.setTextSize(TypedValue.COMPLEX_UNIT_PX, ControlView.getHeightDimen(context, Integer.parseInt(val[0])));
                }
                if (!val[1].equals("null")){
                    // A style word other than the four listed leaves the normal typeface set by
                    // the reset above.
                    if (val[1].toLowerCase().equals("italic")) {
                        myHolder.title_grid_new.setTypeface(null, Typeface.ITALIC);
                    } else if (val[1].toLowerCase().equals("bold")) {
                        myHolder.title_grid_new.setTypeface(null, Typeface.BOLD);
                    } else if (val[1].toLowerCase().equals("bold_italic")) {
                        myHolder.title_grid_new.setTypeface(null, Typeface.BOLD_ITALIC);
                    } else if (val[1].toLowerCase().equals("normal")) {
                        myHolder.title_grid_new.setTypeface(null, Typeface.NORMAL);
                    }
                }
                if (!val[2].equals("null")){
                    // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". An invalid
                    // value throws IllegalArgumentException, which the catch prints.
                    myHolder.title_grid_new.setTextColor(Color.parseColor(val[2]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }




        }

    }

    // return total item from List
    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView title_grid_new;
        ImageView image_grid_new;
        LinearLayout gridview_lin;
        LinearLayout gridView_new_cardview;
        /**
         * titleSize and titleColors hold the title's look from the layout. They are read before
         * any item is bound, so each bind can reset the title before applying that item's style.
         */
        float titleSize;
        ColorStateList titleColors;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            gridView_new_cardview = (LinearLayout) itemView.findViewById(R.id.gridView_new_cardview);
            gridview_lin = (LinearLayout) itemView.findViewById(R.id.gridview_lin);
            title_grid_new = (TextView) itemView.findViewById(R.id.title_grid_new);
            titleSize = title_grid_new.getTextSize();
            titleColors = title_grid_new.getTextColors();
            image_grid_new = (ImageView) itemView.findViewById(R.id.image_grid_new);

            try {

                Display display = ((WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int screenWidth = metrics.widthPixels;

                // The cell width is the screen width divided by the meta parts count. For example,
                // 1080 pixels with parts "3" gives 360 by 360.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts()), screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts()));

                int img_juda_width = screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts());
                int img_juda_height = 0;
                // meta height is a factor of the image width
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    // The meta height is a factor of the cell width. For example, a factor of
                    // "1.5" with a width of 360 gives round(540.0) = 540 pixels.
                    double imgHeightscreenWidth = Double.parseDouble(data_meta.get(0).getMeta_height());

                    int img1_height = screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts());
                    double newimgheight = imgHeightscreenWidth * img1_height;
                    img_juda_height = Integer.valueOf(String.valueOf(Math.round(newimgheight)));

                }else{
                    // With no height factor the image cell is square.
                    img_juda_height= screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts());
                }

                // Only the value "yes" in any case adds the bordered background. The 1-pixel
                // padding keeps that border visible around the content.
                if (data_meta.get(0).getMeta_cborder() != null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")) {
                        gridview_lin.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                        gridview_lin.setPadding(1, 1, 1, 1);

                    }

                }

                // The title is shown only for "yes". A null value, "null" or any other word hides
                // it.
                if (data_meta.get(0).getMeta_showtext() != null && !data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes")) {

                        title_grid_new.setVisibility(View.VISIBLE);

                    } else {
                        title_grid_new.setVisibility(View.GONE);
                    }
                } else {
                    title_grid_new.setVisibility(View.GONE);
                }
                if (data_meta.get(0).getMeta_imagefit() != null && !data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("yes")) {


                        // FIT_XY stretches the image to fill the cell and ignores its aspect
                        // ratio.
                        image_grid_new.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
                // These params replace the square ones built above and give the image its final
                // width and height.
                lp = new LinearLayout.LayoutParams(img_juda_width, img_juda_height);
                image_grid_new.setLayoutParams(lp);

                // The padding is applied in raw pixels on all four sides. The background colour
                // set just below shows through that padding as a frame.
                if (data_meta.get(0).getMeta_padding() != null && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("")) {
                    int padding_val = Integer.parseInt(data_meta.get(0).getMeta_padding());
                    image_grid_new.setPadding(padding_val, padding_val, padding_val, padding_val);
                }
                if (data_meta.get(0).getMeta_paddingBc() != null && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("")) {
                    image_grid_new.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                }
                // This inner try keeps a bad margin, colour or shadow value from undoing the image
                // sizing that has already been applied.
                try {
                    // The shadowed style needs all three values: shadow, margin and margin colour.
                    // Then the cell gets that colour, wrap-content size with the margin on every
                    // side, horizontal centring, and an elevation scaled by
                    // ControlView.getHeightDimen from the shadow value.
                    if (data_meta.get(0).getShadow() != null && !data_meta.get(0).getShadow().equalsIgnoreCase("null") && !data_meta.get(0).getShadow().equalsIgnoreCase("")) {
                        if (data_meta.get(0).getMargin() != null && !data_meta.get(0).getMargin().equalsIgnoreCase("null") && !data_meta.get(0).getMargin().equalsIgnoreCase("")) {
                            if (data_meta.get(0).getMarginBC() != null && !data_meta.get(0).getMarginBC().equalsIgnoreCase("null") && !data_meta.get(0).getMarginBC().equalsIgnoreCase("")) {
                                gridview_lin.setBackgroundColor(Color.parseColor(data_meta.get(0).getMarginBC()));
                                int margin_val = Integer.parseInt(data_meta.get(0).getMargin());
                                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(margin_val, margin_val, margin_val, margin_val);
                                lp.gravity = Gravity.CENTER_HORIZONTAL;
                                gridview_lin.setLayoutParams(lp);
                                gridview_lin.setGravity(Gravity.CENTER_HORIZONTAL);
                                gridview_lin.setElevation(ControlView.getHeightDimen(context, Float.valueOf(data_meta.get(0).getShadow())));
                            }
                        }
                    }if (data_meta.get(0).getMargin() != null && !data_meta.get(0).getMargin().equalsIgnoreCase("null") && !data_meta.get(0).getMargin().equalsIgnoreCase("")) {
                        int margin = Integer.parseInt(data_meta.get(0).getMargin());
                        gridView_new_cardview.setBackgroundColor(Color.parseColor(data_meta.get(0).getControlBC()));
                        gridView_new_cardview.setPadding(margin, margin, margin, margin);
                        gridView_new_cardview.setGravity(Gravity.CENTER);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // If data_meta is empty, or parts is not a number, an exception leaves all of this
                // styling unapplied. Parts "0" does the same by dividing by zero. In each case the
                // cell keeps its layout XML look.
                e.printStackTrace();
            }
        }

    }
}
