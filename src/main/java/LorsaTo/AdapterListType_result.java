/*
 * Renders a list of List_toppers_data rows with user name, time taken, a "score/total" label and a
 * whole-number percentage shown both as text and on a rounded progress bar. Each holder tints its
 * two icons with the app colour when it is built. If the "AppColor" preference is missing or
 * equals the default grey, the holder uses "AppColor_c" for the tint and also writes that value
 * back into "AppColor". Later holders then read the copied value directly.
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

import get_set.List_toppers_data;

import java.util.Collections;
import java.util.List;

public class AdapterListType_result extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<List_toppers_data> toppers_data = Collections.emptyList();
    int currentPos = 0;

    public AdapterListType_result(Context dynamic_new_common, List<List_toppers_data> listtop_data) {
        context = dynamic_new_common;
        inflater = LayoutInflater.from(context);
        toppers_data = listtop_data;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_layout_result_toppers, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        List_toppers_data current = toppers_data.get(position);

        // Name and time are set as given, with no parsing, so these never fail on odd values.
        myHolder.txt_user_name_analysis.setText(current.getUsername());
        myHolder.txt_tot_time_analysis.setText(current.getTimetaken());

        try {
            // String concatenation builds e.g. "8/10"; a null score or total prints as the text
            // "null" rather than throwing.
            myHolder.txt_total_marks_analysis.setText(current.getScore() + "/" + current.getTotMarksAnalysis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The percentage is cut at the decimal point, not rounded: 2 of 3 gives 66.666… and
            // shows "66%". A zero or unparsable total throws in parseDouble or Integer.valueOf, so
            // the text and bar are cleared.
            double percentage_value = ((Double.parseDouble(current.getScore()) * 100) / (Double.parseDouble(current.getTotMarksAnalysis())));
            myHolder.txt_percentage_exam_analysis.setText(Integer.valueOf(String.valueOf(percentage_value).split("\\.")[0])+"%");

            // The bar gets the same truncated integer as the text, so a value of 66.9 shows as 66
            // on both.
            myHolder.progress_percentage_analysis.setProgress(Integer.valueOf(String.valueOf(percentage_value).split("\\.")[0]));

        } catch (Exception e) {
            myHolder.txt_percentage_exam_analysis.setText("");
            myHolder.progress_percentage_analysis.setProgress(0);
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return toppers_data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_user_name_analysis;

        TextView txt_total_marks_analysis;

        TextView txt_tot_time_analysis;

        TextView txt_percentage_exam_analysis;

        ImageView img_date, img_question_tot;

        RoundedHorizontalProgressBar progress_percentage_analysis;


        public MyHolder(View itemView) {
            super(itemView);
            img_date = (ImageView) itemView.findViewById(R.id.img_date);
            img_question_tot = (ImageView) itemView.findViewById(R.id.img_question_tot);
            try {
                // "#434343" doubles as the default and as the marker that no real colour was
                // stored.
                String AppColor = ApplicationPreferences.getValue("AppColor", "#434343", context);
                if (AppColor == null || AppColor.equalsIgnoreCase("#434343")) {
                    // The tint uses "AppColor_c" with the grey default, but the value written back
                    // uses "#1CBB9B" as its default, so with no "AppColor_c" stored this holder is
                    // grey while later ones read the other colour.
                    AppColor = ApplicationPreferences.getValue("AppColor_c", "#434343", context);
                    ApplicationPreferences.setValue("AppColor", ApplicationPreferences.getValue("AppColor_c", "#1CBB9B", context), context);
                }
                // MULTIPLY multiplies each icon pixel by the colour, darkening white areas to the
                // app colour.
                img_date.setColorFilter(Color.parseColor(AppColor), PorterDuff.Mode.MULTIPLY);

                img_question_tot.setColorFilter(Color.parseColor(AppColor), PorterDuff.Mode.MULTIPLY);

            } catch (Exception e) {
                // An unparsable colour leaves the icons untinted; the view lookups sit after this
                // try, so they still run.
                e.printStackTrace();
            }

            txt_user_name_analysis = (TextView) itemView.findViewById(R.id.txt_user_name_analysis);
            txt_total_marks_analysis = (TextView) itemView.findViewById(R.id.txt_total_marks_analysis);
            txt_tot_time_analysis = (TextView) itemView.findViewById(R.id.txt_tot_time_analysis);
            txt_percentage_exam_analysis = (TextView) itemView.findViewById(R.id.txt_percentage_exam_analysis);
            progress_percentage_analysis = (RoundedHorizontalProgressBar) itemView.findViewById(R.id.progress_percentage_analysis);

        }

    }
}
