/*
 * Shows the violation type and number plate received from the previous step, together with the
 * newest last-known location. The location is read once, either at creation or after the
 * permission answer, and is not refreshed afterwards. Send builds the report URL from the intent's
 * parallel field arrays and the current location. A background task then sends it and shows a
 * toast with the outcome.
 */
package com.renlalio.renlalio;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import java.net.URLEncoder;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;
import utility.Utility;

/**
 * The report's last step: shows the chosen violation and number plate with the device's last
 * known location and sends the report to the server.
 */
public class Location_Activity extends Base_Activity {

    /**
     * Newest fix found so far; null when no provider has one.
     */
    private Location location;
    private TextView txt_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ((TextView) findViewById(R.id.txt_violation_type)).setText(getIntent().getStringExtra("violation_type"));
        String plate = getIntent().getStringExtra("number_plat");
        ((TextView) findViewById(R.id.txt_number_plate)).setText(plate == null ? "" : plate);
        txt_location = (TextView) findViewById(R.id.txt_location);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            // The answer arrives in onRequestPermissionsResult under request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        findViewById(R.id.txt_send_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // The URL is built at the moment of the click; without a location, the
                    // latitude and longitude segments read "null".
                    new SendReport(reportUrl()).execute();
                } else {
                    toast(getString(R.string.nointernet));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whatever the answer was; if permission was denied, getLastKnownLocation throws
        // SecurityException, which is caught, and the text shows that the location is unavailable.
        showLocation();
    }

    private void showLocation() {
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are checked, and the newest fix by getTime wins: gps at time
            // 1000 against network at time 2000 keeps network.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        txt_location.setText(location == null ? "Location unavailable" : location.getLatitude() + ", " + location.getLongitude());
    }

    /**
     * {api}{method}18/700/{db}/{user}/123/{form}/{plate}/{lat}/{lng} followed by field id, value
     * and option id of every field; field "3" takes the chosen violation's id.
     */
    private String reportUrl() {
        // These arrays come from the first step, where index j of each belongs to the same field.
        String[] fieldIds = getIntent().getStringArrayExtra("fieldId_list");
        String[] values = getIntent().getStringArrayExtra("fieldValues_list");
        String[] opIds = getIntent().getStringArrayExtra("opId_list");
        StringBuilder url = new StringBuilder(Utility.getAPI(1, this) + Sub_Splash_Screen.app_method + "18/700/"
                + ApplicationPreferences.getValue("db_name", this) + "/" + ApplicationPreferences.getValue("User_id", this) + "/123");
        url.append(segment(getIntent().getStringExtra("form_id"))).append(segment(getIntent().getStringExtra("number_plat")))
                .append(segment(location == null ? null : "" + location.getLatitude()))
                .append(segment(location == null ? null : "" + location.getLongitude()));
        // Stops when fieldIds is null and skips null ids; a null opIds[j] becomes the "null"
        // segment.
        for (int j = 0; fieldIds != null && j < fieldIds.length; j++) {
            if (fieldIds[j] != null) {
                url.append(segment(fieldIds[j])).append(segment(values[j]))
                        .append(segment(fieldIds[j].equals("3") ? getIntent().getStringExtra("id_selection") : opIds[j]));
            }
        }
        return url.toString();
    }

    private static String segment(String value) {
        try {
            // Null or empty values become the literal "null". URLEncoder turns spaces into "+", so
            // they are changed to %20 for the path; "MH 12" becomes "/MH%2012".
            return "/" + URLEncoder.encode(value == null || value.isEmpty() ? "null" : value, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return "/null";
        }
    }

    private class SendReport extends AsyncTask<Void, Void, Boolean> {
        private final String url;

        SendReport(String url) {
            this.url = url;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // True only when the response is JSON whose "success" value equals "true",
                // ignoring case; a missing key or a parse failure gives false.
                return new JSONObject(new ServiceHandler().makeServiceCall(url, 1)).getString("success").equalsIgnoreCase("true");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            // Runs on the UI thread, so the toast can be shown here.
            toast(sent ? "Report sent." : "Report not sent. Please try again...");
        }
    }
}
