/*
 * Works in two modes. With REVIEW_QUE it opens the named exam database and lists every stored
 * question. Otherwise EXAM_ID names the database "EXAM_<id>", GetExam downloads the page and
 * replaces its questions, and the rows are copied into the in-memory list and shown one at a time.
 * Checking a radio button writes "op1".."op4" into both the list and the database, so the result
 * SQL sees it. Submit and last result pass the database name, timing and exam details to
 * ExamResultActivity and close this screen.
 */
package com.renlalio.renlalio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

/**
 * Takes an exam: loads its details and questions into the exam database, shows one question at a
 * time and keeps the chosen answers; submit opens the result. With REVIEW_QUE it shows every
 * question with the chosen and the right answer.
 */
public class ExamActivity_New1 extends Base_Activity {

    private DBManager dbManager;
    private String exam_id, exam_db_name, exam_title = "", exam_pdf = "", video_url = "";
    /**
     * position is the 0-based index of the shown question, the same number as the database id;
     * duration comes from the exam details.
     */
    private int duration, position;
    /**
     * Set when the first question is shown; openResult measures elapsed time from it.
     */
    private long startMillis;
    /**
     * Rows of eight strings in getQuestions' column order, with index 7 holding the chosen answer.
     */
    private final List<String[]> questions = new ArrayList<>();
    private TextView txt_question_no, txt_question;
    private RadioGroup rg_options;
    /**
     * Button i corresponds to the answer text "op" + (i + 1).
     */
    private final int[] optionIds = {R.id.rb_op1, R.id.rb_op2, R.id.rb_op3, R.id.rb_op4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        txt_question_no = (TextView) findViewById(R.id.txt_question_no);
        txt_question = (TextView) findViewById(R.id.txt_question);
        rg_options = (RadioGroup) findViewById(R.id.rg_options);
        if (getIntent().getBooleanExtra("REVIEW_QUE", false)) {
            // Review mode opens the database named by the caller and needs no network.
            exam_db_name = getIntent().getStringExtra("EXAM_DB_NAME");
            dbManager = new DBManager(this, exam_db_name).open(exam_db_name);
            showReview();
            return;
        }
        exam_id = getIntent().getStringExtra("EXAM_ID");
        // A database per exam id, so each exam keeps its own questions, answers and results.
        exam_db_name = "EXAM_" + exam_id;
        dbManager = new DBManager(this, exam_db_name).open(exam_db_name);
        findViewById(R.id.txt_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showQuestion ignores out-of-range indexes, so Prev on the first question and
                // Next on the last do nothing.
                showQuestion(position - 1);
            }
        });
        findViewById(R.id.txt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuestion(position + 1);
            }
        });
        findViewById(R.id.txt_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" marks a submit, while "0" opens the last stored result.
                openResult("1");
            }
        });
        findViewById(R.id.txt_last_result).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResult("0");
            }
        });
        rg_options.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < optionIds.length; i++) {
                    // clearCheck reports id -1, which matches no button, so clearing saves
                    // nothing; the empty check stops saves before the questions have loaded.
                    if (optionIds[i] == checkedId && !questions.isEmpty()) {
                        // position equals the database id, so the list and the stored row stay in
                        // step.
                        questions.get(position)[7] = "op" + (i + 1);
                        dbManager.saveAnswer(position, "op" + (i + 1));
                    }
                }
            }
        });
        if (isNetworkAvailable()) {
            new GetExam().execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /** Loads the exam page: Form[0].qt[0] the exam's details, Form[1].qt its questions. */
    private class GetExam extends AsyncTask<Void, Void, Boolean> {
        private ProgressDialog pDialog;
        private String url;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ExamActivity_New1.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
            // The address is built on the main thread before the background work starts.
            url = Dynamic_New.pageUrl(ExamActivity_New1.this);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A null response fails in the JSONObject constructor and ends as false.
            String jsonresponse = new ServiceHandler().makeServiceCall(url.replaceAll(" ", "%20"), 1);
            try {
                JSONObject jsobj = new JSONObject(jsonresponse);
                if (!jsobj.getString("success").equalsIgnoreCase("true")) {
                    return false;
                }
                JSONArray form = jsobj.getJSONArray("Form");
                // Form[0].qt[0] holds the details: duration must be an integer, and title, pdf,
                // video and total_marks must all be present, or loading fails.
                JSONObject detail = form.getJSONObject(0).getJSONArray("qt").getJSONObject(0);
                exam_title = detail.getString("title");
                duration = detail.getInt("duration");
                exam_pdf = detail.getString("pdf");
                video_url = detail.getString("video");
                // Total marks go to preferences under TOTAL_MARKS rather than into the intent.
                ApplicationPreferences.setValue("TOTAL_MARKS", detail.getString("total_marks"), ExamActivity_New1.this);
                // optString gives "" when publish_time is missing.
                dbManager.saveQuestions(form.getJSONObject(1).getJSONArray("qt"), detail.optString("publish_time"));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            pDialog.dismiss();
            if (!loaded) {
                toast("Please try again...");
                return;
            }
            ((TextView) findViewById(R.id.txt_exam_title)).setText(exam_title);
            // The button shows only when the analysis table has a row for this exam id and
            // database name.
            findViewById(R.id.txt_last_result).setVisibility(dbManager.getLastResult(exam_id, exam_db_name).isEmpty() ? View.GONE : View.VISIBLE);
            readQuestions();
            startMillis = System.currentTimeMillis();
            showQuestion(0);
        }
    }

    /** Each row: id, que, op1..op4, ans, user_ans. */
    private void readQuestions() {
        // Cleared first so reading again does not duplicate rows.
        questions.clear();
        Cursor c = dbManager.getQuestions();
        while (c.moveToNext()) {
            String[] row = new String[8];
            for (int i = 0; i < row.length; i++) {
                row[i] = c.getString(i);
            }
            questions.add(row);
        }
        c.close();
    }

    private void showQuestion(int index) {
        if (index < 0 || index >= questions.size()) {
            return;
        }
        // Cleared while the old question is current: the group reports the unchecked button too.
        rg_options.clearCheck();
        // position is updated before any button is checked, so the listener saves a restored
        // answer to the new question.
        position = index;
        String[] q = questions.get(index);
        // Never null, since user_ans is NOT NULL with default ''; "" leaves every option
        // unchecked.
        String chosen = q[7];
        txt_question_no.setText((index + 1) + "/" + questions.size());
        txt_question.setText(Html.fromHtml(q[1]));
        for (int i = 0; i < optionIds.length; i++) {
            RadioButton option = (RadioButton) findViewById(optionIds[i]);
            option.setText(Html.fromHtml(q[2 + i]));
            // Checking the stored choice fires the listener, which writes the same value back to
            // the same id.
            option.setChecked(chosen.equals("op" + (i + 1)));
        }
    }

    private void openResult(String isSubmit) {
        // The current question index is kept in preferences under POSITION_I_K.
        ApplicationPreferences.setValue("POSITION_I_K", String.valueOf(position), this);
        Intent intent = new Intent(this, ExamResultActivity.class);
        intent.putExtra("EXAM_DB_NAME", exam_db_name);
        intent.putExtra("EXAM_ID", exam_id);
        intent.putExtra("IS_EXAM_SUBMIT", isSubmit);
        // Elapsed whole seconds since the first question was shown, so 90.5 seconds becomes "90".
        intent.putExtra("Exit_TIME", String.valueOf((System.currentTimeMillis() - startMillis) / 1000));
        // The start as a 14-digit stamp from year to second.
        intent.putExtra("START_TIME", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(startMillis)));
        // TOT_TIME is passed as an int, while the other timing extras are strings.
        intent.putExtra("TOT_TIME", duration);
        intent.putExtra("EXAM_PDF", exam_pdf);
        intent.putExtra("VIDEO_URL", video_url);
        intent.putExtra("strExamTitle", exam_title);
        startActivity(intent);
        // finish closes this screen, so Back does not return to the exam.
        finish();
    }

    private void showReview() {
        findViewById(R.id.lin_exam).setVisibility(View.GONE);
        LinearLayout lin_review = (LinearLayout) findViewById(R.id.lin_review);
        readQuestions();
        for (String[] q : questions) {
            TextView row = new TextView(this);
            row.setPadding(0, 0, 0, 24);
            // An answer "op3" gives substring "3", and 1 + 3 = 4 selects the op3 column;
            // unanswered questions show "-".
            String chosen = q[7].isEmpty() ? "-" : q[1 + Integer.parseInt(q[7].substring(2))];
            // ans must have the "opN" form, otherwise parseInt throws.
            String right = q[1 + Integer.parseInt(q[6].substring(2))];
            // Numbered from 1, as the id is 0-based.
            row.setText(Html.fromHtml((Integer.parseInt(q[0]) + 1) + ". " + q[1] + "<br>Your answer: " + chosen + "<br>Right answer: " + right));
            lin_review.addView(row);
        }
    }
}
