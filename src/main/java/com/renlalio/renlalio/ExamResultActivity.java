/*
 * Shows the outcome of a finished exam. It reads score counts from a per-exam local database and
 * turns them into score, percentage, accuracy and time-taken text, then draws four pie charts and
 * loads the user's rank and a toppers list from the server. Everything is wired in bind(), which
 * onCreate calls after styling the window, and the last stored result for the exam overrides the
 * freshly read counts before the charts are built. When the launching intent marks a fresh
 * submission, the result is stored locally and uploaded first, and that request's completion
 * starts the rank request; otherwise the rank request starts directly. The PDF button downloads
 * through a service whose progress broadcasts drive a dialog, and exitCall() resets the exam's
 * stored position before finishing.
 */
package com.renlalio.renlalio;

import LorsaTo.AdapterListType_result;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hamza.slidingsquaresloaderview.SlidingSquareLoaderView;

import customeView.WrappableGridLayoutManager;

import get_set.Download;
import get_set.List_toppers_data;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.Utility;

public class ExamResultActivity extends Base_Activity {

    TextView txt_correct_ans, txt_incorrect_ans, txt_exit, txt_attempted_ans, txt_unattempted_ans, txt_my_rank;
    PieChart pieChart, chart_accuracy, chart_time_taken, chart_percentile;

    /**
     * Center texts for three charts. Computed percentages carry a trailing "%", such as "80.00%",
     * but the "0" fallback does not; the chart code splits on "%", so both forms parse to a
     * number.
     */
    String str_percentile_ans = "0";
    String str_accuracy_ans = "0";
    String str_time_taken_ans = "0";
    TextView txt_my_score;
    /**
     * Filled from intent extras in bind(). An empty or "null" PDF or video value greys out and
     * disables the matching button.
     */
    String exam_pdf = "", video_url = "", exam_start_time = "0";
    /**
     * exitTime is a count of seconds spent in the exam. The "500" default survives only when the
     * intent has no extras at all, because the extras lookup itself defaults to "0".
     */
    String exitTime = "500", exam_id = "0";
    /**
     * Full exam duration in seconds from the "TOT_TIME" extra; the time-taken chart uses it as the
     * whole circle.
     */
    int tot_time = 0;
    /**
     * "0" means the result is only being viewed again. Any other value makes bind() store the
     * result locally and upload it before asking for the rank.
     */
    String isExamSubmit = "0";
    ImageView img_analysis, img_video, img_pdf, img_icon11, img_icon22, img_share;
    RecyclerView recycler_toppers_list;
    AdapterListType_result mAdapterlist;
    /**
     * Slice values for the charts, filled near the end of bind() and read by addDataSet();
     * yData_barChart is never assigned here.
     */
    private float[] yData, yData_accuracy, yData_barChart, yData_taken_time, yData_percentile;
    LinearLayout lin_btn_view_analysis, lin_btn_view_video, lin_btn_view_pdf, lin_result_top;
    TextView txt_lbl_pdf, txt_lbl_analysis, txt_lbl_video;
    ProgressDialog progressDialog;
    SlidingSquareLoaderView progress_anim_exam_result;
    ServiceHandler sh;
    NestedScrollView result_scrollbar;
    String EXAM_DB_NAME_NEW1 = "";
    private DBManager dbManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    String resultPubTime = "";
    String examTitle = "";

    /**
     * dt_time_url is a fixed path segment placed in both the submit URL and the rank URL. url and
     * url_rank are rebuilt before each request and read by the AsyncTasks on their background
     * thread.
     */
    String dt_time_url = "20000000000000", url = "", url_rank = "";
    String jsonresponse = "", jsonresponse_rank = "";

