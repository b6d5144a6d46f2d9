/*
 * Shows a business home screen. It colors the status bar, toolbar and icons from a stored color,
 * then fetches one JSON document from a URL built from stored preferences and fills the screen
 * from it. onCreate looks up the views and calls bind, which wires the social buttons and starts
 * GetData_New_BusinessDet_exam. That task downloads on a background thread and, back on the UI
 * thread, turns the response into an image slider, a toolbar title, click targets for six tiles,
 * social links, a score summary with a pie chart, and a sortable list of latest results. strFB,
 * strWebsite, strLinkIn, strContactNo, strShareApp and mAdapterlist start empty or null and are
 * filled only by that task, so the buttons and sort control that read them do nothing until the
 * response has been applied; a popup menu offers clearing cached JSON files, logging out and
 * sharing the app.
 */
package com.renlalio.renlalio;

import LorsaTo.Adapter_Latest_Result;
import LorsaTo.StartPage_images_Adapter;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneNumberUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import customeView.WrappableGridLayoutManager;

import get_set.Dynamic_New_Get_Set;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.Utility;

/**
 * The activity is also the listener for its own popup menu: showPopup registers this instance, so
 * menu choices arrive in onMenuItemClick.
 */
public class BusinessDetalisActivity1 extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener{
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    LinearLayout lin_online_exam_1,lin_study_material_1,lin_video_lecture_1,lin_news_updates_1,lin_about_us_1,lin_message_1;
    ImageView img_fb_1,img_website_1,img_linkin_1,img_whatsapp_1,img_file_search_1;
    LinearLayout lin_current_score,lin_online_exam;
    PieChart improving_pie_chart;
    ImageView img_businness_icon_1,img_businness_icon_2,img_businness_icon_3,img_businness_icon_4,img_businness_icon_5,img_businness_icon_6;
    ImageView img_left_menu_exam_1;
    TextView txt_time_taken,txt_exam_taken,txt_correct_que;
    RecyclerView recycler_latest_result;
    TextView sorting_collapse;
    /**
     * Sort direction flag for the latest-results list, flipped between 0 and 1 by the sort control
     * and passed to the adapter's sortData.
     */
    int rev=0;
    /**
     * Created only when the response carries a non-empty latest-results section; until then it is
     * null.
     */
    Adapter_Latest_Result mAdapterlist;
    ViewPager mPager;
    /**
     * NUM_PAGES holds the slider image count and currentPage the next page the timer will show;
     * the timer wraps currentPage back to 0 when it reaches NUM_PAGES.
     */
    int NUM_PAGES =0;
    int currentPage = 0;
    Timer swipeTimer;
    List<Dynamic_New_Get_Set> data_slider_image;
    /**
     * appcolor is replaced from preferences only on Lollipop and later, so on older devices every
     * tint and background in this screen uses the default "#000000". jsonresponse is written by
     * the background task and read later by onPostExecute.
     */
    String user_id="",appFld="",url="",jsonresponse="",appcolor="#000000";
    ServiceHandler sh;
    /**
     * Filled from the response's social-link and business-detail sections; while one of them is
     * still an empty string, the matching button does nothing when clicked.
     */
    String strFB="",strWebsite="",strLinkIn="",strWhatsApp="",strShareApp="",strThemeColor="#434343",strContactNo="";
    /**
     * Finds the views, colors them with appcolor, installs the collapse listener and the sort
     * toggle, scrolls to the top, and calls bind last, because bind needs appcolor and starts the
     * download.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_collapse);

        try {
            // The status bar color can only be set from Lollipop on;
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added and the translucent status flag
            // cleared, or setStatusBarColor has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Looks up THEME_COLOR. If it is not stored, the stored AppColor_c is used, and
                // "#434343" is used when neither is stored.
                appcolor=ApplicationPreferences.getValue("THEME_COLOR",ApplicationPreferences.getValue("AppColor_c",  "#434343", BusinessDetalisActivity1.this), BusinessDetalisActivity1.this);
                // Builds an #AARRGGBB string with alpha E6 (230 of 255, about 90% opaque) from the
                // text after the '#'; for example "#434343" becomes "#E6434343". A color not in
                // #RRGGBB form makes parseColor throw, and the catch only logs it.
                window.setStatusBarColor(Color.parseColor("#E6"+appcolor.substring(1)));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        appBarLayout = findViewById(R.id.appBar);
        txt_time_taken=findViewById(R.id.txt_time_taken);
        txt_exam_taken=findViewById(R.id.txt_exam_taken);
        txt_correct_que=findViewById(R.id.txt_correct_que);
        // Shows the app name as the collapsed title and paints the toolbar with appcolor only when
        // it is fully collapsed; isShow and scrollRange belong to this listener instance.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 marks the range as not yet read; it is read on the first callback and reused
                // afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is 0 when fully expanded and goes down to minus the scroll range,
                // so with a range of 300 an offset of -300 gives 0, the collapsed state.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("" + getResources().getString(R.string.app_name));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
                    collapsingToolbarLayout.setBackgroundColor(Color.parseColor(appcolor));
                    collapsingToolbarLayout.setContentScrimColor(Color.parseColor(appcolor));
                    collapsingToolbarLayout.setStatusBarScrimColor(Color.parseColor(appcolor));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });
        mPager = findViewById(R.id.pager);
        recycler_latest_result=findViewById(R.id.recycler_latest_result);
        sorting_collapse=findViewById(R.id.sorting_collapse);
        img_left_menu_exam_1=findViewById(R.id.img_left_menu_exam_1);
        lin_current_score=findViewById(R.id.lin_current_score);
        // These parseColor calls sit outside any try, so appcolor must be a string parseColor
        // accepts when this line runs.
        lin_current_score.setBackgroundColor(Color.parseColor(appcolor));
        img_businness_icon_1=findViewById(R.id.img_businness_icon_1);
        img_businness_icon_2=findViewById(R.id.img_businness_icon_2);
        img_businness_icon_3=findViewById(R.id.img_businness_icon_3);
        img_businness_icon_4=findViewById(R.id.img_businness_icon_4);
        img_businness_icon_5=findViewById(R.id.img_businness_icon_5);
        img_businness_icon_6=findViewById(R.id.img_businness_icon_6);
        // MULTIPLY multiplies each icon pixel by appcolor: white areas take appcolor, black stays
        // black and transparent areas stay transparent.
        img_businness_icon_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_businness_icon_2.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_businness_icon_3.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_businness_icon_4.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_businness_icon_5.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_businness_icon_6.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);

        // Each click flips rev between 0 and 1 and asks the adapter to re-sort. Before the results
        // arrive, mAdapterlist is null, the call throws, the catch swallows it, and rev stays
        // flipped.
        sorting_collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (rev == 0){
                        rev=1;
                    } else {
                        rev=0;
                    }

                    mAdapterlist.sortData(rev);



                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        improving_pie_chart = findViewById(R.id.improving_pie_chart);

        try {
            // Forces the scroll view to the top when the screen opens.
            final NestedScrollView scrollview = findViewById(R.id.nestedScrollview);
            scrollview.fullScroll(View.FOCUS_UP);
            scrollview.scrollTo(0, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after all the lookups above, so the fields and appcolor are ready before the
        // network task starts.
        bind();
    }

    /**
     * Looks up the tiles and social icons and colors the icons. It attaches click handlers that
     * read the social fields at click time, then builds the request URL from preferences and
     * starts the download.
     */
    private void bind() {
        /* bind the view */
        lin_online_exam_1=findViewById(R.id.lin_online_exam_1);
        lin_study_material_1=findViewById(R.id.lin_study_material_1);
        lin_video_lecture_1=findViewById(R.id.lin_video_lecture_1);
        lin_news_updates_1=findViewById(R.id.lin_news_updates_1);
        lin_about_us_1=findViewById(R.id.lin_about_us_1);
        lin_message_1=findViewById(R.id.lin_message_1);
        img_fb_1=findViewById(R.id.img_fb_1);
        img_website_1=findViewById(R.id.img_website_1);
        img_linkin_1=findViewById(R.id.img_linkin_1);
        img_whatsapp_1=findViewById(R.id.img_whatsapp_1);
        img_file_search_1=findViewById(R.id.img_file_search_1);
        img_fb_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_website_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_linkin_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_whatsapp_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);
        img_file_search_1.setColorFilter(Color.parseColor(appcolor), PorterDuff.Mode.MULTIPLY);


