/*
 * Shows at most five recent result rows in a RecyclerView. Each row has a title, a question count,
 * a percentage as text and on a rounded progress bar, and a short day-and-month date. The question
 * and date icons are tinted with the theme colour stored in ApplicationPreferences. sortData
 * reorders the list handed to the constructor in place, by percentage, and redraws the rows.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlalio.renlalio.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Adapter_Latest_Result extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();

    int currentPos = 0;

    // create constructor to initialize context and data
    public Adapter_Latest_Result(Context context, List<Dynamic_New_Get_Set> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_latest_result, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get current position of item in RecyclerView to bind data and assign values from list
        MyHolder myHolder = (MyHolder) holder;
        try {
            // The colour falls back to "#434343" when none is stored. MULTIPLY blends it with the
            // icon pixels. A stored value that parseColor rejects leaves both icons as they were.
            String theme_color = ApplicationPreferences.getValue("THEME_COLOR", "#434343", context);
            myHolder.img_question_tot.setColorFilter(Color.parseColor(theme_color), PorterDuff.Mode.MULTIPLY);
            myHolder.img_date.setColorFilter(Color.parseColor(theme_color), PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each text is set only when its value is non-null and non-empty. Otherwise a recycled
        // holder keeps its earlier text.
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("") && !data.get(position).getPost_title().equalsIgnoreCase("")) {
            myHolder.txt_post_title_exam_name.setText(data.get(position).getPost_title());
        }
        if (data.get(position).getTotal_question() != null && !data.get(position).getTotal_question().equalsIgnoreCase("") && !data.get(position).getTotal_question().equalsIgnoreCase("")) {
            myHolder.txt_total_question.setText(data.get(position).getTotal_question());
        }
        if (data.get(position).getPercentage() != null && !data.get(position).getPercentage().equalsIgnoreCase("") && !data.get(position).getPercentage().equalsIgnoreCase("")) {
            try {
                // The text is set before the parse, so a value such as "75.5" shows "75.5%".
                // parseInt then throws on it, and the progress bar keeps its previous value.
                myHolder.txt_percentage_exam.setText( data.get(position).getPercentage()+  "%");// percentage
                myHolder.progress_percentage.setProgress(Integer.parseInt(data.get(position).getPercentage()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The date is built only when a title is present. It expects a call date of the form
        // "YYYY-MM-DD hh:mm:ss".
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("") && !data.get(position).getPost_title().equalsIgnoreCase("")) {
            try {
                   // The second hyphen-separated part is the month number, mapped to a
                   // three-letter name below.
                   String mont = data.get(position).getCall_date().split("-")[1];
                   String month="";
                   if (mont.equalsIgnoreCase("01")){
                       month="Jan";
                   }else if (mont.equalsIgnoreCase("02")){
                       month="Feb";
                   }else if (mont.equalsIgnoreCase("03")){
                       month="Mar";
                   }else if (mont.equalsIgnoreCase("04")){
                       month="Apr";
                   }else if (mont.equalsIgnoreCase("05")){
                       month="May";
                   }else if (mont.equalsIgnoreCase("06")){
                       month="Jun";
                   }else if (mont.equalsIgnoreCase("07")){
                       month="Jul";
                   }else if (mont.equalsIgnoreCase("08")){
                       month="Aug";
                   }else if (mont.equalsIgnoreCase("09")){
                       month="Sep";
                   }else if (mont.equalsIgnoreCase("10")){
                       month="Oct";
                   }else if (mont.equalsIgnoreCase("11")){
                       month="Nov";
                   }else if (mont.equalsIgnoreCase("12")){
                       month="Dec";
                   }
                   // The third part, cut at the first space, gives the day, so the result reads
                   // "DD Mon". A month outside "01" to "12" leaves the month name empty.
                   String result_date = data.get(position).getCall_date().split("-")[2].split(" ")[0] +" "+ month  ;
            myHolder.txt_exam_date.setText(result_date);
            } catch (Exception e) {
                // A missing date, or one without its hyphens, shows no date.
                myHolder.txt_exam_date.setText("");
                e.printStackTrace();
            }

        }
    }

    // return total item from List, at most 5
    @Override
    public int getItemCount() {
        // The row count is capped at five even when the list holds more.
        if (data.size() > 5) {
            return 5;
        } else {
            return data.size();
        }

    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_post_title_exam_name;
        TextView txt_total_question;
        TextView txt_exam_date;
        TextView txt_percentage_exam;
        RoundedHorizontalProgressBar progress_percentage;
        ImageView img_question_tot;
        ImageView img_date;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            txt_post_title_exam_name = (TextView) itemView.findViewById(R.id.txt_post_title_exam_name);
            txt_total_question = (TextView) itemView.findViewById(R.id.txt_total_question);
            txt_exam_date = (TextView) itemView.findViewById(R.id.txt_exam_date);
            txt_percentage_exam = (TextView) itemView.findViewById(R.id.txt_percentage_exam);
            progress_percentage = (RoundedHorizontalProgressBar) itemView.findViewById(R.id.progress_percentage);
            img_question_tot = (ImageView) itemView.findViewById(R.id.img_question_tot);
            img_date = (ImageView) itemView.findViewById(R.id.img_date);
        }
    }

    // sorts by percentage, descending when rev is 1
    public void sortData(final int rev) {
        // The sort runs on the same list object the constructor received, so the caller's list is
        // reordered too. Double.valueOf throws for a null or non-numeric percentage, and that
        // exception is not caught here. A rev of 1 sorts descending; any other value sorts
        // ascending.
        Collections.sort(data, new Comparator<Dynamic_New_Get_Set>() {
            @Override
            public int compare(Dynamic_New_Get_Set lhs, Dynamic_New_Get_Set rhs) {
                if (rev == 1) {
                    return Double.compare(Double.valueOf(rhs.getPercentage()), Double.valueOf(lhs.getPercentage()));
                } else {
                    return Double.compare(Double.valueOf(lhs.getPercentage()), Double.valueOf(rhs.getPercentage()));
                }
            }
        });
        // Every visible row is rebound because any position may have moved.
        notifyDataSetChanged();
    }
}
