/*
 * Robolectric tests of the dynamic home screen built from server data. They cover its eight
 * component lists and the bottom menu, taps that open pages or activities, web and RSS items and
 * the text box. A separate test covers adapters that rebind reused rows. openHome signs in, starts
 * MainActivity_Dynamic_Home and returns once both the page and the bottom menu are built, and most
 * tests then pick a component by its index in lists(). The home keeps its title view, fragment
 * manager and bottom menu in static fields, and the assertions read those fields directly.
 */
package com.renlalio.renlalio;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import LorsaTo.Adapter_HT_listwith_img_New;
import LorsaTo.Adapter_Image_GridView_New;
import get_set.Dynamic_New_Get_Set;
import standin.StandInServer;
import utility.ControlView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    private MainActivity_Dynamic_Home openHome() throws Exception {
        signIn("Demo_School", "9000000001");
        MainActivity_Dynamic_Home home = start(MainActivity_Dynamic_Home.class, null);
        LinearLayout page = (LinearLayout) home.findViewById(R.id.lin_dynamic_new);
        // Eight children in the page and one in the bottom menu make the condition for a finished
        // home; the tests that index components by position depend on this layout.
        waitFor(() -> page.getChildCount() == 8 && Dynamic_New.lin_home_menuBottom_new.getChildCount() == 1);
        return home;
    }

    @Test
    public void homeShowsEveryComponentFromTheServer() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        assertEquals("Demo School", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());
        List<RecyclerView> lists = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new));
        // Each expected count is matched by position against the lists returned by lists(), so a
        // missing or extra component shifts every later index.
        int[] counts = {2, 3, 2, 2, 3, 2, 2, 2};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], lists.get(i).getAdapter().getItemCount());
        }
        // Component 4 is laid out as a grid of three columns, and ViolationTest taps its items as
        // well.
        assertEquals(3, ((GridLayoutManager) lists.get(4).getLayoutManager()).getSpanCount());
        waitFor(() -> lists.get(1).findViewHolderForAdapterPosition(0) != null);
        // The first item of component 1 is itself a TextView, and its text is the item title.
        assertEquals("Notice board", ((TextView) lists.get(1).findViewHolderForAdapterPosition(0).itemView).getText().toString());
        RecyclerView bottom = (RecyclerView) Dynamic_New.lin_home_menuBottom_new.getChildAt(0);
        assertEquals(3, bottom.getAdapter().getItemCount());
        waitFor(() -> bottom.findViewHolderForAdapterPosition(0) != null);
        // The bottom menu background must be a ColorDrawable, or the cast fails, and it must have
        // exactly this colour.
        assertEquals(Color.parseColor("#1E6FD9"), ((ColorDrawable) Dynamic_New.lin_home_menuBottom_new.getBackground()).getColor());
    }

    @Test
    public void tappingItemsOpensTheirPagesAndBackReturns() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        List<RecyclerView> lists = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new));
        waitFor(() -> lists.get(1).findViewHolderForAdapterPosition(0) != null);
        // Opening an item of component 1 pushes one entry on the fragment back stack and puts the
        // item's title in the home's title view.
        lists.get(1).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, MainActivity_Dynamic_Home.fm_home.getBackStackEntryCount());
        assertEquals("Notice board", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());
        // The opened page shows two children under lin_dynamic_new, in the same activity.
        waitFor(() -> ((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).getChildCount() == 2);
        // Back pops that entry, and the home title comes back.
        home.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, MainActivity_Dynamic_Home.fm_home.getBackStackEntryCount());
        assertEquals("Demo School", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());

        // Tapping grid item 0 starts ExamActivity_New1 as a separate activity.
        tap(lists.get(4), 0);
        assertEquals(ExamActivity_New1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Started again from the launcher, with the intro already skipped, the home shows its own page.
        Healper.ApplicationPreferences.setValue("START_PAGE", "0", home);
        MainActivity_Dynamic_Home again = next(start(Sub_Splash_Screen.class, null), MainActivity_Dynamic_Home.class);
        // The wait runs on the new instance, so that home must build its own full page of eight
        // components.
        waitFor(() -> ((LinearLayout) again.findViewById(R.id.lin_dynamic_new)).getChildCount() == 8);
    }

    @Test
    public void webAndRssItemsOpenTheirAddresses() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        RecyclerView html = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).get(0);
        // The title view gets a lone ACTION_UP at (1,1) through dispatchTouchEvent, with no
        // ACTION_DOWN before it, so the test relies on a handler that reacts to the release.
        for (int i = 0; i < 2; i++) {
            // row is a final copy for the lambda, because i changes on each pass.
            final int row = i;
            waitFor(() -> html.findViewHolderForAdapterPosition(row) != null);
            long now = SystemClock.uptimeMillis();
            html.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title_html_view_new)
                    .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        // Two intents are expected, one per row: one for the RSS screen with its address in
        // RSS_URL_DATA, and one for the web view with its address in WEB_DATA.
        Intent rss = shadowOf(home).getNextStartedActivity();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://files.example/files/about.html", web.getStringExtra("WEB_DATA"));
        assertEquals(SearchRssWebActivity.class.getName(), rss.getComponent().getClassName());
        assertEquals("http://files.example/files/news.html", rss.getStringExtra("RSS_URL_DATA"));
    }

    /**
     * valtext carries the text style, given in these tests either as size, weight and colour
     * separated by commas, or as a size alone.
     */
    private static Dynamic_New_Get_Set item(String title, String image, String style) {
        Dynamic_New_Get_Set item = new Dynamic_New_Get_Set();
        item.setPost_title(title);
        item.setImage_url(image);
        item.setValtext(style);
        return item;
    }

    /** A row bound to one item and then to another shows only the other's title and image. */
    @Test
    public void reusedRowsShowOnlyTheirNewItem() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LinearLayout parent = new LinearLayout(activity);
        // The second item has an empty title and an empty image, so binding it after the first
        // shows whether a rebind clears the old content.
        List<Dynamic_New_Get_Set> items = Arrays.asList(item("<b>Library</b>", "http://files.example/files/icon1.png", "14,bold,#FF0000"), item("", "", "12"));

        // The grid adapter also takes a second list, which is empty here; only the first list's
        // items are bound.
        Adapter_Image_GridView_New grid = new Adapter_Image_GridView_New(activity, items, new ArrayList<Dynamic_New_Get_Set>());
        RecyclerView.ViewHolder tile = grid.onCreateViewHolder(parent, 0);
        grid.onBindViewHolder(tile, 0);
        grid.onBindViewHolder(tile, 1);
        assertEquals("", ((TextView) tile.itemView.findViewById(R.id.title_grid_new)).getText().toString());

        Adapter_HT_listwith_img_New list = new Adapter_HT_listwith_img_New(activity, items);
        RecyclerView.ViewHolder row = list.onCreateViewHolder(parent, 0);
        // The list row goes from the empty item to the full one and back, so both directions are
        // checked: the image view shows and the letter view hides, and afterwards the title is
        // emptied again.
        list.onBindViewHolder(row, 1);
        list.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.image_new_ht_listwithimg).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.image_letr_new_ht_listwithimg).getVisibility());
        list.onBindViewHolder(row, 1);
        // The title is a WebView, so its content is read from the data of the last
        // loadDataWithBaseURL call recorded by the shadow.
        assertEquals("", shadowOf((WebView) row.itemView.findViewById(R.id.title_ht_listwithimg)).getLastLoadDataWithBaseURL().data);

        // A "null" fill leaves the style in force.
        ApplicationPreferences.setValue("db_name", "Demo_School", activity);
        TextView styled = ControlView.setTextViewIMG2Home1Bottom(activity, "Home", 50, 100, 0, "null", "14,bold,#FF0000");
        // Color.RED equals #FF0000, the colour given in the style string.
        assertEquals(Color.RED, styled.getCurrentTextColor());
    }

    @Test
    public void textBoxSendsTheTypedTextAndAsksForEmptyOnes() throws Exception {
        MainActivity_Dynamic_Home home = openHome();
        // Component 6 holds the text box.
        RecyclerView txtb = lists((LinearLayout) home.findViewById(R.id.lin_dynamic_new)).get(6);
        waitFor(() -> txtb.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = txtb.findViewHolderForAdapterPosition(0).itemView;
        // Submitting while the field is empty gives the toast at once, and the check runs without
        // waiting.
        row.findViewById(R.id.btn_submit_txtb_new).performClick();
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        ((EditText) row.findViewById(R.id.edt_txtb_new)).setText("Great school? 100%/#1");
        row.findViewById(R.id.btn_submit_txtb_new).performClick();
        waitFor(() -> "Success...".equals(ShadowToast.getTextOfLatestToast()));
        List<org.json.JSONObject> texts = StandInServer.received.get("texts");
        // The request path is kept as a JSON array. Element 5 must be the whole typed text, which
        // shows that the / inside it did not split the text into extra elements.
        assertEquals("Great school? 100%/#1", texts.get(texts.size() - 1).getJSONArray("path").getString(5));
    }
}
