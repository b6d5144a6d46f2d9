package Healper;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one key/value store of settings, user and session values. */
public class ApplicationPreferences {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("ApplicationPreferences", Context.MODE_PRIVATE);
    }

    /** Returns null when the key was never stored. */
    public static String getValue(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    public static String getValue(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setValue(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static void clearAll(Context context) {
        prefs(context).edit().clear().commit();
    }
}
