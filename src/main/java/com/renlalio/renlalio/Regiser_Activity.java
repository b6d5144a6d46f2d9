package com.renlalio.renlalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import Healper.ApplicationPreferences;

/** Shows the user that login found (or the new number) and completes the sign-in. */
public class Regiser_Activity extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        TextView txt_reg_name = (TextView) findViewById(R.id.txt_reg_name);
        TextView txt_reg_mobile = (TextView) findViewById(R.id.txt_reg_mobile);
        txt_reg_name.setText(ApplicationPreferences.getValue("user_full_name" + Sub_Splash_Screen.strContainer, "", this));
        txt_reg_mobile.setText(ApplicationPreferences.getValue("id" + Sub_Splash_Screen.strContainer, "", this));
        findViewById(R.id.txt_reg_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(Regiser_Activity.this);
            }
        });
    }

    /** Marks the user signed in and starts the app again from its launcher. */
    static void signIn(Activity activity) {
        ApplicationPreferences.setValue("login", "yes", activity);
        activity.startActivity(new Intent(activity, Sub_Splash_Screen.class));
        activity.finish();
    }
}
