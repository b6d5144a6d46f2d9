package utility;

import android.content.Context;

import com.renlalio.renlalio.R;

import Healper.ApplicationPreferences;

public class Utility {

    /** The screen that is showing, kept so that a page can finish it. */
    public static Context CONTEXT;
    public static boolean isNotBackPressMsg = false;

    /** The API base of the chosen app, ending with "/". */
    public static String getAPI(int type, Context context) {
        return ApplicationPreferences.getValue("API_CHANGE", context.getString(R.string.api_url), context);
    }
}
