/*
 * Takes a four-question exam from the Demo_School home page and checks what the result screen
 * shows: counts, score, both charts, rank and toppers. After a further result is posted to the
 * server, it also checks the refreshed rank. A second run under a German locale checks the answer
 * review, the solution video, the PDF download and viewer, and reopening the last stored result
 * from a new exam screen.
 */
package com.renlalio.renlalio;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import Fragments.Dynamic_New;
import Healper.ServiceHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends AppTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the exam from home, answers 1 right, 2 wrong, 3 left, 4 right and submits. */
    private ExamResultActivity takeExam() throws Exception {
        signIn("Demo_School", "9000000001");
        MainActivity_Dynamic_Home home = start(MainActivity_Dynamic_Home.class, null);
        LinearLayout page = (LinearLayout) home.findViewById(R.id.lin_dynamic_new);
        // The home page is ready once all eight components have been added; the fifth one holds
        // the exam row.
        waitFor(() -> page.getChildCount() == 8);
        tap((RecyclerView) page.getChildAt(4), 0);
        ExamActivity_New1 exam = next(home, ExamActivity_New1.class);
        waitFor(() -> text(exam, R.id.txt_question_no).equals("1/4"));
        // A 0 skips the click, so that question stays unanswered while Next still moves on.
        int[] answers = {R.id.rb_op2, R.id.rb_op1, 0, R.id.rb_op3};
        for (int answer : answers) {
            if (answer != 0) {
                exam.findViewById(answer).performClick();
            }
            exam.findViewById(R.id.txt_next).performClick();
        }
        exam.findViewById(R.id.txt_submit).performClick();
        // The total marks are saved as a preference on submit, before the result screen opens.
        assertEquals("16", pref("TOTAL_MARKS"));
        ExamResultActivity result = next(exam, ExamResultActivity.class);
        // The rank text arrives from the server later than the local counts.
        waitFor(() -> text(result, R.id.txt_my_rank).contains("/"));
        return result;
    }

    @Test
    public void resultAgreesWithTheAnswersAndRankComesFromTheServer() throws Exception {
        ExamResultActivity result = takeExam();
        assertEquals("2", text(result, R.id.txt_correct_ans));
        assertEquals("1", text(result, R.id.txt_incorrect_ans));
        // 2 right plus 1 wrong makes 3 attempted out of 4, which leaves 1 unattempted.
        assertEquals("3", text(result, R.id.txt_attempted_ans));
        assertEquals("1", text(result, R.id.txt_unattempted_ans));
        assertEquals("7.00/16", text(result, R.id.txt_my_score));
        // A score of 7.00 out of 16 is 43.75%, and 2 right out of 3 attempted is 66.67% accuracy.
        assertEquals("43.75%", ((PieChart) result.findViewById(R.id.pie_chart_percentile)).getCenterText().toString());
        assertEquals("66.67%", ((PieChart) result.findViewById(R.id.pie_chart_accuracy)).getCenterText().toString());
        assertEquals("2/3", text(result, R.id.txt_my_rank));
        RecyclerView toppers = (RecyclerView) result.findViewById(R.id.recycler_toppers_list);
        assertEquals(3, toppers.getAdapter().getItemCount());

        // Posts one more result for the same exam straight to the server; after a refresh the rank
        // must read 3/3.
        new ServiceHandler().makeServiceCall("http://newapp1.example/AppsaraPost.svc/GetPostList/18/888/Demo_School/103/20000000000000/40/4/0/3/1/0/3754/20261217/11.00/16", 1);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) result.findViewById(R.id.pull_to_refresh_result);
        // The refresh listener field is private, so it is read by reflection and called the way a
        // pull would call it.
        field(refresh, "mListener", SwipeRefreshLayout.OnRefreshListener.class).onRefresh();
        waitFor(() -> text(result, R.id.txt_my_rank).equals("3/3") && toppers.findViewHolderForAdapterPosition(1) != null);
        TextView time = (TextView) toppers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_tot_time_analysis);
        assertEquals("62m 34s", time.getText().toString());
    }

    /** In a locale with a decimal comma. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void reviewPdfVideoAndLastResult() throws Exception {
        ExamResultActivity result = takeExam();
        result.findViewById(R.id.lin_btn_view_analysis).performClick();
        ExamActivity_New1 review = next(result, ExamActivity_New1.class);
        LinearLayout rows = (LinearLayout) review.findViewById(R.id.lin_review);
        // The review shows one row per question.
        assertEquals(4, rows.getChildCount());
        String second = ((TextView) rows.getChildAt(1)).getText().toString();
        // Question 2 was answered wrong, so its row shows both the chosen answer and the right
        // one.
        assertTrue(second, second.contains("Your answer: Five") && second.contains("Right answer: Seven"));

        result.findViewById(R.id.lin_btn_view_video).performClick();
        assertEquals("http://files.example/files/solution40.mp4", shadowOf(result).getNextStartedActivity().getStringExtra("video_id"));

        result.findViewById(R.id.lin_btn_view_pdf).performClick();
        Intent service = shadowOf(result).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the test runs the download on this thread
        // itself.
        Robolectric.buildIntentService(DownloadService.class, service).get().onHandleIntent(service);
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        assertEquals(PdfView_Activity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // A saved file larger than 100 bytes shows that real content was written.
        assertTrue(result.getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW).length() > 100);

        // A new exam screen for exam 40 offers the last result from the local database.
        ExamActivity_New1 again = start(ExamActivity_New1.class, new Intent().putExtra("EXAM_ID", "40"));
        waitFor(() -> again.findViewById(R.id.txt_last_result).isShown());
        again.findViewById(R.id.txt_last_result).performClick();
        ExamResultActivity last = next(again, ExamResultActivity.class);
        // The expected score keeps a decimal point even under the decimal-comma locale.
        assertEquals("7.00/16", text(last, R.id.txt_my_score));
        assertEquals("2", text(last, R.id.txt_correct_ans));
    }
}
