/*
 * Routes an item to the screen its design layout id names: some ids start an activity, two swap a
 * fragment into the home screen's frame, and any other id, null included, shows the dynamic page
 * fragment. Before routing it saves the notification flag, content type id and value, and app
 * field in preferences. The title is stripped of markup and then used as the web or exam title, or
 * as the home header when a fragment opens.
 */
package get_set;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Html;

import com.renlalio.renlalio.BusinessDetalisActivity1;
import com.renlalio.renlalio.ExamActivity_New1;
import com.renlalio.renlalio.FriendsFragment;
import com.renlalio.renlalio.ImageViolation_Activity;
import com.renlalio.renlalio.MainActivity_Dynamic_Home;
import com.renlalio.renlalio.R;
import com.renlalio.renlalio.SearchRssWebActivity;
import com.renlalio.renlalio.SelectViolation_Activity_sec;
import com.renlalio.renlalio.WebviewActivity;

import Fragments.Dynamic_New;
import Fragments.StoreFragment;
import Healper.ApplicationPreferences;

/** Opens an item's page by its design layout id. */
public class DesignLayoutIdCall {

    public static void PageCall_New(Activity context, String design_layout_id, String content_type_id, String content_type_value,
                                    String strValue, String title, String app_name, boolean isNotif, String appField, String[] data) {
        // Saved as the text "true" or "false".
        ApplicationPreferences.setValue("NOTIF", "" + isNotif, context);
        ApplicationPreferences.setValue("content_type_id", content_type_id, context);
        ApplicationPreferences.setValue("content_type_value", content_type_value, context);
        ApplicationPreferences.setValue("appField", appField == null ? "" : appField, context);
        // Html.fromHtml turns, for example, "<b>Maths</b> " into "Maths " and trim drops the
        // space, so the result is "Maths"; a null title becomes empty.
        String plainTitle = title == null ? "" : Html.fromHtml(title).toString().trim();
        // A switch on a null string throws, so null becomes empty, which falls to the default
        // case.
        String id = design_layout_id == null ? "" : design_layout_id;
        Intent intent = null;
        Fragment page = null;
        switch (id) {
            case "52":
                intent = new Intent(context, BusinessDetalisActivity1.class);
                break;
            case "3":
                intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("TITLE", plainTitle);
                // Ids 3 and 4 read data[0], so callers must pass an array with at least one
                // element for them.
                intent.putExtra("WEB_DATA", data[0]);
                break;
            case "4":
                intent = new Intent(context, SearchRssWebActivity.class);
                intent.putExtra("RSS_URL_DATA", data[0]);
                break;
            case "7":
                intent = new Intent(context, ExamActivity_New1.class);
                intent.putExtra("EXAM_ID", content_type_value);
                intent.putExtra("strExamTitle", plainTitle);
                break;
            case "8":
                intent = new Intent(context, ImageViolation_Activity.class);
                break;
            case "9":
                intent = new Intent(context, SelectViolation_Activity_sec.class);
                intent.putExtra("content_type_id", content_type_id);
                intent.putExtra("content_type_value", content_type_value);
                break;
            case "10":
                page = new FriendsFragment();
                break;
            case "11":
                page = new StoreFragment();
                break;
            default:
                page = new Dynamic_New();
        }
        // Each case of the switch sets exactly one of intent and page, so the else branch always
        // has a fragment to show.
        if (intent != null) {
            context.startActivity(intent);
        } else {
            // The home screen's static header and fragment manager must already exist here. An
            // empty plain title falls back to the app name, and the back stack entry lets Back
            // return to the previous page.
            MainActivity_Dynamic_Home.txt_app_name_home.setText(plainTitle.isEmpty() ? app_name : plainTitle);
            MainActivity_Dynamic_Home.fm_home.beginTransaction().replace(R.id.frame_home, page).addToBackStack(null).commit();
        }
    }
}
