/*
 * Robolectric tests of sign-in. They cover the app-choice dialog shown by Login_Activity and its
 * search, and the outcomes for a known number, a number that needs an OTP, an unknown number, an
 * empty number and a refused number. They also cover a container account tied to a device id and
 * the intro pager that follows the first registration. The login helper is given an app name and a
 * mobile number; next() names the activity expected to follow, and pref() reads the stored
 * preferences that each outcome must leave.
 */
package com.renlalio.renlalio;

import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import LorsaTo.Adapter_list_db_login;
import get_set.Dynamic_New_Get_Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void dialogListsTheServersAppsAndSearchNarrowsThem() throws Exception {
        Login_Activity login = start(Login_Activity.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView apps = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_dialog_db);
        assertEquals(2, apps.getAdapter().getItemCount());
        ((SearchView) ShadowDialog.getLatestDialog().findViewById(R.id.search_db)).setQuery("edu", false);
        assertEquals(1, apps.getAdapter().getItemCount());

        // An adapter over a single item with no name must filter down to nothing rather than fail
        // on the missing name.
        Adapter_list_db_login unnamed = new Adapter_list_db_login(login, new ArrayList<>(Collections.singletonList(new Dynamic_New_Get_Set())));
        unnamed.filter("edu");
        assertEquals(0, unnamed.getItemCount());
    }

    @Test
    public void knownUserWithoutOtpIsStoredAndRegisters() throws Exception {
        Login_Activity login = login("Demo_School", "9000000001");
        // Signing in with a known number that needs no OTP stores the user's profile, colour and
        // flags as preferences before the next screen.
        assertEquals("Asha Rao", pref("user_full_name"));
        assertEquals("101", pref("User_id"));
        assertEquals("#1CBB9B", pref("AppColor"));
        assertEquals("no", pref("is_container_c"));
        assertTrue(pref("HINT_IMG").endsWith("hint3.png"));
        Regiser_Activity register = next(login, Regiser_Activity.class);
        // login becomes "yes" only once registration is continued, and the splash screen follows.
        register.findViewById(R.id.txt_reg_continue).performClick();
        assertEquals("yes", pref("login"));
        next(register, Sub_Splash_Screen.class);
    }

    @Test
    public void otpMustMatchBeforeSignIn() throws Exception {
        OTPVerify_Activity otp = next(login("Demo_School", "9000000002"), OTPVerify_Activity.class);
        ((EditText) otp.findViewById(R.id.edt_otp)).setText("1234");
        // A wrong code leaves login unset and shows a toast; the second code entered is accepted
        // and sets login.
        otp.findViewById(R.id.txt_otp_verify).performClick();
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(pref("login"));
        ((EditText) otp.findViewById(R.id.edt_otp)).setText("4321");
        otp.findViewById(R.id.txt_otp_verify).performClick();
        assertEquals("yes", pref("login"));
    }

    @Test
    public void unknownMobileRegistersAndEmptyMobileIsAskedFor() throws Exception {
        Login_Activity login = login("Demo_School", "9999999999");
        // An unknown number still gets a stored full name, which is empty, and goes on to
        // registration.
        assertEquals("", pref("user_full_name"));
        next(login, Regiser_Activity.class);
        login("Demo_School", "");
        // An empty number is refused with the entervalimobile_u text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.entervalimobile_u), ShadowToast.getTextOfLatestToast());

        // Edu_Academy's login mode 2 lets in its own users alone.
        ShadowToast.reset();
        Login_Activity refused = login("Edu_Academy", "9999999999");
        assertEquals("You are not authorised to use app.", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity at all.
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void containerUserBoundToAnotherDeviceIsRefused() throws Exception {
        Login_Activity login = login("Edu_Academy", "9100000003");
        // strContainer is set to "_c" for this account even though the login is refused.
        assertEquals("_c", Sub_Splash_Screen.strContainer);
        assertEquals("Already Login Other Mobile.Please Contact Admin.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Once the device's ANDROID_ID is changed, the same login is accepted and goes on to
        // registration.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tablet-7");
        ShadowToast.reset();
        next(login("Edu_Academy", "9100000003"), Regiser_Activity.class);
    }

    @Test
    public void introPagerShowsOnceThenSkipOpensTheHome() throws Exception {
        next(login("Demo_School", "9000000001"), Regiser_Activity.class).findViewById(R.id.txt_reg_continue).performClick();
        // Because login is already "yes", the next launch opens the intro rather than the login
        // screen.
        StartScreen_Activity intro = next(start(Sub_Splash_Screen.class, null), StartScreen_Activity.class);
        ViewPager pager = (ViewPager) intro.findViewById(R.id.first_screen_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        TextView previous = (TextView) intro.findViewById(R.id.skip_prev_start_btn);
        TextView first = (TextView) intro.findViewById(R.id.skip_prev_1);
        // On page 0 the first-page Previous label is shown and the general one is hidden; after
        // Next the two swap.
        assertTrue(first.isShown() && !previous.isShown());
        assertEquals("Previous", first.getText().toString());
        intro.findViewById(R.id.next_start_btn).performClick();
        assertTrue(previous.isShown() && !first.isShown());
        assertEquals("Previous", previous.getText().toString());
        previous.performClick();
        assertEquals(0, pager.getCurrentItem());
        // From page 0, three Next clicks stop at page 2, the last of the three pages, where Next
        // is hidden.
        intro.findViewById(R.id.next_start_btn).performClick();
        intro.findViewById(R.id.next_start_btn).performClick();
        intro.findViewById(R.id.next_start_btn).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertFalse(intro.findViewById(R.id.next_start_btn).isShown());
        intro.findViewById(R.id.next_start_Skip).performClick();
        // Skip opens the home, and a later launch goes straight to the home, so the intro is shown
        // only once.
        next(intro, MainActivity_Dynamic_Home.class);
        next(start(Sub_Splash_Screen.class, null), MainActivity_Dynamic_Home.class);
    }
}
