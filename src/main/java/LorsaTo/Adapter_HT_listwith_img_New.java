/*
 * Shows a list of posts in a RecyclerView, one row per entry of the list passed to the
 * constructor. Each row renders the post title as HTML in a WebView. Next to it, the row shows
 * either the post image loaded by Glide or a rounded letter icon built from the title's text. Each
 * holder fixes both image views to 300 by 300 pixels once, when it is created, so binding only
 * swaps content and visibility.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renlalio.renlalio.R;
import com.bumptech.glide.Glide;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Adapter_HT_listwith_img_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Dynamic_New_Get_Set  current;
    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();

    // create constructor to initialize context and data
    public Adapter_HT_listwith_img_New(FragmentActivity context, List<Dynamic_New_Get_Set> data){
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_htlist_with_img_new, parent, false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get current position of item in RecyclerView to bind data and assign values from list
        MyHolder myHolder= (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);

        // A title counts as absent when it is null, the literal text "null" in any case, or empty.
        // The else branch loads empty content so a recycled row does not keep the previous item's
        // title.
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){

            myHolder.title_ht_listwithimg.loadDataWithBaseURL("", data.get(position).getPost_title(), "text/html", "UTF-8", "");

        } else {
            myHolder.title_ht_listwithimg.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        }
        // Only one of the two image views is visible at a time: the loaded image when a URL is
        // present, otherwise the letter icon.
        if (data.get(position).getImage_url()!=null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")) {

            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_new_ht_listwithimg);
            myHolder.image_letr_new_ht_listwithimg.setVisibility(View.GONE);
            myHolder.image_new_ht_listwithimg.setVisibility(View.VISIBLE);

        } else {
            myHolder.image_letr_new_ht_listwithimg.setVisibility(View.VISIBLE);
            myHolder.image_new_ht_listwithimg.setVisibility(View.GONE);
            myHolder.image_letr_new_ht_listwithimg.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
            myHolder.image_letr_new_ht_listwithimg.setLetterSize(32);
            // The letter and colour are set only when a title exists. Without one, the icon keeps
            // whatever letter and colour this holder last received.
            if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")) {

                String test = data.get(position).getPost_title() + "";
                // Html.fromHtml drops the markup so the icon is built from the visible text. For
                // example, "<b>Apple</b>" becomes "Apple".
                String name = Html.fromHtml(test) + "";
                if (!name.equals("null") && !name.equals("")) {
                    try {
                        // substring(0, 2) throws for a one-character name, and the catch then
                        // falls back to one letter. When the first two characters contain the
                        // sequence tested below, three letters are shown, otherwise one.
                        String letter = name.substring(0, 2);
                        if (letter.contains("श्")) {
                            myHolder.image_letr_new_ht_listwithimg.setLettersNumber(3);
                        } else {
                            myHolder.image_letr_new_ht_listwithimg.setLettersNumber(1);
                        }
                    } catch (Exception e) {
                        myHolder.image_letr_new_ht_listwithimg.setLettersNumber(1);
                    }
                }
                myHolder.image_letr_new_ht_listwithimg.setLetter(name);

                // A colour is drawn at random from R.array.array_color on every bind, so the same
                // row can change colour each time it is rebound.
                int[] mColor = context.getResources().

                        getIntArray(R.array.array_color);
                Random rand = new Random();
                myHolder.image_letr_new_ht_listwithimg.setShapeColor(mColor[rand.nextInt(mColor.length)]);
            }

        }
    }

    // return total item from List
    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout lin_ht_listwithimg;
        WebView title_ht_listwithimg;
        ImageView image_new_ht_listwithimg;
        MaterialLetterIcon image_letr_new_ht_listwithimg;
        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            lin_ht_listwithimg = (LinearLayout) itemView.findViewById(R.id.lin_ht_listwithimg);
            title_ht_listwithimg = (WebView) itemView.findViewById(R.id.title_ht_listwithimg);
            image_new_ht_listwithimg = (ImageView) itemView.findViewById(R.id.image_new_ht_listwithimg);
            image_letr_new_ht_listwithimg = (MaterialLetterIcon)itemView.findViewById(R.id.image_letr_new_ht_listwithimg);

            // One LayoutParams object of 300 by 300 pixels is given to both image views. If
            // anything here throws, the trace is printed and the sizes from the layout XML stay.
            try {
                Display display = ((WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int screenWidth = metrics.widthPixels;
                int imagewidth = 300;
                int imageheight = 300;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imagewidth, imageheight);
                image_new_ht_listwithimg.setLayoutParams(lp);
                image_letr_new_ht_listwithimg.setLayoutParams(lp);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
