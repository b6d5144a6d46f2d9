package com.renlalio.renlalio;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import Healper.ApplicationPreferences;
import get_set.Dynamic_New_Get_Set;
import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric with the stand-in server up; one sandbox for all, with real pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    /** A new process of the app on a device with its own id. */
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        Sub_Splash_Screen.strContainer = "";
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
    }

    /** Runs the main thread until the condition holds, while background work goes on. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /** Taps the row at that position as a finger would. */
    static void tap(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the app database in the login dialog, types the mobile number and logs in. */
    static Login_Activity login(String db, String mobile) throws Exception {
        Login_Activity login = start(Login_Activity.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView apps = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_dialog_db);
        int row = 0;
        while (!((Dynamic_New_Get_Set) field(apps.getAdapter(), "data", java.util.List.class).get(row)).getDbname().equals(db)) {
            row++;
        }
        tap(apps, row);
        ((EditText) login.findViewById(R.id.edt_email_l)).setText(mobile);
        login.findViewById(R.id.txt_login).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /** Logs in as that user and completes the sign-in. */
    static void signIn(String db, String mobile) throws Exception {
        next(login(db, mobile), Regiser_Activity.class).findViewById(R.id.txt_reg_continue).performClick();
    }

    /** The lists that the home's page shows, in order. */
    static java.util.List<RecyclerView> lists(android.view.ViewGroup parent) {
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            lists.add((RecyclerView) parent.getChildAt(i));
        }
        return lists;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name, Class<T> type) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static String pref(String key) {
        return ApplicationPreferences.getValue(key, RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity that the given one started last, started for real. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " but got " + intent);
        }
        return start(type, intent);
    }
}