        // The handler reads strFB when clicked, not when it is attached, so a value that arrives
        // later from the response is the one used.
        img_fb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Null and the empty string are rejected. Any other value is appended to the
                    // Facebook base address and opened in WebviewActivity with the TITLE and
                    // WEB_DATA extras.
                    if (strFB!=null && !strFB.equalsIgnoreCase("")){
                        Intent i=new Intent(BusinessDetalisActivity1.this,WebviewActivity.class);
                        i.putExtra("TITLE","Facebook");
                        i.putExtra("WEB_DATA","https://www.facebook.com/"+strFB);
                        startActivity(i);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        img_website_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // strWebsite is passed on as a full address, unlike the Facebook and LinkedIn
                    // values, which are appended to a base address.
                    if (strWebsite!=null && !strWebsite.equalsIgnoreCase("")){
                        Intent i=new Intent(BusinessDetalisActivity1.this,WebviewActivity.class);
                        i.putExtra("TITLE","Website");
                        i.putExtra("WEB_DATA",strWebsite);
                        startActivity(i);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        img_linkin_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same pattern as the Facebook button, with the value appended to the LinkedIn
                    // base address.
                    if (strLinkIn!=null && !strLinkIn.equalsIgnoreCase("")){
                        Intent i=new Intent(BusinessDetalisActivity1.this,WebviewActivity.class);
                        i.putExtra("TITLE","Linkedin");
                        i.putExtra("WEB_DATA","https://www.linkedin.com/"+strLinkIn);
                        startActivity(i);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        img_whatsapp_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Checks for the package before building the intent, so a toast is shown
                    // instead when it is not installed.
                    final boolean isWathsAppInstalled = appInstalledOrNot("com.whatsapp");
                    if (isWathsAppInstalled)
                    {
                        // Uses strContactNo from the business-details section; while it is empty
                        // nothing happens and no toast is shown.
                        if (strContactNo!=null && !strContactNo.equalsIgnoreCase("")){
                            PackageManager packageManager = getPackageManager();
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            // Targets the conversation screen directly by package and class name
                            // rather than by an intent action.
                            i.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
                            String url = PhoneNumberUtils.stripSeparators("91" + strContactNo) + "@s.whatsapp.net";
                            i.putExtra("jid", url);
                            // resolveActivity returns null when no activity matches the explicit
                            // component, and the check keeps startActivity from being called in
                            // that case.
                            if (i.resolveActivity(packageManager) != null) {
                                startActivity(i);
                            }
                        }

                    } else {
                        Toast.makeText(BusinessDetalisActivity1.this, "App is not currently installed on your phone", Toast.LENGTH_SHORT).show();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Opens the popup menu anchored to the clicked icon.
        img_file_search_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                  showPopup(v);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        try{
            sh = new ServiceHandler();
            // The defaults "18" and "1" apply when the keys were never stored. The tile handlers
            // in onPostExecute write these same keys.
            String slider_content_type_id = ApplicationPreferences.getValue("content_type_id", "18", BusinessDetalisActivity1.this);
            String slider_content_type_value = ApplicationPreferences.getValue("content_type_value", "1", BusinessDetalisActivity1.this);
            String slider_content_menu_id = ApplicationPreferences.getValue("appField", "", BusinessDetalisActivity1.this);
            try {
                // In a non-group app whose group user id is not "0", that id replaces the stored
                // appField and the type value becomes "5". If either static is null, the call
                // throws, the catch logs it, and the stored values stay.
                if (Sub_Splash_Screen.isGroupApp.equalsIgnoreCase("no") && !Sub_Splash_Screen.isGroupAppUserId.equalsIgnoreCase("0")){
                    slider_content_menu_id=Sub_Splash_Screen.isGroupAppUserId;
                    slider_content_type_value="5";
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Falls back to User_id_c only when User_id comes back null; an empty stored value is
            // kept as it is.
            user_id=ApplicationPreferences.getValue("User_id", BusinessDetalisActivity1.this);
            if (user_id==null){
                user_id=ApplicationPreferences.getValue("User_id_c",BusinessDetalisActivity1.this);
            }
            // appFld keeps the menu id actually used in the request, so the tile handlers later
            // pass the same value on.
            appFld = slider_content_menu_id;
            // The path is the API base and the app method, followed by the type id, type value,
            // db_name, user id, the fixed segment 123 and the menu id, joined by '/'. Spaces in
            // any of these are encoded later in doInBackground.
            url= Utility.getAPI(1, BusinessDetalisActivity1.this)+ Sub_Splash_Screen.app_method +slider_content_type_id+"/"+slider_content_type_value+"/"+ApplicationPreferences.getValue("db_name",BusinessDetalisActivity1.this)+"/"+user_id+"/123/"+slider_content_menu_id;
            // Only starts the task; the response is applied in onPostExecute on the UI thread.
            new GetData_New_BusinessDet_exam().execute();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Inflates the popup menu with this activity as its click listener, after first using
     * reflection to make the menu show item icons.
     */
    public void showPopup(View view) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.YOURSTYLE);
        PopupMenu popup = new PopupMenu(wrapper, view);
        try {
            // Reflection apis to enforce show icon
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    // Loads the helper's runtime class by name, which is the same class getClass
                    // returns, so getMethod finds public methods it declares or inherits.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Returns true when the package manager knows a package of the given name; the parameter holds
     * a package name. getPackageInfo throws NameNotFoundException for an unknown package, and that
     * is the only false case.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Handles the three popup entries and returns false for every item, whether or not it was
     * handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_clear_cache:
                try {
                    // Deletes only files ending in .json, in any letter case, in the app's
                    // internal files directory; subfolders are not searched.
                    File myDir = getFilesDir();
                    if (myDir.exists()) {
                        File[] files = myDir.listFiles(new FilenameFilter() {
                            public boolean accept(File dir, String name) {
                                return name.toLowerCase().endsWith(".json");
                            }
                        });
                        // listFiles returns null on an I/O error; then files.length throws, the
                        // outer catch logs it, and no toast or restart happens. With no matching
                        // files, the toast and restart still happen.
                        if (files.length > 0) {
                            try {
                                for (int i = 0; i < files.length; i++) {
                                    try {
                                        // A delete that throws is logged and the loop goes on; the
                                        // toast is shown whether or not each delete returned true.
                                        files[i].delete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Toast.makeText(BusinessDetalisActivity1.this, "Cache clear successfully.", Toast.LENGTH_SHORT).show();
                        // Closes this screen and starts Sub_Splash_Screen, so the app loads again
                        // from its start screen.
                        finish();
                        startActivity(new Intent(BusinessDetalisActivity1.this,Sub_Splash_Screen.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.menu_logout:
                AlertDialog.Builder builder = new AlertDialog.Builder(BusinessDetalisActivity1.this);
                builder.setMessage(getString(R.string.logouts));
                builder.setCancelable(true);
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = null;

                        // When apptype is 1, every preference is cleared, but API_CHANGE is read
                        // first and written back after clearAll, so a changed API address survives
                        // logout; these three calls only work in this order. Otherwise only login
                        // is set to "no" and the other preferences stay.
                        if (Sub_Splash_Screen.apptype==1) {
                            String K_apiUrl = ApplicationPreferences.getValue("API_CHANGE", getString(R.string.api_url), BusinessDetalisActivity1.this);
                            ApplicationPreferences.clearAll(BusinessDetalisActivity1.this);
                            intent = new Intent(BusinessDetalisActivity1.this, Login_Activity.class);
                            ApplicationPreferences.setValue("API_CHANGE", K_apiUrl, BusinessDetalisActivity1.this);
                        } else {
                            ApplicationPreferences.setValue("login","no",BusinessDetalisActivity1.this);
                            intent = new Intent(BusinessDetalisActivity1.this, Login_Activity.class);
                        }
                        startActivity(intent);
                        // finish follows startActivity so this screen is removed and back from the
                        // login screen does not return to it.
                        finish();
                    }
                });
                builder.setNegativeButton(
                        getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel only closes the dialog; nothing is cleared.
                                dialog.cancel();
                            }
                        });
                    AlertDialog alert = builder.create();
                alert.show();
                break;


            case  R.id.menu_share_app:
                try {
                    // The chooser opens only when strContactNo is non-empty. It shares
                    // strShareApp, the value of the "share" meta entry, as plain text.
                    if (strContactNo!=null && !strContactNo.equalsIgnoreCase("")){
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, strShareApp);
                        startActivity(Intent.createChooser(sendIntent, "Share App to.."));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }
    /**
     * Downloads the business data on a background thread and applies it to the views on the UI
     * thread; bind starts it once per screen creation.
     */
    private class GetData_New_BusinessDet_exam extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... arg0) {
            // Encodes spaces only, so "a b" becomes "a%20b" and other characters are sent
            // unchanged. The url field itself is rewritten.
            url=url.replaceAll(" ","%20");
            // Runs off the UI thread. The raw response is kept in jsonresponse, which
            // onPostExecute reads after this method returns.
            jsonresponse = sh.makeServiceCall(url, 1);
            return null;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Applies the response section by section; all view changes happen here because this
         * method runs on the UI thread.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // The response must carry "success" as the string "true" (any case) and a "Form"
                // array. Each Form element holds a "qt" array, and its meaning comes only from its
                // position: 0 slider images, 1 business details and tile ids, 2 social links, 3
                // score summary, 4 latest results. Any exception here is caught once at the end,
                // so it stops every section that has not been processed yet and asks to try again.
                JSONObject jsonobj = new JSONObject(jsonresponse);
                // getString throws when the key is missing, which ends up in the final catch with
                // the retry toast.
                String status = jsonobj.getString("success");
                if (status.equalsIgnoreCase("true")) {
                    JSONArray array = jsonobj.getJSONArray("Form");
                    if (array.length() > 0) {

                        // Sections are picked by index b, so Form elements past index 4 are
                        // ignored, and a shorter array leaves the later sections unfilled.
                        for (int b = 0; b < array.length();b++ ) {
                            JSONObject objdetail = array.getJSONObject(b);

                            if (b == 0) {
                                JSONArray arrayquestion = objdetail.getJSONArray("qt");
                                // A new list is made each time, and the slider is set up only if
                                // it ends up non-empty.
                                data_slider_image = new ArrayList<>();
                                if (arrayquestion.length() > 0) {
                                    try {
                                        data_slider_image.clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    for (int i = 0; i < arrayquestion.length(); i++) {
                                        JSONObject objqu = arrayquestion.getJSONObject(i);
                                        Dynamic_New_Get_Set heading = new Dynamic_New_Get_Set();
                                        // Only entries with image_type_id "1" and an image_url
                                        // that is neither empty nor the text "null" reach the
                                        // slider list; other type ids add nothing. This loop has
                                        // no inner catch, so a missing key in any entry stops the
                                        // whole response.
                                        if (objqu.getString("image_type_id") != null && !objqu.getString("image_type_id").equalsIgnoreCase("") && !objqu.getString("image_type_id").equalsIgnoreCase("null")) {
                                            if (objqu.getString("image_type_id").equalsIgnoreCase("1")){
                                                if (objqu.getString("image_url") != null && !objqu.getString("image_url").equalsIgnoreCase("") && !objqu.getString("image_url").equalsIgnoreCase("null")) {
                                                    heading.setImage_url(objqu.getString("image_url"));
                                                    data_slider_image.add(heading);}
                                            } else  if (objqu.getString("image_type_id").equalsIgnoreCase("3")){
                                                if (objqu.getString("image_url") != null && !objqu.getString("image_url").equalsIgnoreCase("") ) {
                                                    if (objqu.getString("image_url").equalsIgnoreCase("null") ){
                                                    }
                                                }
                                            }else  if (objqu.getString("image_type_id").equalsIgnoreCase("11")){
                                                heading.setImage_url(objqu.getString("image_url"));
                                            }
                                        }

                                    }
                                    // With no usable images, the pager gets no adapter and no
                                    // timer is started.
                                    if (data_slider_image.size()>0){
                                        mPager.setAdapter(new StartPage_images_Adapter(BusinessDetalisActivity1.this,data_slider_image));
                                        CircleIndicator indicator = findViewById(R.id.indicator);

                                        // The indicator is bound after the adapter is set, so it
                                        // reads the page count from the filled pager.
                                        indicator.setViewPager(mPager);
                                        // Set before the timer starts, because Update compares
                                        // currentPage with it.
                                        NUM_PAGES=data_slider_image.size();
                                        final Handler handler = new Handler();
                                        final Runnable Update = new Runnable() {
                                            public void run() {
                                                // With 3 pages the timer shows pages 0, 1 and 2.
                                                // currentPage then equals 3, which is NUM_PAGES, so
                                                // it resets and page 0 shows again. The
                                                // post-increment moves the pager to the current
                                                // value and then advances it.
                                                if (currentPage == NUM_PAGES) {
                                                    currentPage = 0;
                                                }
                                                mPager.setCurrentItem(currentPage++, true);
                                            }
                                        };

                                        // The Timer runs on its own thread. Each tick is posted to
                                        // the handler, which was created on the UI thread in
                                        // onPostExecute, because the ViewPager must be changed on
                                        // the UI thread. The first swipe comes after 4500 ms, then
                                        // one every 4500 ms, until onDestroy cancels it.
                                        swipeTimer = new Timer();
                                        swipeTimer.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                handler.post(Update);
                                            }
                                        }, 4500, 4500);
                                    }
                                }
                            }else if (b == 1) {
                                JSONArray arrayquestion = objdetail.getJSONArray("qt");
                                // Every entry in this section is read. When several carry the same
                                // field, the last one wins for strContactNo, and each tile keeps
                                // the handler from the last entry that had its id.
                                if (arrayquestion.length() > 0) {
                                    for (int i = 0; i < arrayquestion.length(); i++) {
                                        JSONObject objqu = arrayquestion.getJSONObject(i);
                                        if (objqu.getString("user_business_name") != null && !objqu.getString("user_business_name").equalsIgnoreCase("") && !objqu.getString("user_business_name").equalsIgnoreCase("null")) {
                                            String businessName = objqu.getString("user_business_name");
                                            // Adds a listener alongside the one from onCreate, and
                                            // both run on every offset change; this one sets the
                                            // business name as the collapsed title. One more
                                            // listener is added for each entry that has a business
                                            // name.
                                            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                                                boolean isShow = true;
                                                int scrollRange = -1;

                                                @Override
                                                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                                    if (scrollRange == -1) {
                                                        scrollRange = appBarLayout.getTotalScrollRange();
                                                    }
                                                    if (scrollRange + verticalOffset == 0) {
                                                        collapsingToolbarLayout.setTitle("" + businessName);
                                                        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
                                                        isShow = true;
                                                    } else if (isShow) {
                                                        collapsingToolbarLayout.setTitle(" ");
                                                        isShow = false;
                                                    }
                                                }
                                            });
                                        }

                                        // This is the number the WhatsApp button uses.
                                        if (objqu.getString("user_mobile") != null && !objqu.getString("user_mobile").equalsIgnoreCase("") && !objqu.getString("user_mobile").equalsIgnoreCase("null")) {
                                            strContactNo =objqu.getString("user_mobile");
                                        }

                                        // When an id is present, it gives one tile its click
                                        // handler; orderid drives the online exam tile. A tile
                                        // whose id is missing, empty or "null" gets no handler and
                                        // does nothing on click.
                                        if (objqu.getString("orderid") != null && !objqu.getString("orderid").equalsIgnoreCase("") && !objqu.getString("orderid").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("orderid");
                                            // The click writes the keys bind reads
                                            // (content_type_id, content_type_value, appField and
                                            // db_name), with this tile's id as content_type_value,
                                            // sets NOTIF, and opens MainActivity_Dynamic_Home.
                                            // db_name is written back with its own stored value,
                                            // or "Demo_1111" when none is stored.
                                            lin_online_exam_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        // The static flag is set on every tile click, after
                                                        // the next screen has been started.
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                        // updateid drives the study material tile with the same
                                        // handler.
                                        if (objqu.getString("updateid") != null && !objqu.getString("updateid").equalsIgnoreCase("") && !objqu.getString("updateid").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("updateid");
                                            lin_study_material_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                        // teamid drives the video lecture tile with the same
                                        // handler.
                                        if (objqu.getString("teamid") != null && !objqu.getString("teamid").equalsIgnoreCase("") && !objqu.getString("teamid").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("teamid");
                                            lin_video_lecture_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                        // teamid1 drives the news updates tile with the same
                                        // handler.
                                        if (objqu.getString("teamid1") != null && !objqu.getString("teamid1").equalsIgnoreCase("") && !objqu.getString("teamid1").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("teamid1");
                                            lin_news_updates_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                        // teamid2 drives the about us tile with the same handler.
                                        if (objqu.getString("teamid2") != null && !objqu.getString("teamid2").equalsIgnoreCase("") && !objqu.getString("teamid2").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("teamid2");
                                            lin_about_us_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }
                                        // teamid3 drives the message tile with the same handler.
                                        if (objqu.getString("teamid3") != null && !objqu.getString("teamid3").equalsIgnoreCase("") && !objqu.getString("teamid3").equalsIgnoreCase("null")) {
                                            String tile_content_value = objqu.getString("teamid3");
                                            lin_message_1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApplicationPreferences.setValue("NOTIF", "true", BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("db_name",ApplicationPreferences.getValue("db_name", "Demo_1111", BusinessDetalisActivity1.this) ,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_id","18",BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("content_type_value", tile_content_value,BusinessDetalisActivity1.this);
                                                    ApplicationPreferences.setValue("appField",appFld,BusinessDetalisActivity1.this);
                                                    startActivity(new Intent(BusinessDetalisActivity1.this, MainActivity_Dynamic_Home.class));
                                                    try {
                                                        Utility.isNotBackPressMsg=true;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        }

                                    }
                                }
                            }else  if (b == 2) {
                                // Matches each meta_key in any letter case to one field and
                                // ignores unknown keys. A bad entry is skipped by its own catch
                                // without stopping the others.
                                JSONArray arrayqueation = objdetail.getJSONArray("qt");
                                if (arrayqueation.length() > 0) {
                                    for (int i = 0; i < arrayqueation.length(); i++) {
                                        JSONObject objqu = arrayqueation.getJSONObject(i);
                                        try {
                                            if (objqu.getString("meta_key")!=null && objqu.getString("meta_key").equalsIgnoreCase("facebook")){
                                                strFB=objqu.getString("meta_value");
                                            }else  if (objqu.getString("meta_key")!=null && objqu.getString("meta_key").equalsIgnoreCase("website")){
                                                strWebsite=objqu.getString("meta_value");
                                            }else  if (objqu.getString("meta_key")!=null && objqu.getString("meta_key").equalsIgnoreCase("linkedin")){
                                                strLinkIn=objqu.getString("meta_value");
                                            }else  if (objqu.getString("meta_key")!=null && objqu.getString("meta_key").equalsIgnoreCase("whatsapp")){
                                                // strWhatsApp is stored here, while the WhatsApp
                                                // button uses strContactNo from the business-details
                                                // section.
                                                strWhatsApp=objqu.getString("meta_value");
                                            }else  if (objqu.getString("meta_key")!=null && objqu.getString("meta_key").equalsIgnoreCase("share")){
                                                strShareApp=objqu.getString("meta_value");
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }else  if (b == 3) {
                                JSONArray arrayqueation = objdetail.getJSONArray("qt");
                                if (arrayqueation.length() > 0) {
                                    for (int i = 0; i < arrayqueation.length(); i++) {
                                        JSONObject objqu = arrayqueation.getJSONObject(i);
                                        try {

                                            if (objqu.getString("post_title")!=null && !objqu.getString("post_title").equalsIgnoreCase("")){
                                                if (objqu.getString("post_title").equalsIgnoreCase("null")){

                                                }
                                            }
                                            if (objqu.getString("post_content")!=null && !objqu.getString("post_content").equalsIgnoreCase("")){
                                                if (objqu.getString("post_content").equalsIgnoreCase("null")){

                                                }
                                            }
                                            // Each count is shown exactly as received, and only
                                            // when it is present and not the text "null";
                                            // otherwise the view keeps its layout text.
                                            if (objqu.getString("examtaken")!=null && !objqu.getString("examtaken").equalsIgnoreCase("") && !objqu.getString("examtaken").equalsIgnoreCase("null")){
                                                txt_exam_taken.setText(""+objqu.getString("examtaken"));
                                            }
                                            if (objqu.getString("timetaken")!=null && !objqu.getString("timetaken").equalsIgnoreCase("") && !objqu.getString("timetaken").equalsIgnoreCase("null")){
                                                txt_time_taken.setText(""+objqu.getString("timetaken"));
                                            }
                                            if (objqu.getString("correct_ques")!=null && !objqu.getString("correct_ques").equalsIgnoreCase("") && !objqu.getString("correct_ques").equalsIgnoreCase("null")){
                                                txt_correct_que.setText(""+objqu.getString("correct_ques"));
                                            }
                                            // avgper is read as a percentage in text form. A value
                                            // Float cannot parse makes valueOf throw, and the
                                            // chart is left without data.
                                            if (objqu.getString("avgper")!=null && !objqu.getString("avgper").equalsIgnoreCase("") && !objqu.getString("avgper").equalsIgnoreCase("null")){
                                                try {
                                                    String strPer=objqu.getString("avgper");
                                                    improving_pie_chart.setRotationEnabled(true);
                                                    improving_pie_chart.setUsePercentValues(true);
                                                    improving_pie_chart.setHoleColor(getResources().getColor(R.color.transp));
                                                    improving_pie_chart.setCenterTextColor(getResources().getColor(R.color.white));
                                                    //Enable the hole
                                                    improving_pie_chart.setDrawHoleEnabled(true);
                                                    // The hole takes 85 percent of the radius, which
                                                    // leaves a thin ring around the centered percentage
                                                    // text.
                                                    improving_pie_chart.setHoleRadius(85f);
                                                    improving_pie_chart.setTransparentCircleAlpha(2);
                                                    improving_pie_chart.setCenterTextSize(getResources().getDimension(R.dimen._7sdp));
                                                    improving_pie_chart.animateY(2000);
                                                    //hide the entry labels
                                                    improving_pie_chart.setDrawEntryLabels(false);
                                                    improving_pie_chart.setTouchEnabled(false);
                                                    // For avgper "72.5", the center shows "72.5%" and
                                                    // the two slices are 72.5 and 27.5, which add up to
                                                    // 100.
                                                    improving_pie_chart.setCenterText(strPer+ "%");
                                                    ArrayList<PieEntry> entries = new ArrayList<>();
                                                    float sum=100-Float.valueOf(strPer);
                                                    entries.add(new PieEntry(Float.valueOf(strPer), 0));
                                                    entries.add(new PieEntry(sum, 1));

                                                    PieDataSet dataset = new PieDataSet(entries, "");
                                                    ArrayList<Integer> colors = new ArrayList<>();
                                                    // Colors apply in entry order: the score slice uses
                                                    // bg_screen1 and the remainder uses white.
                                                    colors.add(getResources().getColor(R.color.bg_screen1));
                                                    colors.add(getResources().getColor(R.color.white));

                                                    dataset.setColors(colors);

                                                    PieData data = new PieData(dataset);
                                                    improving_pie_chart.setData(data);

                                                    // Value labels are turned off after setData by
                                                    // changing the data object the chart already holds;
                                                    // invalidate then redraws with that setting.
                                                    data.setDrawValues(false);
                                                    improving_pie_chart.getLegend().setEnabled(false);
                                                    improving_pie_chart.getDescription().setEnabled(false);

                                                    improving_pie_chart.invalidate(); // refresh

                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }else  if (b == 4) {
                                JSONArray arrayqueation = objdetail.getJSONArray("qt");

                                if (arrayqueation.length() > 0) {

                                    // An entry with a missing key is skipped by the inner catch.
                                    // The rest keep the order they have in the response.
                                    List<Dynamic_New_Get_Set>  dataset = new ArrayList<>();
                                    for (int i = 0; i < arrayqueation.length(); i++) {
                                        JSONObject objqu = arrayqueation.getJSONObject(i);
                                        try {
                                            Dynamic_New_Get_Set set=new Dynamic_New_Get_Set();
                                            set.setPost_title(objqu.getString("post_title"));
                                            set.setTotal_question(objqu.getString("totalquestion"));
                                            set.setPercentage(objqu.getString("per"));
                                            String showDate1=objqu.getString("exam_taken_time");
                                            // The T between date and time becomes a space, so
                                            // "YYYY-MM-DDThh:mm:ss" turns into "YYYY-MM-DD
                                            // hh:mm:ss".
                                            set.setCall_date(showDate1.replace("T"," "));

                                            dataset.add(set);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    // A one-column grid. Turning off nested scrolling makes the
                                    // list move with the outer NestedScrollView instead of
                                    // scrolling by itself.
                                    WrappableGridLayoutManager wrappableGridLayoutManager = new WrappableGridLayoutManager(BusinessDetalisActivity1.this, 1);
                                    recycler_latest_result.setLayoutManager(wrappableGridLayoutManager);
                                    recycler_latest_result.setNestedScrollingEnabled(false);

                                    // This adapter is the one the sort control calls; it exists
                                    // only after a non-empty results section.
                                    mAdapterlist = new Adapter_Latest_Result(BusinessDetalisActivity1.this, dataset);
                                    recycler_latest_result.setAdapter(mAdapterlist);

                                }
                            }
                        }

                    }
                }

            } catch (Exception e) {
                // Any error not handled by an inner catch ends processing here and shows a retry
                // toast; sections already applied stay on screen.
                e.printStackTrace();
                Toast.makeText(BusinessDetalisActivity1.this, "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Cancels the slider timer so it stops posting page changes once the activity is gone;
     * swipeTimer is still null when no slider images were loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    /**
     * Keeps the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
