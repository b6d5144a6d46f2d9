package com.renlalio.renlalio;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import Fragments.Dynamic_New;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    private MainActivity_Dynamic_Home openHome() throws Exception {
        signIn("Demo_School", "9000000001");
        MainActivity_Dynamic_Home home = start(MainActivity_Dynamic_Home.class, null);
        LinearLayout page = (LinearLayout) home.findViewById(R.id.lin_dynamic_new);
        waitFor(() -> page.getChildCount() == 8 && Dynamic_New.lin_home_menuBottom_new.getChildCount() == 1);
        return home;
    }

    @Test
    public void homeShowsEveryComponentFromTheServer() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        assertEquals("Demo School", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());
        List<RecyclerView> lists = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new));
        int[] counts = {2, 3, 2, 2, 3, 2, 2, 2};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], lists.get(i).getAdapter().getItemCount());
        }
        assertEquals(3, ((GridLayoutManager) lists.get(4).getLayoutManager()).getSpanCount());
        waitFor(() -> lists.get(1).findViewHolderForAdapterPosition(0) != null);
        assertEquals("Notice board", ((TextView) lists.get(1).findViewHolderForAdapterPosition(0).itemView).getText().toString());
        RecyclerView bottom = (RecyclerView) Dynamic_New.lin_home_menuBottom_new.getChildAt(0);
        assertEquals(3, bottom.getAdapter().getItemCount());
        waitFor(() -> bottom.findViewHolderForAdapterPosition(0) != null);
        assertEquals(Color.parseColor("#1E6FD9"), ((ColorDrawable) Dynamic_New.lin_home_menuBottom_new.getBackground()).getColor());
    }

    @Test
    public void tappingItemsOpensTheirPagesAndBackReturns() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        List<RecyclerView> lists = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new));
        waitFor(() -> lists.get(1).findViewHolderForAdapterPosition(0) != null);
        lists.get(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, MainActivity_Dynamic_Home.fm_home.getBackStackEntryCount());
        assertEquals("Notice board", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());
        waitFor(() -> ((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).getChildCount() == 2);
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, MainActivity_Dynamic_Home.fm_home.getBackStackEntryCount());
        assertEquals("Demo School", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());

        tap(lists.get(4), 0);
        assertEquals(ExamActivity_New1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Started again from the launcher, with the intro already skipped, the home shows its own page.
        Healper.ApplicationPreferences.setValue("START_PAGE", "0", home);
        MainActivity_Dynamic_Home again = next(start(Sub_Splash_Screen.class, null), MainActivity_Dynamic_Home.class);
        waitFor(() -> ((LinearLayout) again.findViewById(R.id.lin_dynamic_new)).getChildCount() == 8);
    }

    @Test
    public void webAndRssItemsOpenTheirAddresses() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        RecyclerView html = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).get(0);
        for (int i = 0; i < 2; i++) {
            final int row = i;
            waitFor(() -> html.findViewHolderForAdapterPosition(row) != null);
            long now = SystemClock.uptimeMillis();
            html.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_html_view_new)
                    .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        Intent rss = shadowOf(home).getNextStartedActivity();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://files.example/files/about.html", web.getStringExtra("WEB_DATA"));
        assertEquals(SearchRssWebActivity.class.getName(), rss.getComponent().getClassName());
        assertEquals("http://files.example/files/news.html", rss.getStringExtra("RSS_URL_DATA"));
    }

    @Test
    public void textBoxSendsTheTypedTextAndAsksForEmptyOnes() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        RecyclerView txtb = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).get(6);
        waitFor(() -> txtb.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = txtb.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btn_submit_txtb_new).performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        ((EditText) row.findViewById(R.id.edt_txtb_new)).setText("Great school");
        row.findViewById(R.id.btn_submit_txtb_new).performClick();
        waitFor(() -> "Success...".equals(ShadowToast.getTextOfLatestToast()));
        List<org.json.JSONObject> texts = StandInServer.received.get("texts");
        assertTrue(texts.get(texts.size() - 1).toString().contains("Great school"));
    }
}
