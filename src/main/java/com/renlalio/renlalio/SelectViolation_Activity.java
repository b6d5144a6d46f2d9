/*
 * Lets the user pick a violation type from a list and forwards everything gathered so far to
 * Location_Activity. init reads the images, captions, field arrays, form id, plate, number and
 * option flag from the launching intent. It then fills the list from the static violation list
 * held in ImageViolation_Activity, so that list must be populated before this screen opens.
 * Tapping row i starts the next screen with the same extras plus that row's title and
 * id_selection. No request is made here; the network check only warns.
 */
package com.renlalio.renlalio;

import LorsaTo.SelectViolance_Adaper;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class SelectViolation_Activity extends Base_Action_Activity {

    String url;
    ServiceHandler sh;
    ProgressDialog pDialog;
    AsyncTask<Void, Void, Void> task;
    String jsonresponse;
    int flag = 0;
    private ListView listView;
    private Context mcContext;
    ArrayList<String> array_image_path = new ArrayList<>() ;
    ArrayList<String> array_caption = new ArrayList<>() ;

    private String content_type_id = "";
    private String content_type_value = "";

    /**
     * These nine-slot arrays are placeholders. init replaces each one with the array from the
     * intent, which is null if that extra is absent.
     */
    String[] strArrFieldId = new String[9];
    String[] strArrDtlFieldValues = new String[9];
    String[] strArrCompId = new String[9];
    String[] strArrOpId = new String[9];
    String strFormId = "";
    String strNumPlat = "";
    String strNumber = "";
    String optionFlag = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectviolation_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The status bar gets the app colour with alpha E6 prefixed. For a stored AppColor of
            // #3366CC, substring(1) gives 3366CC, so the parsed string is #E63366CC, about 90%
            // opaque.
            window.setStatusBarColor(Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", this).substring(1)));

        }
        init();
    }

    private void init() {

        sh = new ServiceHandler();
        listView = (ListView)findViewById(R.id.listView);
        mcContext = this;

        final Toolbar toolbars = findViewById(R.id.toolbar);
        setSupportActionBar(toolbars);

        toolbars.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", this)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.left_arroww);

        array_image_path = getIntent().getStringArrayListExtra("img_list");
        array_caption = getIntent().getStringArrayListExtra("caption_list");
        strNumPlat = getIntent().getStringExtra("number_plat");

        strArrFieldId = getIntent().getStringArrayExtra("fieldId_list");
        strArrDtlFieldValues = getIntent().getStringArrayExtra("fieldValues_list");
        strArrCompId = getIntent().getStringArrayExtra("compId_list");
        strArrOpId = getIntent().getStringArrayExtra("opId_list");
        strFormId = getIntent().getStringExtra("form_id");
        // number_plat is read a second time here and yields the same value as the earlier read.
        strNumPlat = getIntent().getStringExtra("number_plat");
        strNumber = getIntent().getStringExtra("number_title");
        optionFlag = getIntent().getStringExtra("option_flag");

        SelectViolance_Adaper adapter = new SelectViolance_Adaper(mcContext, ImageViolation_Activity.violation_array_data);
        listView.setAdapter(adapter);

        // Without a network the user is only told; the list is still shown and taps still proceed.
        if (!isNetworkAvailable())
        {
            toast(getString(R.string.nointernet));
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(mcContext, Location_Activity.class);
                intent.putStringArrayListExtra("img_list", array_image_path);
                intent.putExtra("fieldId_list", strArrFieldId);
                intent.putExtra("fieldValues_list", strArrDtlFieldValues);
                intent.putExtra("compId_list", strArrCompId);
                intent.putExtra("opId_list", strArrOpId);
                intent.putExtra("form_id", strFormId);
                intent.putExtra("number_plat", strNumPlat);
                intent.putExtra("number_title", strNumber);
                intent.putExtra("option_flag", optionFlag);
                intent.putStringArrayListExtra("caption_list", array_caption);

                // Index i addresses the same list the adapter was given, so the tapped row matches
                // the forwarded title and id_selection.
                intent.putExtra("violation_type", ImageViolation_Activity.violation_array_data.get(i).get("title"));
                intent.putExtra("id_selection", ImageViolation_Activity.violation_array_data.get(i).get("id_selection"));

                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        // The up arrow acts as Back and consumes the event.
        if (id == android.R.id.home) {

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
