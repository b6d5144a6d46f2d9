/*
 * Shows a list of databases, each with a title plus an optional suffix taken from its db name, a
 * description and a picture. The picture is either the loaded icon or a letter icon in a random
 * palette colour. filter narrows the list by db name or title and keeps the lowercased query in
 * searchText. onBindViewHolder then uses searchText to colour the first match in the title red.
 * Each row view is reset on every bind, so recycled rows carry nothing over.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlalio.renlalio.R;
import com.bumptech.glide.Glide;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Adapter_list_db_login extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Dynamic_New_Get_Set current;
    /**
     * The caller's list itself; filter clears and refills it.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Construction-time copy that every filter searches.
     */
    List<Dynamic_New_Get_Set> arraylist = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;

    public Adapter_list_db_login(FragmentActivity context1, List<Dynamic_New_Get_Set> data_list) {
        context = context1;
        inflater = LayoutInflater.from(context);
        data = data_list;
        arraylist = new ArrayList<Dynamic_New_Get_Set>();
        arraylist.addAll(data_list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_db_login, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myholder = (MyHolder) holder;
        if (data.get(position).getTitle() != null && !data.get(position).getTitle().equalsIgnoreCase("null") && !data.get(position).getTitle().equalsIgnoreCase("")) {
            String data_c = "";
            // For a db name containing the checked marker, the text after the first underscore
            // becomes a suffix: a name of the form <marker>_42 gives " (42)".
            if (data.get(position).getDbname() != null && !data.get(position).getDbname().equalsIgnoreCase("null") && !data.get(position).getDbname().equalsIgnoreCase("") && data.get(position).getDbname().toLowerCase().contains("appsara")) {
                data_c = " (" + data.get(position).getDbname().split("_")[1] + ")";
            }
            String affect_string_title = "";
            // The match is searched in the lowercased title plus suffix, so when a highlight
            // applies the whole title is shown lowercased; otherwise the original case is kept.
            affect_string_title = (data.get(position).getTitle() + data_c).toLowerCase(Locale.getDefault());

            // Highlight the search text inside the title, once there is one
            if (!searchText.equals("") && affect_string_title.contains(searchText)) {
                // Only the first occurrence is coloured: title "Sales", suffix " (42)" and query
                // "les" give "sales (42)", start 2, end 5.
                int startPos = affect_string_title.indexOf(searchText);
                int endPos = startPos + searchText.length();

                Spannable spanText = Spannable.Factory.getInstance().newSpannable(affect_string_title);
                spanText.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myholder.txt_title_db.setText(spanText, TextView.BufferType.SPANNABLE);
            } else {
                myholder.txt_title_db.setText(data.get(position).getTitle() + data_c);
            }
        } else {
            myholder.txt_title_db.setText("");
        }
        if (data.get(position).getDescription() != null && !data.get(position).getDescription().equalsIgnoreCase("null") && !data.get(position).getDescription().equalsIgnoreCase("")) {
            myholder.txt_excerpt_db.setText(data.get(position).getDescription());
        } else {
            myholder.txt_excerpt_db.setText("");
        }
        if (data.get(position).getIcon() != null && !data.get(position).getIcon().equalsIgnoreCase("null") && !data.get(position).getIcon().equalsIgnoreCase("")) {
            Glide.with(context)
                    .load(data.get(position).getIcon())
                    .into(myholder.image_db);
            // Both views are set on every bind so a recycled row never shows the icon and the
            // letter icon together.
            myholder.letter_image_db.setVisibility(View.GONE);
            myholder.image_db.setVisibility(View.VISIBLE);
        } else {
            myholder.letter_image_db.setVisibility(View.VISIBLE);
            myholder.image_db.setVisibility(View.GONE);
            myholder.letter_image_db.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
            myholder.letter_image_db.setLetterSize(32);
            if (data.get(position).getTitle() != null && !data.get(position).getTitle().equalsIgnoreCase("null") && !data.get(position).getTitle().equalsIgnoreCase("")) {
                // fromHtml drops markup so the letters come from the visible text; appending ""
                // turns the Spanned into a String.
                String data_c = Html.fromHtml(data.get(position).getTitle()) + "";
                if (!data_c.equals("null") && !data_c.equals("")) {
                    try {
                        // Three letters are shown when the first two characters contain the given
                        // two-character sequence, otherwise one; a title shorter than two
                        // characters makes substring throw, and the catch falls back to one
                        // letter.
                        if (data_c.substring(0, 2).contains("\u0936\u094d")) {
                            myholder.letter_image_db.setLettersNumber(3);
                        } else {
                            myholder.letter_image_db.setLettersNumber(1);
                        }
                    } catch (Exception e) {
                        myholder.letter_image_db.setLettersNumber(1);
                    }
                }

                myholder.letter_image_db.setLetter(data_c);
                int[] mMaterialColors = context.getResources().getIntArray(R.array.array_color);
                // A new random colour is chosen on each bind, so a row's colour can change when it
                // scrolls out and back.
                Random rand = new Random();
                myholder.letter_image_db.setShapeColor(mMaterialColors[rand.nextInt(mMaterialColors.length)]);
            }
        }


    }


    /**
     * Starts empty, so no highlight is drawn until filter has run with a non-empty query.
     */
    String searchText = "";

    @Override
    public int getItemCount() {
        return data.size();

    }

    // Filter Class
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        searchText = charText.toLowerCase();
        // searchText is set before the list is refilled, so the rebinds triggered below already
        // use the new query.
        data.clear();
        for (Dynamic_New_Get_Set wp : arraylist) {
            // A row matches on either db name or title; a null one reads as "".
            if ((wp.getDbname() == null ? "" : wp.getDbname()).toLowerCase(Locale.getDefault()).contains(charText) || (wp.getTitle() == null ? "" : wp.getTitle()).toLowerCase(Locale.getDefault()).contains(charText)) {
                data.add(wp);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the four row views so each bind does no view lookups.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView image_db;
        MaterialLetterIcon letter_image_db;
        TextView txt_title_db;
        TextView txt_excerpt_db;


        public MyHolder(View itemView) {
            super(itemView);
            image_db = (ImageView) itemView.findViewById(R.id.image_db);
            letter_image_db = (MaterialLetterIcon) itemView.findViewById(R.id.letter_image_db);
            txt_title_db = (TextView) itemView.findViewById(R.id.txt_title_db);
            txt_excerpt_db = (TextView) itemView.findViewById(R.id.txt_excerpt_db);

        }

    }

}
