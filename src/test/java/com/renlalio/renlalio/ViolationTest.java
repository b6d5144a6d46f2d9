/*
 * Robolectric tests of the violation report flows opened from the home's grid. One route goes from
 * plate entry to a violation list and then to a location step; the other, the form route, goes
 * straight to its list. openFromHome taps a grid item and returns the activity that follows.
 * choose then picks a row, sends the report and returns the path the server received, joined with
 * slashes, for the tests to match.
 */
package com.renlalio.renlalio;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ViolationTest extends AppTest {

    /** Opens the home's grid item that starts the report (1) or the form (2). */
    private android.app.Activity openFromHome(int item, Class<? extends android.app.Activity> screen) throws Exception {
        signIn("Demo_School", "9000000001");
        MainActivity_Dynamic_Home home = start(MainActivity_Dynamic_Home.class, null);
        LinearLayout page = (LinearLayout) home.findViewById(R.id.lin_dynamic_new);
        waitFor(() -> page.getChildCount() == 8);
        // Component 4 of the home page is the grid.
        tap((RecyclerView) page.getChildAt(4), item);
        return next(home, screen);
    }

    /** Chooses the row of the list, sends the report from the location step and returns its path. */
    private String choose(android.app.Activity list, int row, Class<? extends Location_Activity> step) throws Exception {
        ListView listView = (ListView) list.findViewById(R.id.listView);
        // Each list must hold three rows before a row is chosen.
        waitFor(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 3);
        shadowOf(listView).performItemClick(row);
        Location_Activity location = next(list, step);
        location.findViewById(R.id.txt_send_report).performClick();
        waitFor(() -> "Report sent.".equals(ShadowToast.getTextOfLatestToast()));
        List<org.json.JSONObject> reports = StandInServer.received.get("reports");
        // JSONArray.join puts quotes around string elements, so replace strips them and the result
        // reads like a/b/c.
        return reports.get(reports.size() - 1).getJSONArray("path").join("/").replace("\"", "");
    }

    @Test
    public void reportGoesFromPlateToViolationToLocation() throws Exception {
        // The permission and a simulated GPS fix must be in place before the report screen opens,
        // because the path checked at the end carries this latitude and longitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        here.setTime(1000);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        ImageViolation_Activity report = (ImageViolation_Activity) openFromHome(1, ImageViolation_Activity.class);
        // The plate is typed only after Next becomes enabled.
        waitFor(() -> report.findViewById(R.id.txt_violation_next).isEnabled());
        ((EditText) report.findViewById(R.id.edt_number_plate)).setText("KA01AB1234");
        report.findViewById(R.id.txt_violation_next).performClick();
        SelectViolation_Activity types = next(report, SelectViolation_Activity.class);
        ListView listView = (ListView) types.findViewById(R.id.listView);
        // populateItems builds the list's child views, so the text of row 1 can be read from them.
        shadowOf(listView).populateItems();
        assertEquals("Red light jump", ((TextView) listView.getChildAt(1)).getText().toString());
        String path = choose(types, 1, Location_Activity.class);
        // The plate, latitude and longitude appear in the path as they were typed and simulated.
        assertTrue(path, path.endsWith("/7/KA01AB1234/12.97/77.59/1/Main road/11/3/Violation/32/5/Day/51"));
    }

    @Test
    public void formRouteSendsTheChosenOptionInField3() throws Exception {
        SelectViolation_Activity_sec form = (SelectViolation_Activity_sec) openFromHome(2, SelectViolation_Activity_sec.class);
        String path = choose(form, 0, Location_Activity_sec.class);
        assertTrue(path, path.contains("/3/Violation/31/"));
    }
}
