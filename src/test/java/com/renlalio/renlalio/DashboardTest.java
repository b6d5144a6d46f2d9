/*
 * Drives the app against the test server from sign-in, through the intro and the explorer, to an
 * exam container's dashboard. Both tests share openDashboard, which checks the explorer's first
 * grid and the preferences its tap stores, then builds the dashboard from the intent the explorer
 * started. The tests cover the slides, scores, result sorting, undated rows, the slide timer
 * ending, the tiles and links, sharing, clearing the cache, and logout.
 */
package com.renlalio.renlalio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import LorsaTo.Adapter_Latest_Result;
import get_set.Dynamic_New_Get_Set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {

    /** Signs in to the container app, skips the intro and opens a container of the explorer. */
    private ActivityController<BusinessDetalisActivity1> openDashboard() throws Exception {
        signIn("Edu_Academy", "9100000001");
        // A fresh splash screen is started, and the next screen it starts must be the intro.
        StartScreen_Activity intro = next(start(Sub_Splash_Screen.class, null), StartScreen_Activity.class);
        intro.findViewById(R.id.next_start_btn).performClick();
        intro.findViewById(R.id.next_start_Skip).performClick();
        ExplorerExam1Activity explorer = next(intro, ExplorerExam1Activity.class);
        LinearLayout grids = (LinearLayout) explorer.findViewById(R.id.lin_main_new_explorer);
        // The explorer adds its grids some time after it starts, so the test polls until both are
        // present.
        waitFor(() -> grids.getChildCount() == 2);
        RecyclerView first = (RecyclerView) grids.getChildAt(0);
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) first.getLayoutManager()).getSpanCount());
        // The tap must store the container's theme colour, database name and app field before the
        // dashboard opens.
        tap(first, 0);
        assertEquals("#1E6FD9", pref("THEME_COLOR"));
        assertEquals("Edu_Academy", pref("db_name"));
        assertEquals("science", pref("appField"));
        Intent opened = shadowOf(explorer).getNextStartedActivity();
        assertEquals(BusinessDetalisActivity1.class.getName(), opened.getComponent().getClassName());
        // The controller is returned so that callers can drive the lifecycle, as the first test
        // does when it destroys the dashboard.
        ActivityController<BusinessDetalisActivity1> dashboard = Robolectric.buildActivity(BusinessDetalisActivity1.class, opened).setup();
        RecyclerView latest = (RecyclerView) dashboard.get().findViewById(R.id.recycler_latest_result);
        // The latest results list gets its adapter only once its data has loaded.
        waitFor(() -> latest.getAdapter() != null);
        return dashboard;
    }

    private static long swipeTimers() {
        // java.util.Timer names its threads Timer-0, Timer-1 and so on by default, so this counts
        // every live timer, whoever owns it.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    private static String firstPercentage(RecyclerView latest) throws Exception {
        waitFor(() -> latest.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_percentage_exam)).getText().toString();
    }

    @Test
    public void containerOpensDashboardWithSlidesScoresAndSortableResults() throws Exception {
        ActivityController<BusinessDetalisActivity1> controller = openDashboard();
        BusinessDetalisActivity1 dashboard = controller.get();
        assertEquals(3, ((ViewPager) dashboard.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("2", ((TextView) dashboard.findViewById(R.id.txt_exam_taken)).getText().toString());
        assertEquals("7", ((TextView) dashboard.findViewById(R.id.txt_correct_que)).getText().toString());
        assertEquals("84.38%", ((PieChart) dashboard.findViewById(R.id.improving_pie_chart)).getCenterText().toString());
        RecyclerView latest = (RecyclerView) dashboard.findViewById(R.id.recycler_latest_result);
        assertEquals(2, latest.getAdapter().getItemCount());
        // The first click sorts the two results with the highest percentage first; the second
        // reverses the order, so the top row goes from 100% to 69%.
        dashboard.findViewById(R.id.sorting_collapse).performClick();
        assertEquals("100%", firstPercentage(latest));
        dashboard.findViewById(R.id.sorting_collapse).performClick();
        assertEquals("69%", firstPercentage(latest));

        // An item without any date set must still bind, and its date shows empty.
        Dynamic_New_Get_Set undated = new Dynamic_New_Get_Set();
        undated.setPost_title("Physics");
        undated.setPercentage("50");
        Adapter_Latest_Result rows = new Adapter_Latest_Result(dashboard, Collections.singletonList(undated));
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(latest, 0);
        rows.onBindViewHolder(row, 0);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.txt_exam_date)).getText().toString());

        // Leaving the dashboard stops its slide timer.
        long timers = swipeTimers();
        // This runs the same steps as leaving the screen, and afterwards exactly one Timer thread
        // must be gone.
        controller.pause().stop().destroy();
        // A timer thread does not exit at once, so the count is polled.
        waitFor(() -> swipeTimers() == timers - 1);
    }

    @Test
    public void tilesLinksAndMenuDoTheirJobs() throws Exception {
        BusinessDetalisActivity1 dashboard = openDashboard().get();
        // The online exam tile opens the home screen and stores content type value 2 on the way.
        dashboard.findViewById(R.id.lin_online_exam_1).performClick();
        assertEquals(MainActivity_Dynamic_Home.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", pref("content_type_value"));
        dashboard.findViewById(R.id.img_website_1).performClick();
        assertEquals("http://files.example/files/about.html", shadowOf(dashboard).getNextStartedActivity().getStringExtra("WEB_DATA"));
        // Sharing starts a chooser that wraps the real send intent, so the text is read from its
        // EXTRA_INTENT.
        dashboard.onMenuItemClick(new RoboMenuItem(R.id.menu_share_app));
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("Learn with Science Academy", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        dashboard.onMenuItemClick(new RoboMenuItem(R.id.menu_clear_cache));
        assertEquals(Sub_Splash_Screen.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // The API base is read before logout so the test can show that logout keeps it while
        // clearing the user id.
        String api = pref("API_CHANGE");
        dashboard.onMenuItemClick(new RoboMenuItem(R.id.menu_logout));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout finishes the dashboard only after the confirm button is pressed, so the test
        // waits for that.
        waitFor(() -> dashboard.isFinishing());
        assertEquals(Login_Activity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://newapp2.example/", api);
        assertEquals(api, pref("API_CHANGE"));
        assertEquals(null, pref("User_id_c"));
    }
}
