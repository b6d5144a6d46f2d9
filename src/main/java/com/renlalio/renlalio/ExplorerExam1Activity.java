/*
 * Loads a list of screen components from a server, shows each SLIDERIMAGE component as a grid of
 * image tiles, and opens another screen when a tile is tapped. onCreate colours the status bar and
 * calls bindid, which binds the views, builds the request URL from preferences and the static
 * fields of Sub_Splash_Screen, and starts GetMainData_New_Explorer. That task fetches the response
 * off the UI thread into the jsonresponse field. onPostExecute then parses it and appends one
 * RecyclerView per SLIDERIMAGE entry to lin_main_new_explorer. A tile tap copies
 * container-suffixed preferences to plain keys, stores the tile's fields, and starts the next
 * activity.
 */
package com.renlalio.renlalio;

import LorsaTo.Adapter_Image_GridView_New;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import customeView.RecyclerItemClickListener;
import customeView.WrappableGridLayoutManager;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.Utility;

public class ExplorerExam1Activity extends AppCompatActivity {

    EditText edt_search_exp;
    LinearLayout main_topbar_title;
    ImageView img_menu_explorer;
    LinearLayout  lin_main_new_explorer;

    /**
     * sh and url are set in bindid before the task starts and are read in doInBackground, so the
     * URL must be built before execute is called.
     */
    ServiceHandler sh;
    /**
     * jsonresponse is written by doInBackground and read by onPostExecute; url is also rewritten
     * in place by doInBackground.
     */
    String   jsonresponse, jsonresponse1, jsonresponse2, url;
    AsyncTask<Void, Void, Void> task;
    String jsonresponse_api_call;
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explorer_exam1);
        // Stores this activity in Utility's static CONTEXT field; the value stays until some other
        // code assigns that field again.
        Utility.CONTEXT=ExplorerExam1Activity.this;
        // setStatusBarColor exists only from API 21. It takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent-status flag cleared.
        // Color.parseColor accepts values such as "#434343" and throws IllegalArgumentException
        // for a string it cannot parse, and that exception would leave onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(ApplicationPreferences.getValue("AppColor_c",ExplorerExam1Activity.this)));        }
        // Must follow setContentView, because findViewById in bindid searches the layout that call
        // inflated.
        bindid();
    }

    private void bindid() {

        main_topbar_title=(LinearLayout)findViewById(R.id.main_topbar_title);
        img_menu_explorer=(ImageView)findViewById(R.id.img_menu_explorer);
        lin_main_new_explorer=(LinearLayout)findViewById(R.id.lin_main_new_explorer);
        edt_search_exp=(EditText)findViewById(R.id.edt_search_exp);

        // The header uses the same AppColor_c value as the status bar, so an unparsable colour
        // throws here on every API level.
        main_topbar_title.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor_c", ExplorerExam1Activity.this)));
        // getDrawable(int, Theme) was added in API 21; older devices take the single-argument
        // overload, which ignores the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            img_menu_explorer.setImageDrawable(getResources()
                    .getDrawable(R.drawable.left_arrow_key, getTheme()));
        } else {
            img_menu_explorer.setImageDrawable(getResources()
                    .getDrawable(R.drawable.left_arrow_key));
        }


        // The header arrow goes through onBackPressed, so it behaves exactly like the system back
        // button.
        img_menu_explorer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();


            }
        });

        // One try covers URL building and task start. A failure here, such as a null static field
        // in Sub_Splash_Screen, is only logged: no request is made, no toast is shown, and the
        // container stays empty.
        try {
            sh = new ServiceHandler();
            // A group app with a group user id other than "0" uses path segment "9/" and appends
            // that id; otherwise the path uses "6/". For base B, method M, db_name "shop" and
            // User_id "42", the second case gives B+M+"18/6/shop/42/123". The group case with id
            // "7" gives B+M+"18/9/shop/42/123/7". Both stored keys carry the strContainer suffix.
            if (Sub_Splash_Screen.isGroupApp.equalsIgnoreCase("yes") && !Sub_Splash_Screen.isGroupAppUserId.equalsIgnoreCase("0")) {
                url = (Utility.getAPI(1, ExplorerExam1Activity.this) + Sub_Splash_Screen.app_method + "18" + "/" + "9/" +ApplicationPreferences.getValue("db_name" + Sub_Splash_Screen.strContainer, ExplorerExam1Activity.this) + "/"
                        + ApplicationPreferences.getValue("User_id" + Sub_Splash_Screen.strContainer, ExplorerExam1Activity.this) + "/" + "123"+"/"+Sub_Splash_Screen.isGroupAppUserId);
            } else {
                url = (Utility.getAPI(1, ExplorerExam1Activity.this) + Sub_Splash_Screen.app_method + "18" + "/" + "6/" +ApplicationPreferences.getValue("db_name" + Sub_Splash_Screen.strContainer, ExplorerExam1Activity.this) + "/"
                        + ApplicationPreferences.getValue("User_id" + Sub_Splash_Screen.strContainer, ExplorerExam1Activity.this) + "/" + "123");
            }
            // execute returns at once; the UI is built later, in onPostExecute, on the main
            // thread.
            new ExplorerExam1Activity.GetMainData_New_Explorer().execute();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only calls the default behaviour, which finishes this activity; the header arrow relies on
     * it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inner (non-static) task, so its callbacks can use the activity's fields and views directly.
     * onPreExecute shows the dialog, doInBackground performs the blocking request, and
     * onPostExecute dismisses the dialog and builds the views.
     */
    private class GetMainData_New_Explorer extends AsyncTask<Void, Void, Void> {
        /**
         * Created in onPreExecute and cancelled in onPostExecute; it is never set before
         * onPreExecute runs.
         */
        private ProgressDialog pDialog;

        @Override
        protected Void doInBackground(Void... params) {
            // Only spaces are encoded, because preference values are pasted into the path
            // unescaped. A db_name of "My Shop" becomes "My%20Shop". Other reserved characters
            // pass through unchanged. The pattern " " has no regex metacharacters, so replaceAll
            // acts here as a plain replace.
            url = url.replaceAll(" ", "%20");
            // Blocking network call on the worker thread; AsyncTask makes this field write visible
            // to onPostExecute on the main thread.
            jsonresponse = sh.makeServiceCall(url, 1);


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ExplorerExam1Activity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            // Cancelable lets the user dismiss the dialog with back, but the task keeps running
            // and onPostExecute still builds the grid.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Kept in its own try so that a failure while dismissing the dialog is only logged
                // and parsing still goes ahead.
                pDialog.cancel();
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {

                // A null or malformed response throws here and the outer catch asks to try again,
                // leaving the container empty.
                JSONObject jsonObj = new JSONObject(jsonresponse);
                // A missing "success" key throws, and the outer catch shows the retry toast.
                String status = jsonObj.getString("success");
                // Compared case-insensitively, so "TRUE" also passes. Any other value ends the
                // method without a view or a toast.
                if (status.equalsIgnoreCase("true")) {

                    /**************** Form tag Started here *********************/
                    JSONArray FormArray = jsonObj.getJSONArray("Form");


                    // Form entries are handled in order, and each one named SLIDERIMAGE adds its
                    // own RecyclerView below the earlier ones. An entry without component_name
                    // throws out of the whole loop. Grids already added stay on screen, later
                    // entries are dropped, and the toast is shown.
                    if (FormArray.length() > 0) {
                        for (int i = 0; i < FormArray.length(); i++) {
                            JSONObject obj = FormArray.getJSONObject(i);

                            if (obj.getString("component_name").equalsIgnoreCase("SLIDERIMAGE")) {


                                // Meta is a list of meta_key/meta_value pairs. They are folded
                                // into the single object objapp, which carries the grid's display
                                // settings to the adapter.
                                JSONArray MetaArray = obj.getJSONArray("Meta");
                                List<Dynamic_New_Get_Set> metaGridlist = new ArrayList<>();

                                Dynamic_New_Get_Set objapp = new Dynamic_New_Get_Set();
                                // Two columns unless a "parts" meta entry parses to another
                                // number.
                                int spanCount = 2;
                                if (MetaArray.length() > 0) {
                                    // Each key test has its own try, so an entry that fails one
                                    // test does not stop the others. An entry without meta_key
                                    // fails all seven tests, and each failure is only logged. When
                                    // a key repeats, the later entry's value wins.
                                    for (int x = 0; x < MetaArray.length(); x++) {
                                        JSONObject obj1 = MetaArray.getJSONObject(x);
                                        try {
                                            if (obj1.getString("meta_key").equals("height")) {
                                                objapp.setMeta_height(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("width")) {
                                                objapp.setMeta_width(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("padding")) {
                                                objapp.setMeta_padding(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("paddingBC")) {
                                                objapp.setMeta_paddingBc(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("cborder")) {
                                                objapp.setMeta_cborder(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("showtext")) {
                                                objapp.setMeta_showtext(obj1.getString("meta_value"));

                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            if (obj1.getString("meta_key").equals("parts")) {
                                                // "3" gives three columns. A non-numeric value such
                                                // as "abc" throws before setMeta_parts, so spanCount
                                                // and the stored parts both keep their previous
                                                // values. The value is parsed into spanCount first
                                                // and only then stored as text.
                                                spanCount = Integer.parseInt(obj1.getString("meta_value"));
                                                objapp.setMeta_parts(obj1.getString("meta_value"));
                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // metaGridlist ends up holding at most one element: objapp
                                    // when Meta has entries, or nothing when Meta is empty. In the
                                    // empty case the adapter receives an empty settings list and
                                    // spanCount stays 2.
                                    metaGridlist.add(objapp);
                                }

                               // A fresh RecyclerView is built per SLIDERIMAGE entry, but it is
                               // attached to the container only if the entry has tiles.
                               RecyclerView rec_main_new_container_explorer = new RecyclerView(ExplorerExam1Activity.this);
                                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // The dimension resource is converted to pixels and truncated to
                                // int. setMargins takes (left, top, right, bottom), so only the
                                // top and right edges get the margin.
                                int margin = (int)getResources().getDimension(R.dimen._5sdp);
                                lparams.setMargins(0, margin, margin, 0);
                                rec_main_new_container_explorer.setLayoutParams(lparams);

                                // A missing "qt" array throws to the outer catch. An empty one
                                // adds no view for this component.
                                JSONArray QTArray = obj.getJSONArray("qt");
                                if (QTArray.length() > 0) {
                                    final List<Dynamic_New_Get_Set> sliderImages = new ArrayList<>();
                                    for (int p = 0; p < QTArray.length(); p++) {
                                        JSONObject obj1 = QTArray.getJSONObject(p);

                                        Dynamic_New_Get_Set objTemp = new Dynamic_New_Get_Set();
                                        // These five keys are required: if any is absent,
                                        // getString throws past the per-tile code to the outer
                                        // catch, and the whole remaining parse stops. valtext and
                                        // themecolor below are optional and wrapped in their own
                                        // try blocks.
                                        objTemp.setPost_title(obj1.getString("post_title"));
                                        objTemp.setImage_url(obj1.getString("image_url"));
                                        objTemp.setContent_type_id(obj1.getString("content_type_id"));
                                        objTemp.setContent_type_value(obj1.getString("content_type_value"));
                                        objTemp.setDesign_layout_id(obj1.getString("design_layout_id"));
                                        try {
                                            objTemp.setValtext(obj1.getString("valtext"));
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            // A colour is stored only when it is non-empty and not
                                            // the text "null"; otherwise the tile keeps whatever
                                            // default objTemp holds.
                                            if (obj1.getString("themecolor") != null && !obj1.getString("themecolor").equalsIgnoreCase("null") && !obj1.getString("themecolor").equalsIgnoreCase("")) {
                                                objTemp.setThemecolor(obj1.getString("themecolor"));
                                            }
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Builds a slash-joined path from the tile's custom
                                        // fields. Fields whose text is "null" are skipped. The
                                        // first missing APPCFIELD key ends the chain and keeps
                                        // what was built so far: APPCFIELD1 "a", APPCFIELD2 "b"
                                        // and no APPCFIELD3 give "a/b". A "null" first field
                                        // leaves the path starting from "". Then APPCFIELD2 "b"
                                        // gives "/b", with a leading slash.
                                        String APPCFIELD1 = "";
                                        try {
                                            // APPCFIELD1 is only read when USERCFIELD1 is missing
                                            try {
                                                // Only an absent USERCFIELD1 throws here; if
                                                // USERCFIELD1 is present, it starts the path, and
                                                // with the text "null" the path starts from ""
                                                // instead.
                                                if (!obj1.getString("USERCFIELD1").equalsIgnoreCase("null")) {
                                                    APPCFIELD1 = obj1.getString("USERCFIELD1");
                                                }
                                            } catch (final Exception e) {
                                                // If APPCFIELD1 is also missing, this getString
                                                // throws out of the catch into the outer one. The
                                                // path stays "" and fields 2 to 10 are not read.
                                                if (!obj1.getString("APPCFIELD1").equalsIgnoreCase("null")) {
                                                    APPCFIELD1 = obj1.getString("APPCFIELD1");
                                                }
                                            }
                                            if (!obj1.getString("APPCFIELD2").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD2");
                                            }
                                            if (!obj1.getString("APPCFIELD3").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD3");
                                            }
                                            if (!obj1.getString("APPCFIELD4").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD4");
                                            }
                                            if (!obj1.getString("APPCFIELD5").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD5");
                                            }
                                            if (!obj1.getString("APPCFIELD6").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD6");
                                            }
                                            if (!obj1.getString("APPCFIELD7").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD7");
                                            }
                                            if (!obj1.getString("APPCFIELD8").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD8");
                                            }
                                            if (!obj1.getString("APPCFIELD9").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD9");
                                            }
                                            if (!obj1.getString("APPCFIELD10").equalsIgnoreCase("null")) {
                                                APPCFIELD1 = APPCFIELD1 + "/" + obj1.getString("APPCFIELD10");
                                            }

                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Stored even when empty, so every tile has a non-null
                                        // path.
                                        objTemp.setAPPCFIELD1(APPCFIELD1);
                                        sliderImages.add(objTemp);

                                    }
                                    // Set only after the Meta loop, so the column count reflects a
                                    // "parts" entry wherever it appeared in Meta.
                                    rec_main_new_container_explorer.setLayoutManager(new WrappableGridLayoutManager(ExplorerExam1Activity.this, spanCount));

                                    // The adapter gets the tile list plus the settings list, which
                                    // holds zero or one element as built above.
                                    rec_main_new_container_explorer.setAdapter(new Adapter_Image_GridView_New(ExplorerExam1Activity.this, sliderImages, metaGridlist));
                                    lin_main_new_explorer.addView(rec_main_new_container_explorer);


                                    // The tap position is used as an index into sliderImages, the
                                    // same list passed to this grid's adapter. Each grid's
                                    // listener captures its own list.
                                    rec_main_new_container_explorer.addOnItemTouchListener(
                                            new RecyclerItemClickListener(ExplorerExam1Activity.this, new RecyclerItemClickListener.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // sliderImages is final so the anonymous listener
                                                    // can capture it.
                                                    Dynamic_New_Get_Set Details = sliderImages.get(position);


                                                    try {
                                                        // Copies each value stored under key + strContainer
                                                        // into the same key without the suffix, using ""
                                                        // when unset. With strContainer "_5", "User_id_5" is
                                                        // copied into "User_id". All copies share one try,
                                                        // so a failure skips the remaining copies, but the
                                                        // navigation below still runs.
                                                        ApplicationPreferences.setValue("user_full_name", ApplicationPreferences.getValue("user_full_name" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("User_id", ApplicationPreferences.getValue("User_id" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("user_email", ApplicationPreferences.getValue("user_email" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("user_name", ApplicationPreferences.getValue("user_name" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("user_mobile", ApplicationPreferences.getValue("user_mobile" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("UserImage", ApplicationPreferences.getValue("UserImage" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("user_pass", ApplicationPreferences.getValue("user_pass" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("UserImage", ApplicationPreferences.getValue("UserImage" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("userType_id", ApplicationPreferences.getValue("userType_id" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("Branding_Text", ApplicationPreferences.getValue("Branding_Text" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("Branding_Logo", ApplicationPreferences.getValue("Branding_Logo" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("Branding_Url", ApplicationPreferences.getValue("Branding_Url" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("copy_right", ApplicationPreferences.getValue("copy_right" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("sms_otp1", ApplicationPreferences.getValue("sms_otp1" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("background", ApplicationPreferences.getValue("background" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("textfont", ApplicationPreferences.getValue("textfont" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("no_email", ApplicationPreferences.getValue("no_email" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("sender_email", ApplicationPreferences.getValue("sender_email" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("sms_getway", ApplicationPreferences.getValue("sms_getway" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("cart_show", ApplicationPreferences.getValue("cart_show" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("default_user_type", ApplicationPreferences.getValue("default_user_type" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);

                                                        ApplicationPreferences.setValue("duplicatelogIn", ApplicationPreferences.getValue("duplicatelogIn" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("FTP_IDPW", ApplicationPreferences.getValue("FTP_IDPW" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("HINT_IMG", ApplicationPreferences.getValue("HINT_IMG" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("REGISTRATION_ICON", ApplicationPreferences.getValue("REGISTRATION_ICON" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);

                                                        ApplicationPreferences.setValue("REGISTRATION_KEY", ApplicationPreferences.getValue("REGISTRATION_KEY" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("BG_SCREEN", ApplicationPreferences.getValue("BG_SCREEN" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("reg_icon_logo", ApplicationPreferences.getValue("reg_icon_logo" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("screenshot", ApplicationPreferences.getValue("screenshot" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("AppName", ApplicationPreferences.getValue("AppName" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("search_icon", ApplicationPreferences.getValue("search_icon" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("isDropdown", ApplicationPreferences.getValue("isDropdown" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("Version_Code", ApplicationPreferences.getValue("Version_Code" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);

                                                        ApplicationPreferences.setValue("User_type_flag", ApplicationPreferences.getValue("User_type_flag" + Sub_Splash_Screen.strContainer, "", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }


                                                    try {
                                                        String strAppName = ApplicationPreferences.getValue("AppName", "", ExplorerExam1Activity.this);
                                                        // This local array shadows the activity's url field
                                                        // inside the listener.
                                                        String url[] = new String[3];
                                                        try {
                                                            if (Details.getPost_content() != null && !Details.getPost_content().equalsIgnoreCase("null")) {
                                                                url[0] = Details.getPost_content();
                                                            }
                                                        } catch (final Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        try {
                                                            // THEME_COLOR takes the tile's own colour when it is
                                                            // usable. Otherwise it takes AppColor_c, or
                                                            // "#434343" when that is unset.
                                                            if (Details.getThemecolor() != null && !Details.getThemecolor().equalsIgnoreCase("") && !Details.getThemecolor().equalsIgnoreCase("null")) {
                                                                ApplicationPreferences.setValue("THEME_COLOR", "" + Details.getThemecolor(), ExplorerExam1Activity.this);
                                                            } else {
                                                                ApplicationPreferences.setValue("THEME_COLOR", "" + ApplicationPreferences.getValue("AppColor_c", "#434343", ExplorerExam1Activity.this), ExplorerExam1Activity.this);
                                                            }
                                                        } catch (final Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // Written as "true" on every tap, before the
                                                        // destination is chosen.
                                                        ApplicationPreferences.setValue("NOTIF", "true", ExplorerExam1Activity.this);

                                                        // Copies the signed-in database like the keys above;
                                                        // "Demo_1111" when it is unset.
                                                        ApplicationPreferences.setValue("db_name", ApplicationPreferences.getValue("db_name" + Sub_Splash_Screen.strContainer, "Demo_1111", ExplorerExam1Activity.this), ExplorerExam1Activity.this);

                                                        // The tapped tile's content type, value and joined
                                                        // custom-field path are stored under plain keys
                                                        // before any activity is started.
                                                        ApplicationPreferences.setValue("content_type_id", Details.getContent_type_id(), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("content_type_value", Details.getContent_type_value(), ExplorerExam1Activity.this);
                                                        ApplicationPreferences.setValue("appField", Details.getAPPCFIELD1(), ExplorerExam1Activity.this);
                                                        // Layout "52" opens BusinessDetalisActivity1 only
                                                        // when is_container_c is "yes" or "edu". With any
                                                        // other value, including the default "no", nothing
                                                        // opens, although the preferences above are already
                                                        // written. Every other layout id opens
                                                        // MainActivity_Dynamic_Home. A null layout id
                                                        // throws, and the catch below skips navigation.
                                                        if (Details.getDesign_layout_id().equalsIgnoreCase("52")) {
                                                            if (ApplicationPreferences.getValue("is_container_c", "no", ExplorerExam1Activity.this).equalsIgnoreCase("yes")) {
                                                                Intent i = new Intent(ExplorerExam1Activity.this, BusinessDetalisActivity1.class);
                                                                startActivity(i);
                                                            }
                                                            else if(ApplicationPreferences.getValue("is_container_c", "no", ExplorerExam1Activity.this).equalsIgnoreCase("edu")){
                                                                Intent i = new Intent(ExplorerExam1Activity.this, BusinessDetalisActivity1.class);
                                                                startActivity(i);
                                                            }
                                                        } else {
                                                            Intent i = new Intent(ExplorerExam1Activity.this, MainActivity_Dynamic_Home.class);
                                                            startActivity(i);
                                                        }
                                                    } catch (final Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            })
                                    );

                                }
                            }
                        }
                    }

                }
            } catch (final Exception e) {
                // Reached for a null or unparsable response, a missing "success", "Form" or "qt"
                // key, or a missing required tile field. The toast appears once, and grids added
                // before the failure remain.
                e.printStackTrace();
                Toast.makeText(ExplorerExam1Activity.this, "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
