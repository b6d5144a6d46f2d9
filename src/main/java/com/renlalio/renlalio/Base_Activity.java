/*
 * A base activity that gives screens a network check and a short toast; ExamActivity_New1 uses
 * both.
 */
package com.renlalio.renlalio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/** Screens that check the network and show short messages. */
public class Base_Activity extends AppCompatActivity {

    /**
     * Network connection check
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            // A SecurityException here, such as a missing network-state permission, is swallowed
            // and reported as no network.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        // A connection that is still being set up counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * toast
     */
    public void toast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
