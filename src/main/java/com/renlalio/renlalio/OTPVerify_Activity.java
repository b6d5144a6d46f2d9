/*
 * Compares the trimmed input with the OTPDATA extra. A blank entry or a mismatch shows a toast,
 * and a match calls Regiser_Activity.signIn, which stores the login flag, restarts the launcher
 * and finishes this activity.
 */
package com.renlalio.renlalio;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Asks for the code that the server sent and signs in when it matches. */
public class OTPVerify_Activity extends Base_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        // When the extra is absent this is null, so equals never matches and every code is
        // reported as invalid.
        final String otp = getIntent().getStringExtra("OTPDATA");
        final EditText edt_otp = (EditText) findViewById(R.id.edt_otp);
        ((TextView) findViewById(R.id.txt_otp_mobile)).setText(getIntent().getStringExtra("mobileno"));
        findViewById(R.id.txt_otp_verify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = edt_otp.getText().toString().trim();
                if (code.isEmpty()) {
                    toast("Please enter OTP");
                } else if (!code.equals(otp)) {
                    toast("Invalid OTP");
                } else {
                    Regiser_Activity.signIn(OTPVerify_Activity.this);
                }
            }
        });
    }
}
