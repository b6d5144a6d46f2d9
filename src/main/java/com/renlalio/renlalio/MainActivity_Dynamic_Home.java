/*
 * Hosts the home page. It sets Utility.CONTEXT and the static fm_home to this activity, shows the
 * stored app name and colour in the title bar, and adds Dynamic_New only on first creation,
 * because the fragment manager restores it after a recreation. Back goes through the static
 * ManageBackstack, which either pops a page or finishes the activity held in Utility.CONTEXT.
 */
package com.renlalio.renlalio;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import utility.Utility;

/** The home: shows the server's page for the stored content type, and the pages opened from it. */
public class MainActivity_Dynamic_Home extends AppCompatActivity {

    /**
     * Static, so code outside this activity can reach the title and the fragment manager.
     */
    public static TextView txt_app_name_home;
    public static FragmentManager fm_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dynamic_home);
        Utility.CONTEXT = this;
        fm_home = getSupportFragmentManager();
        txt_app_name_home = (TextView) findViewById(R.id.txt_app_name_home);
        txt_app_name_home.setText(ApplicationPreferences.getValue("AppName", "", this));
        try {
            // parseColor throws on a malformed stored value; the catch then leaves the layout's
            // own background.
            findViewById(R.id.lin_home_title).setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#1CBB9B", this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Skipped on recreation so that the restored fragment is not added a second time.
        if (savedInstanceState == null) {
            fm_home.beginTransaction().replace(R.id.frame_home, new Dynamic_New()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the shared context and manager back at this activity, since another activity may
        // have replaced them while this one was paused.
        Utility.CONTEXT = this;
        fm_home = getSupportFragmentManager();
    }

    @Override
    public void onBackPressed() {
        ManageBackstack();
    }

    /** Back one page, or leave the home when it shows its first page. */
    public static void ManageBackstack() {
        // Utility.CONTEXT is cast to Activity; onCreate and onResume set it to this activity.
        if (fm_home.getBackStackEntryCount() > 0) {
            fm_home.popBackStack();
        } else {
            ((Activity) Utility.CONTEXT).finish();
        }
    }
}