    /**
     * Static flag set to 1 when a PDF download starts, so the progress receiver opens the viewer
     * only once, when that download reaches 100.
     */
    static int pdf_call_time;
    ProgressBar progress_new_pdf;
    Dialog dialog_pdf_dow;
    TextView txt_size;
    String appcolor = "#000000";
    /**
     * Replaced with a new list by each rank request; the adapter built in that request's
     * onPostExecute reads it.
     */
    List<List_toppers_data> toppers_data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call here or in bind().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        try {
            // When the "screenshot" preference is "no", FLAG_SECURE keeps this window out of
            // screenshots and screen recordings. The default "yes" leaves it capturable.
            if (ApplicationPreferences.getValue("screenshot", "yes", this).equalsIgnoreCase("no")) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The stored colour must be "#RRGGBB". The stored value also becomes appcolor,
                // which tints every icon, the loader and the action bar.
                String col = ApplicationPreferences.getValue("AppColor_c", "#434343", this);
                appcolor = col;
                // status bar uses the app color with alpha E6
                String tranColor = "#E6" + col.substring(1);
                window.setStatusBarColor(Color.parseColor(tranColor));
            }
            // This sits in the same try as the status-bar code, so a colour that fails to parse
            // there also leaves the action bar uncoloured. On releases before Lollipop, appcolor
            // keeps "#000000".
            LinearLayout lin_actionbar = (LinearLayout) findViewById(R.id.lin_actionbar);
            lin_actionbar.setBackgroundColor(Color.parseColor(appcolor));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // All view lookups, database reads, charts and network calls happen in bind(), after the
        // window flags and colours are set.
        bind();
    }

    /**
     * Exam total marks. It is first set from the result data, then replaced by the total read back
     * from the last stored result, and is copied into every topper row built by the rank request.
     */
    float tot_marks_analysis = 0;

    private void bind() {
        sh = new ServiceHandler();
        try {
            // If the intent carries no extras, getExtras() returns null and the exception is
            // caught. The name then stays "", and the database is opened under that empty name.
            EXAM_DB_NAME_NEW1 = getIntent().getExtras().getString("EXAM_DB_NAME", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbManager = new DBManager(this, EXAM_DB_NAME_NEW1);
        dbManager.open(EXAM_DB_NAME_NEW1);
        try {
            // Resets the stored question position to "0", the same reset exitCall() performs, so
            // the exam's saved position is cleared once the result page opens.
            dbManager.updatePosTab(EXAM_DB_NAME_NEW1, "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        float tot = 0, partial_marks = 0;
        String correct_ans = "0", incorrect_ans = "0", attempted_ans = "0",
                unattempted_ans = "0";
        // A comma-separated row read by position: 0 total, 1 correct, 2 incorrect, 3 partial
        // marks, 4 attempted, 5 unattempted.
        String[] array = dbManager.getResultData().split(",");
        resultPubTime = dbManager.getResultPublishTime();
        progress_anim_exam_result = (SlidingSquareLoaderView) findViewById(R.id.progress_anim_exam_result);
        img_icon11 = (ImageView) findViewById(R.id.img_icon11);
        img_icon22 = (ImageView) findViewById(R.id.img_icon22);
        // MULTIPLY tints the icons with the app colour, keeping their shape and shading.
        img_icon11.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_icon22.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);

        txt_lbl_pdf = (TextView) findViewById(R.id.txt_lbl_pdf);
        txt_lbl_analysis = (TextView) findViewById(R.id.txt_lbl_analysis);
        txt_lbl_video = (TextView) findViewById(R.id.txt_lbl_video);

        img_pdf = (ImageView) findViewById(R.id.img_pdf);
        img_analysis = (ImageView) findViewById(R.id.img_analysis);
        img_video = (ImageView) findViewById(R.id.img_video);
        img_pdf.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_analysis.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_video.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        try {
            exam_pdf = getIntent().getExtras().getString("EXAM_PDF", "");
            video_url = getIntent().getExtras().getString("VIDEO_URL", "");
            examTitle = getIntent().getExtras().getString("strExamTitle", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Expects "day-month-year hour:minute:second", split on a space, then on "-" and ":".
            // Calendar counts months from zero, hence month - 1. Any malformed part throws and is
            // caught.
            if (!resultPubTime.equals("")) {
                String[] starttime = resultPubTime.split(" ");
                String date = starttime[0], time = starttime[1];
                String[] split = date.split("-");
                int day = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int year = Integer.parseInt(split[2]);

                String[] tt = time.split(":");
                int hh = Integer.parseInt(tt[0]);
                int mm = Integer.parseInt(tt[1]);
                int sec = Integer.parseInt(tt[2]);

                Calendar c = Calendar.getInstance();
                c.set(year, month - 1, day, hh, mm, sec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each extra is read in its own try, so one failing lookup does not stop the others; each
        // field keeps its default on failure.
        try {
            isExamSubmit = getIntent().getExtras().getString("IS_EXAM_SUBMIT", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            exam_id = getIntent().getExtras().getString("EXAM_ID", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            exitTime = getIntent().getExtras().getString("Exit_TIME", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            exam_start_time = getIntent().getExtras().getString("START_TIME", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tot_time = getIntent().getExtras().getInt("TOT_TIME", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A field holding the literal text "null" keeps its default. A row with fewer than six
            // fields throws at the first missing index, leaving that field and the ones after it
            // at their defaults.
            if (!array[0].equals("null")) {
                tot = Float.valueOf(array[0]);
                tot_marks_analysis = tot;
            }

            // Counts stay as text because they go straight into the TextViews and are parsed back
            // later.
            if (!array[1].equals("null")) {
                correct_ans = array[1];
            }
            if (!array[2].equals("null")) {
                incorrect_ans = array[2];
            }
            if (!array[3].equals("null")) {
                partial_marks = Float.valueOf(array[3]);
            }
            if (!array[4].equals("null")) {
                attempted_ans = array[4];
            }
            if (!array[5].equals("null")) {
                unattempted_ans = array[5];
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Marks the exam status "no" and moves the saved "POSITION_I_K" value into
            // "START_I_K", then resets the position to "null".
            dbManager.updateStatusTab(EXAM_DB_NAME_NEW1, "no");
            String START_i_k = ApplicationPreferences.getValue("POSITION_I_K", "null", this);
            ApplicationPreferences.setValue("START_I_K", START_i_k, this);
            ApplicationPreferences.setValue("POSITION_I_K", "null", this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        txt_exit = (TextView) findViewById(R.id.txt_exit);


        // Leaves through exitCall() so the stored position and analysis flag are updated before
        // finish().
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitCall();
            }
        });

        pieChart = (PieChart) findViewById(R.id.pie_chart_all_in_1);

        // The overview chart has a small hole (radius 20), while the other three use radius 85 to
        // draw thin rings with the value as center text.
        pieChart.setRotationEnabled(true);
        // With percent values on, each slice is drawn as its share of the sum, so raw counts and
        // seconds can be fed in directly.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(20);
        pieChart.setTransparentCircleAlpha(2);
        pieChart.setCenterTextSize(8);
        pieChart.animateY(2000);
        pieChart.setDrawEntryLabels(false);

        chart_accuracy = (PieChart) findViewById(R.id.pie_chart_accuracy);
        chart_accuracy.setRotationEnabled(true);
        chart_accuracy.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);
        chart_accuracy.setDrawHoleEnabled(true);
        chart_accuracy.setHoleRadius(85);
        chart_accuracy.setTransparentCircleAlpha(2);
        chart_accuracy.setCenterTextSize(8);
        chart_accuracy.animateY(2000);
        chart_accuracy.setDrawEntryLabels(false);

        chart_time_taken = (PieChart) findViewById(R.id.pie_chart_time_taken);
        chart_time_taken.setRotationEnabled(true);
        chart_time_taken.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);
        chart_time_taken.setDrawHoleEnabled(true);
        chart_time_taken.setHoleRadius(85);
        chart_time_taken.setTransparentCircleAlpha(5);
        chart_time_taken.setCenterTextSize(8);
        chart_time_taken.animateY(2000);
        chart_time_taken.setDrawEntryLabels(false);

        chart_percentile = (PieChart) findViewById(R.id.pie_chart_percentile);
        chart_percentile.setRotationEnabled(true);
        chart_percentile.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);
        chart_percentile.setDrawHoleEnabled(true);
        chart_percentile.setHoleRadius(85);
        chart_percentile.setTransparentCircleAlpha(2);
        chart_percentile.setCenterTextSize(8);
        chart_percentile.animateY(2000);
        chart_percentile.setDrawEntryLabels(false);

        txt_correct_ans = (TextView) findViewById(R.id.txt_correct_ans);
        txt_incorrect_ans = (TextView) findViewById(R.id.txt_incorrect_ans);
        txt_my_score = (TextView) findViewById(R.id.txt_my_score);
        lin_btn_view_analysis = (LinearLayout) findViewById(R.id.lin_btn_view_analysis);
        lin_btn_view_video = (LinearLayout) findViewById(R.id.lin_btn_view_video);
        lin_btn_view_pdf = (LinearLayout) findViewById(R.id.lin_btn_view_pdf);
        txt_attempted_ans = (TextView) findViewById(R.id.txt_attempted_ans);
        txt_unattempted_ans = (TextView) findViewById(R.id.txt_unattempted_ans);
        img_share = (ImageView) findViewById(R.id.img_share);

        result_scrollbar = (NestedScrollView) findViewById(R.id.result_scrollbar);
        txt_my_rank = (TextView) findViewById(R.id.txt_my_rank);
        recycler_toppers_list = (RecyclerView) findViewById(R.id.recycler_toppers_list);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_to_refresh_result);

        // Pull-to-refresh is allowed only while the scroll view is at the very top. Otherwise a
        // downward scroll inside the content would start a refresh.
        result_scrollbar.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollX == 0 && scrollY == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable()) {
                    // Rebuilt on every refresh from the API base, the app method, the db_name and
                    // User_id preferences, dt_time_url and exam_id, then fetched again by the rank
                    // task.
                    url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/" + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/" + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/" + dt_time_url + "/" + exam_id;
                    new Result_submit_rank_api_call().execute();
                } else {
                    toast(getString(R.string.nointernet));
                }
            }
        });


        // Reopens the exam database and starts the exam screen in review mode with the same PDF,
        // video and database name.
        lin_btn_view_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbManager = new DBManager(ExamResultActivity.this, EXAM_DB_NAME_NEW1);
                dbManager.open(EXAM_DB_NAME_NEW1);

                Intent i = new Intent(ExamResultActivity.this, ExamActivity_New1.class);
                i.putExtra("REVIEW_QUE", true);
                i.putExtra("EXAM_PDF", exam_pdf);
                i.putExtra("VIDEO_URL", video_url);
                i.putExtra("EXAM_DB_NAME", EXAM_DB_NAME_NEW1);
                startActivity(i);
            }
        });


        // A PDF value that is null, "null" in any case, or empty greys out the label and icon and
        // disables the button. The click handler repeats the check.
        if (exam_pdf == null || exam_pdf.equalsIgnoreCase("null") || exam_pdf.equals("")) {
            lin_btn_view_pdf.setEnabled(false);
            txt_lbl_pdf.setTextColor(getResources().getColor(R.color.grayd));
            img_pdf.setColorFilter(getResources().getColor(R.color.grayd), PorterDuff.Mode.MULTIPLY);
        } else {
            lin_btn_view_pdf.setEnabled(true);
            txt_lbl_pdf.setTextColor(getResources().getColor(R.color.black));
            img_pdf.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        }


        // Same rule for the video: null, "null" or empty disables the button and greys it out.
        if (video_url == null || video_url.equalsIgnoreCase("null") || video_url.equals("")) {
            lin_btn_view_video.setEnabled(false);
            txt_lbl_video.setTextColor(getResources().getColor(R.color.grayd));
            img_video.setColorFilter(getResources().getColor(R.color.grayd), PorterDuff.Mode.MULTIPLY);
        } else {
            lin_btn_view_video.setEnabled(true);
            txt_lbl_video.setTextColor(getResources().getColor(R.color.black));
            img_video.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        }


        txt_correct_ans.setText(correct_ans);
        txt_incorrect_ans.setText(incorrect_ans);

        // Score is total minus partial marks, to two decimals, over the integer part of the
        // "TOTAL_MARKS" preference. For example, 42.5 − 2.5 with "100.0" gives "40.00/100".
        try {
            String total_mark1 = ApplicationPreferences.getValue("TOTAL_MARKS", "100", this);
            String mark = String.format(Locale.US, "%.02f", (tot - partial_marks));
            String[] split = total_mark1.split("\\.");
            txt_my_score.setText(mark + "/" + Integer.parseInt(split[0]));
            txt_attempted_ans.setText(attempted_ans);
            txt_unattempted_ans.setText(unattempted_ans);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reads the score back from its TextView. "40.00/100" gives 40 / 100 × 100 = "40.00%".
            // A score of zero or less gives "0".
            if (Double.valueOf(txt_my_score.getText().toString().split("/")[0]) > 0) {
                Double obtMark = Double.valueOf(txt_my_score.getText().toString().split("/")[0]);
                Double totalMark = Double.valueOf(txt_my_score.getText().toString().split("/")[1]);
                Double per = (obtMark / totalMark) * 100;
                str_percentile_ans = String.format(Locale.US, "%.02f", per) + "%";
            } else {
                str_percentile_ans = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Accuracy is correct over attempted, for example 8 / 10 × 100 = "80.00%". If either
            // count is zero, the text keeps its "0" default, which also avoids dividing by zero.
            if (Double.valueOf(txt_correct_ans.getText().toString()) > 0 && Double.valueOf(txt_attempted_ans.getText().toString()) > 0) {
                Double docorr = Double.valueOf(txt_correct_ans.getText().toString());
                Double doatt = Double.valueOf(txt_attempted_ans.getText().toString());
                Double per = (docorr / doatt) * 100;
                str_accuracy_ans = String.format(Locale.US, "%.02f", per) + "%";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Seconds become minutes and seconds without an hours part; for example, 754 gives
            // "12m 34s".
            str_time_taken_ans = ((Integer.parseInt(exitTime)) / 60) + "m " + (Integer.parseInt(exitTime)) % 60 + "s";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only a fresh submission is stored. The arguments run: label, exam id, database name,
            // correct, incorrect, attempted, unattempted, obtained score, total, percentage,
            // accuracy, a fixed "0", and time text.
            if (!isExamSubmit.equals("0")) {
                dbManager = new DBManager(ExamResultActivity.this, EXAM_DB_NAME_NEW1);
                dbManager.open(EXAM_DB_NAME_NEW1);
                dbManager.insertAnalysis("exam name", exam_id, EXAM_DB_NAME_NEW1, txt_correct_ans.getText().toString(), txt_incorrect_ans.getText().toString(),
                        txt_attempted_ans.getText().toString(), txt_unattempted_ans.getText().toString(), txt_my_score.getText().toString().split("/")[0], txt_my_score.getText().toString().split("/")[1],
                        str_percentile_ans, str_accuracy_ans, "0", str_time_taken_ans);
                dbManager.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // load the last stored result for this exam
        try {
            // The last stored result is read by position. The indexes used here line up with the
            // insertAnalysis argument order above: 3 to 6 are the counts, 7 and 8 the score and
            // total, 9 and 10 the percentages, and 12 the time. A short or failing read leaves the
            // values computed above in place.
            dbManager = new DBManager(ExamResultActivity.this, EXAM_DB_NAME_NEW1);
            dbManager.open(EXAM_DB_NAME_NEW1);
            if (!EXAM_DB_NAME_NEW1.equals("") && !exam_id.equals("")) {
                String data = dbManager.getLastResult(exam_id, EXAM_DB_NAME_NEW1);
                String[] lastResult = data.split(",");
                txt_my_score.setText(lastResult[7] + "/" + lastResult[8]);
                tot_marks_analysis = Float.valueOf(lastResult[8]);
                txt_correct_ans.setText(lastResult[3]);
                txt_incorrect_ans.setText(lastResult[4]);
                txt_attempted_ans.setText(lastResult[5]);
                txt_unattempted_ans.setText(lastResult[6]);
                str_percentile_ans = lastResult[9];
                str_accuracy_ans = lastResult[10];
                str_time_taken_ans = lastResult[12];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A fresh submission uploads first, and that task's onPostExecute starts the rank
            // request. A view-only visit asks for the rank straight away. With no network, only a
            // toast is shown.
            if (isNetworkAvailable()) {
                if (!isExamSubmit.equals("0")) {
                    // The score TextView text contains a "/", so "40.00/100" adds both obtained
                    // and total marks as two path segments at the end of the URL.
                    url = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/888/" + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/" + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/" + dt_time_url + "/" + exam_id + "/" + txt_attempted_ans.getText().toString() + "/" + txt_unattempted_ans.getText().toString() + "/"
                            + txt_correct_ans.getText().toString() + "/" + txt_incorrect_ans.getText().toString() + "/0/" + exitTime + "/" + exam_start_time + "/" + txt_my_score.getText().toString();
                    new Result_submit_api_call().execute();
                } else {
                    if (isNetworkAvailable()) {
                        url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/" + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/" + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/" + dt_time_url + "/" + exam_id;
                        new Result_submit_rank_api_call().execute();
                    } else {
                        toast(getString(R.string.nointernet));
                    }
                }
            } else {
                toast(getString(R.string.nointernet));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after the last stored result may have replaced the texts, so the charts show the
        // stored values.
        chart_percentile.setCenterText(str_percentile_ans);
        chart_accuracy.setCenterText(str_accuracy_ans);
        chart_time_taken.setCenterText(str_time_taken_ans);

        // The overview chart gets correct, incorrect and unattempted counts, parsed back from the
        // TextViews, in the same order as the colours in addDataSet().
        yData = new float[3];
        yData[0] = Float.valueOf(txt_correct_ans.getText().toString());
        yData[1] = Float.valueOf(txt_incorrect_ans.getText().toString());
        yData[2] = Float.valueOf(txt_unattempted_ans.getText().toString());

        yData_accuracy = new float[2];
        // "80.00%" splits on "%" to 80, giving slices 80 and 20. The bare "0" default gives 0 and
        // 100.
        yData_accuracy[0] = Float.valueOf(str_accuracy_ans.split("%")[0]);
        yData_accuracy[1] = 100 - Float.valueOf(str_accuracy_ans.split("%")[0]);

        yData_taken_time = new float[2];
        // Used as a 75/25 split when the time text below cannot be parsed.
        yData_taken_time[0] = 75;
        yData_taken_time[1] = 25;
        try {
            String total_tmd = String.valueOf(tot_time);
            // "12m 34s" splits on "m " into "12" and "34s", then on "s" into "34", giving 12 × 60
            // + 34 = 754 seconds. With tot_time 1800, the slices are 754 and 1046.
            String[] split2 = str_time_taken_ans.split("m ");
            String si = split2[0];
            String[] split = split2[1].split("s");
            String si2 = split[0];
            float taken_time = (Float.valueOf(si) * 60) + Float.valueOf(si2);
            yData_taken_time[0] = taken_time;
            yData_taken_time[1] = Float.valueOf(total_tmd) - taken_time;
        } catch (Exception e) {
            e.printStackTrace();
        }


        yData_percentile = new float[2];
        // Same split as accuracy: "40.00%" gives slices 40 and 60.
        yData_percentile[0] = Float.valueOf(str_percentile_ans.split("%")[0]);
        yData_percentile[1] = 100 - Float.valueOf(str_percentile_ans.split("%")[0]);

        // Must run after all four arrays are filled, since addDataSet() reads them directly.
        addDataSet();

        // Plays the exam video in the custom player, passing video_url as "video_id".
        lin_btn_view_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (!video_url.equals("")) {
                        Intent in = new Intent(ExamResultActivity.this, CustomPlayerControlActivity.class);
                        in.putExtra("video_id", video_url);
                        startActivity(in);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Reuses the null/"null"/empty check before downloading or opening the PDF.
        lin_btn_view_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (exam_pdf != null && !exam_pdf.equalsIgnoreCase("null") && !exam_pdf.equals("")) {
                        downloadPDF(exam_pdf);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shares plain text built from the app name, the score and rank texts as currently shown,
        // the exam title and a download link made from this package name. The rank shows "0/0" or
        // its layout text until the rank request finishes.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Hey,\nI am using " + getResources().getString(R.string.app_name) + " Android App.\n" + "I Scored " + txt_my_score.getText() + " and my Rank : " + txt_my_rank.getText() + " in " + examTitle + ". \nCan you beat my score? \nDownload " + getResources().getString(R.string.app_name) + " app here:\n https://play.google.com/store/apps/details?id=" + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(shareIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitCall();
    }

    /**
     * Builds one data set per chart from the arrays filled in bind(), each in the same pattern. It
     * adds entries by index and colours in matching order, hides values, legend and description,
     * then calls invalidate() so the chart redraws with the new data.
     */
    private void addDataSet() {
        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        for (int i = 0; i < yData.length; i++) {
            yEntrys.add(new PieEntry(yData[i], i));
        }

        //create the data set
        PieDataSet pieDataSet = new PieDataSet(yEntrys, "");

        //add colors to data set
        ArrayList<Integer> colors = new ArrayList<>();
        // The colour order must match yData: correct, incorrect, unattempted.
        colors.add(getResources().getColor(R.color.correct_color));
        colors.add(getResources().getColor(R.color.incorrect_color));
        colors.add(getResources().getColor(R.color.unatmpt_color));
        pieDataSet.setColors(colors);

        //create pie data object
        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieData.setDrawValues(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.invalidate();


        //--------------------------------------------------------------
        ArrayList<PieEntry> yEntrys_accuracy = new ArrayList<>();
        for (int i = 0; i < yData_accuracy.length; i++) {
            yEntrys_accuracy.add(new PieEntry(yData_accuracy[i], i));
        }

        //create the data set
        PieDataSet ds1_accuracy = new PieDataSet(yEntrys_accuracy, "");
        //add colors to data set
        ArrayList<Integer> colors_accuracy = new ArrayList<>();
        // The first colour fills the achieved share and the lighter one the rest; the time and
        // percentile charts below follow the same pattern.
        colors_accuracy.add(getResources().getColor(R.color.accuracy_chart_color));
        colors_accuracy.add(getResources().getColor(R.color.accuracy_chart_color_light));
        ds1_accuracy.setColors(colors_accuracy);

        //create pie data object
        PieData pieData_accuracy = new PieData(ds1_accuracy);
        chart_accuracy.setData(pieData_accuracy);
        pieData_accuracy.setDrawValues(false);
        chart_accuracy.getLegend().setEnabled(false);
        chart_accuracy.getDescription().setEnabled(false);
        chart_accuracy.invalidate();

        //--------------------------------------------------------
        ArrayList<PieEntry> yEntrys_taken_time = new ArrayList<>();
        for (int i = 0; i < yData_taken_time.length; i++) {
            yEntrys_taken_time.add(new PieEntry(yData_taken_time[i], i));
        }

        //create the data set
        PieDataSet ds1_taken_time = new PieDataSet(yEntrys_taken_time, "");

        //add colors to data set
        ArrayList<Integer> colors_taken_time = new ArrayList<>();
        colors_taken_time.add(getResources().getColor(R.color.time_taken_chart_color));
        colors_taken_time.add(getResources().getColor(R.color.time_taken_chart_color_light));
        ds1_taken_time.setColors(colors_taken_time);

        //create pie data object
        PieData pieData_taken_time = new PieData(ds1_taken_time);
        pieData_taken_time.setDrawValues(false);

        chart_time_taken.setData(pieData_taken_time);
        chart_time_taken.getLegend().setEnabled(false);
        chart_time_taken.getDescription().setEnabled(false);
        chart_time_taken.invalidate();

        //-------------------------------------------------------
        ArrayList<PieEntry> yEntrys_percentile = new ArrayList<>();
        for (int i = 0; i < yData_percentile.length; i++) {
            yEntrys_percentile.add(new PieEntry(yData_percentile[i], i));
        }

        //create the data set
        PieDataSet ds1_percentile = new PieDataSet(yEntrys_percentile, "");

        //add colors to dataset
        ArrayList<Integer> colors_percentile = new ArrayList<>();
        colors_percentile.add(getResources().getColor(R.color.percentile_chart_color));
        colors_percentile.add(getResources().getColor(R.color.percentile_chart_color_light));
        ds1_percentile.setColors(colors_percentile);

        //create pie data object
        PieData pieData_percentile = new PieData(ds1_percentile);
        pieData_percentile.setDrawValues(false);
        chart_percentile.setData(pieData_percentile);
        chart_percentile.getLegend().setEnabled(false);
        chart_percentile.getDescription().setEnabled(false);
        chart_percentile.invalidate();
    }

    private void exitCall() {
        // Both keys are suffixed with the exam database name, so each exam keeps its own pause
        // time and analysis flag.
        ApplicationPreferences.setValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW1, "0", this);
        ApplicationPreferences.setValue("ANALYSIS_" + EXAM_DB_NAME_NEW1, "yes", this);

        // A fresh DBManager is opened so the position reset works even after the submit path
        // closed the previous one.
        dbManager = new DBManager(ExamResultActivity.this, EXAM_DB_NAME_NEW1);
        dbManager.open(EXAM_DB_NAME_NEW1);
        try {
            dbManager.updatePosTab(EXAM_DB_NAME_NEW1, "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() comes last so the preference and database writes happen before the activity
        // closes.
        finish();
    }


    /**
     * Registers the progress receiver, then splits the URL at its last "/" into a base and a file
     * name held in Dynamic_New's static fields. For example, "x/y/a.pdf" gives base "x/y/" and
     * name "a.pdf". A URL without "/" gives an empty base and the whole string as the name.
     */
    public void downloadPDF(String url) {
        try {
            registerReceiver();

            Dynamic_New.BASE_URL_PDF_NEW = url.substring(0, url.lastIndexOf("/") + 1);
            Dynamic_New.LAST_PDF_NAME_NEW = url.substring(url.lastIndexOf("/") + 1);
            final File file = getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);
            // Checks app-private storage for a file with that name. A missing file is downloaded,
            // with the flag set so the receiver opens the viewer afterwards; an existing file
            // opens at once with Dynamic_New's password.
            if (file == null || !file.exists()) {
                pdf_call_time = 1;
                startDownload();
            } else {
                Intent intent = new Intent(ExamResultActivity.this, PdfView_Activity.class);
                intent.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //new progress dialog
    private void startDownload() {
        // Shows a non-cancelable progress dialog, then starts DownloadService. The dialog's bar
        // and size text are kept in fields so the receiver can update them, and it closes when a
        // broadcast reports 100.
        try {
            dialog_pdf_dow = new Dialog(ExamResultActivity.this);
            dialog_pdf_dow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_pdf_dow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog_pdf_dow.setContentView(R.layout.dialog_progressbar);
            dialog_pdf_dow.setCancelable(false);
            progress_new_pdf = (ProgressBar) dialog_pdf_dow.findViewById(R.id.progress_new_pdf);
            txt_size = (TextView) dialog_pdf_dow.findViewById(R.id.txt_size);
            dialog_pdf_dow.show();
            Intent i = new Intent(this, DownloadService.class);
            startService(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration is on the local broadcast manager, so only "message_progress" intents sent
     * inside this app reach the receiver.
     */
    private void registerReceiver() {
        try {
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
            // Dropped first, so taps on the PDF button leave one registration.
            bManager.unregisterReceiver(broadcastReceiver);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("message_progress");
            bManager.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered here as well, so the receiver does not touch this activity's dialog after
        // it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Handles progress broadcasts from the download. It reads a Download object from the
     * "download22" extra and mirrors its progress into the dialog.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("message_progress")) {

                Download download = intent.getParcelableExtra("download22");
                progress_new_pdf.setProgress(download.getProgress());
                // Shows text such as "45/100   (3/7) MB", built from the progress and the current
                // and total sizes.
                txt_size.setText(download.getProgress() + "/100   " + String.format("(%d/%d) MB",
                        download.getCurrentFileSize(),
                        download.getTotalFileSize()));
                // At 100 the bar is reset and the dialog closed. The check on isShowing() means a
                // repeated 100 does not cancel it twice.
                if (download.getProgress() == 100) {
                    if (dialog_pdf_dow.isShowing()) {
                        progress_new_pdf.setProgress(0);
                        dialog_pdf_dow.cancel();
                    }
                    try {
                        // Resetting the flag first means a later 100 broadcast does not open the
                        // viewer again.
                        if (pdf_call_time == 1) {
                            pdf_call_time = 0;
                            Intent intent1 = new Intent(ExamResultActivity.this, PdfView_Activity.class);
                            intent1.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                            startActivity(intent1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }

        }
    };


    /***********************************************************************************************************************
     *                            Exam Result rank API
     ************************************************************************************************************************/
    private class Result_submit_rank_api_call extends AsyncTask<Void, Void, Void> {

        /**
         * Both stay "0" when the response is missing, not successful or fails to parse, so the
         * rank text then reads "0/0".
         */
        String rank = "0";
        String Trank = "0";


        @Override
        protected Void doInBackground(Void... arg0) {
            // Spaces in preference or path values are encoded so the URL can be requested.
            url_rank = url_rank.replaceAll(" ", "%20");
            jsonresponse_rank = sh.makeServiceCall(url_rank, 1);
            // A new list on every call, so a pull-to-refresh replaces the toppers list instead of
            // appending to it, and the adapter on screen keeps reading the old one until then.
            toppers_data = new ArrayList<>();
            // A null response leaves the new toppers list empty, so the adapter shows no rows.
            if (jsonresponse_rank != null) {
                try {
                    JSONObject jo = new JSONObject(jsonresponse_rank);
                    String success = jo.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        JSONArray jsonArray = jo.getJSONArray("Form");
                        // Expected shape: "Form"[0]."qt"[0] holds "rank" and "Trank", and
                        // "Form"[1]."qt" is the toppers array. A missing part throws, is caught,
                        // and skips the rest.
                        JSONArray jsonArray1 = jsonArray.getJSONObject(0).getJSONArray("qt");
                        JSONObject jsonObject = jsonArray1.getJSONObject(0);
                        rank = jsonObject.getString("rank");
                        Trank = jsonObject.getString("Trank");

                        // Rows are added one by one, so a malformed row ends the loop but keeps
                        // the rows already added.
                        JSONArray jsonArr_toppers_list = jo.getJSONArray("Form").getJSONObject(1).getJSONArray("qt");
                        for (int i = 0; i < jsonArr_toppers_list.length(); i++) {
                            final JSONObject json_exam_rank = jsonArr_toppers_list.getJSONObject(i);
                            List_toppers_data typedata = new List_toppers_data();
                            typedata.username = json_exam_rank.getString("user_name");
                            typedata.score = json_exam_rank.getString("score");
                            try {
                                // Every topper row carries this user's exam total, so the adapter
                                // can show each score against the same total.
                                typedata.totMarksAnalysis = String.valueOf(tot_marks_analysis);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A missing "time_taken_inSec" key throws and drops this row and the
                            // rest. A non-numeric value only leaves this row's time unset.
                            String time = json_exam_rank.getString("time_taken_inSec");
                            try {
                                // Minutes are not capped at 60, as in this user's own time text:
                                // 3754 s shows "62m 34s".
                                typedata.timetaken = ((Integer.parseInt(time)) / 60) + "m " + (Integer.parseInt(time)) % 60 + "s";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            toppers_data.add(typedata);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request, showing the sliding loader in the app
            // colour.
            super.onPreExecute();
            try {
                progress_anim_exam_result.start();
                progress_anim_exam_result.setVisibility(View.VISIBLE);
                progress_anim_exam_result.setDuration(150);
                progress_anim_exam_result.setDelay(15);
                progress_anim_exam_result.setColor(Color.parseColor(appcolor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Runs on the UI thread after the request; stops and hides the loader whatever the
                // outcome.
                progress_anim_exam_result.stop();
                progress_anim_exam_result.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Clears the pull-to-refresh spinner when this request came from a refresh.
                if (swipeRefreshLayout.isShown()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A new single-column layout manager and adapter are set on each call, so the list
                // always shows the latest toppers_data. Nested scrolling is off because the list
                // sits inside the NestedScrollView.
                WrappableGridLayoutManager mLayoutManager = new WrappableGridLayoutManager(ExamResultActivity.this, 1);
                recycler_toppers_list.setLayoutManager(mLayoutManager);
                recycler_toppers_list.setNestedScrollingEnabled(false);

                mAdapterlist = new AdapterListType_result(ExamResultActivity.this, toppers_data);

                recycler_toppers_list.setAdapter(mAdapterlist);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // For example, rank "12" of total "340" shows "12/340".
                txt_my_rank.setText(rank + "/" + Trank);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /*************************** Exam Result API *********************************************************************************/
    private class Result_submit_api_call extends AsyncTask<Void, Void, Void> {

        /** Set only when the server answers success "true". */
        boolean submitted = false;

        @Override
        protected Void doInBackground(Void... arg0) {
            // Spaces in the score or other segments are encoded before the request.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {

                    JSONObject jo = new JSONObject(jsonresponse);
                    String success = jo.getString("success");
                    // Any other value, a null response or a parse failure leaves submitted false.
                    if (success.equalsIgnoreCase("true")) {
                        submitted = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                progress_anim_exam_result.start();
                progress_anim_exam_result.setVisibility(View.VISIBLE);
                progress_anim_exam_result.setDuration(150);
                progress_anim_exam_result.setDelay(15);
                progress_anim_exam_result.setColor(Color.parseColor(appcolor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                progress_anim_exam_result.stop();
                progress_anim_exam_result.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed upload only shows a toast; the rank request below still runs, so the screen
            // fills in either way.
            if (!submitted) {
                toast("Result not sent.");
            }
            // Rebuilds the rank URL and chains the rank request. This is how a fresh submission
            // reaches the rank and toppers list.
            if (isNetworkAvailable()) {
                url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/" + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/" + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/" + dt_time_url + "/" + exam_id;
                new Result_submit_rank_api_call().execute();
            } else {
                toast(getString(R.string.nointernet));
            }
        }
    }
}
