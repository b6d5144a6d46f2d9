package com.renlalio.renlalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import Healper.ApplicationPreferences;

/** The launcher: restores the app's state and opens login, the intro pager or the home. */
public class Sub_Splash_Screen extends Activity {

    /** Key suffix: "" or "_c" in a container app. */
    public static String strContainer = "";
    public static String app_method = "AppsaraPost.svc/GetPostList/";
    public static String isGroupApp = "no";
    public static String isGroupAppUserId = "0";
    /** 1: the app chooses its database at login. */
    public static int apptype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_method = ApplicationPreferences.getValue("APP_METHOD", "AppsaraPost.svc/GetPostList/", this);
        String container = ApplicationPreferences.getValue("is_container_c", "no", this);
        strContainer = container.equalsIgnoreCase("yes") || container.equalsIgnoreCase("edu") ? "_c" : "";

        // Each start opens the home's own page; items opened before stored their page in these keys.
        ApplicationPreferences.setValue("content_type_id", "18", this);
        ApplicationPreferences.setValue("content_type_value", "1", this);
        ApplicationPreferences.setValue("appField", "", this);
        Intent next;
        if (!ApplicationPreferences.getValue("login", "no", this).equalsIgnoreCase("yes")) {
            next = new Intent(this, Login_Activity.class);
        } else if (!ApplicationPreferences.getValue("HINT_IMG" + strContainer, "", this).isEmpty()
                && !ApplicationPreferences.getValue("START_PAGE" + strContainer, "", this).equals("0")) {
            next = new Intent(this, StartScreen_Activity.class);
        } else {
            next = homeIntent(this);
        }
        startActivity(next);
        finish();
    }

    /** The home of this kind of app, as the intro pager's Skip opens it. */
    static Intent homeIntent(Activity activity) {
        String container = ApplicationPreferences.getValue("is_container_c", "no", activity);
        boolean single = isGroupApp.equalsIgnoreCase("no") && !isGroupAppUserId.equalsIgnoreCase("0");
        if (container.equalsIgnoreCase("yes") || container.equalsIgnoreCase("edu")) {
            return new Intent(activity, single ? BusinessDetalisActivity1.class : ExplorerExam1Activity.class);
        }
        return new Intent(activity, MainActivity_Dynamic_Home.class);
    }
}
