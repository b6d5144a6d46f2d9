/*
 * Fetches a form definition for a content type and value, lists its selectable violation options,
 * and forwards the chosen one with the form's field data to Location_Activity_sec. init reads the
 * images, captions and content type extras, builds the request URL and starts api_call. In the
 * background, api_call fills the shared field arrays, strFormId and array_data, and sets flag.
 * Back on the UI thread, it attaches the adapter only when flag is 1. Row taps read array_data by
 * position, so they depend on that parse having finished.
 */
package com.renlalio.renlalio;

import LorsaTo.SelectViolance_Adaper;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.annotation.SuppressLint;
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class SelectViolation_Activity_sec extends Base_Action_Activity {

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
    private ArrayList<HashMap<String,String>> array_data = new ArrayList<>();

    /**
     * Each array has eight slots, indexed by a field's position j within its Form; any slot the
     * parse does not write stays null.
     */
    String[] strArrFieldId = new String[8];
    String[] strArrDtlFieldValues = new String[8];
    String[] strArrCompId = new String[8];
    String[] strArrOpId = new String[8];
    String strFormId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectviolation_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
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

        // content_type_id and content_type_value become path segments of the request URL.
        Bundle extras = getIntent().getExtras();
        content_type_id = extras.getString("content_type_id");
        content_type_value = extras.getString("content_type_value");

        // Calling a new asynctask
        if (isNetworkAvailable())
        {
            // The URL is the API base, then the method path, then id, value, db_name and User_id
            // joined by slashes; spaces are encoded later in doInBackground.
            url = Utility.getAPI(1, this) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/" +
                    ApplicationPreferences.getValue("db_name", this) + "/" +  ApplicationPreferences.getValue("User_id", this);

            task = new api_call().execute();
        }
        else
        {
            toast(getString(R.string.nointernet));
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(mcContext, Location_Activity_sec.class);
                intent.putStringArrayListExtra("img_list", array_image_path);
                intent.putExtra("fieldId_list", strArrFieldId);
                intent.putExtra("fieldValues_list", strArrDtlFieldValues);
                intent.putExtra("compId_list", strArrCompId);
                intent.putExtra("form_id", strFormId);
                intent.putExtra("opId_list", strArrOpId);
                intent.putStringArrayListExtra("caption_list", array_caption);
                // Position i maps straight into array_data, which is the same list the adapter
                // received after a successful parse.
                intent.putExtra("violation_type", array_data.get(i).get("title"));
                intent.putExtra("id_selection", array_data.get(i).get("id_selection"));
                startActivity(intent);
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private class api_call extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Only spaces are encoded: for example, a value of Red Light becomes Red%20Light in
            // the path.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);

                    // flag becomes 1 only when success is true and every Form parses without a
                    // JSONException. A null response or any other success value leaves it at 0.
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {

                        JSONArray jarry = jsonObj.getJSONArray("Form");

                        for (int i = 0; i < jarry.length(); i++) {

                            JSONObject c = jarry.getJSONObject(i);
                            // Each Form overwrites strFormId, so with several Forms the last one's
                            // id is forwarded, while array_data keeps growing across all of them.
                            strFormId = c.getString("FormId");

                            JSONArray jarry_fieldId = c.getJSONArray("Field");

                            for (int j = 0; j<jarry_fieldId.length(); j++){

                                JSONObject fieldData = jarry_fieldId.getJSONObject(j);

                                strArrFieldId[j] = fieldData.getString("FldId");
                                strArrDtlFieldValues[j] = fieldData.getString("DtlFieldValues");
                                strArrCompId[j] = fieldData.getString("CompId");

                                // Field 3 is the violation choice: each of its OpectionValue
                                // entries becomes one list row, with title set to OpValue and
                                // id_selection set to OpId. Its strArrOpId slot is not written.
                                if (fieldData.getString("FldId").equalsIgnoreCase("3"))
                                {
                                    JSONArray OpectionValue = fieldData.getJSONArray("OpectionValue");

                                    for (int k = 0; k<OpectionValue.length(); k++) {


                                        JSONObject object = OpectionValue.getJSONObject(k);

                                        HashMap<String, String> hashmap = new HashMap<>();

                                        hashmap.put("title", object.getString("OpValue"));
                                        hashmap.put("id_selection", object.getString("OpId"));

                                        array_data.add(hashmap);
                                    }

                                }else {

                                    // Every other field contributes only the OpId of its first
                                    // option, stored at the field's position. An empty
                                    // OpectionValue array makes getJSONObject(0) throw, which ends
                                    // the parse with flag 0.
                                    JSONArray OpectionValue = fieldData.getJSONArray("OpectionValue");

                                    JSONObject object = OpectionValue.getJSONObject(0);
                                    strArrOpId[j] = object.getString("OpId");
                                }
                            }
                        }
                        flag = 1;

                    }
                    else
                    {
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    flag = 0;
                }
            }
            else
            {
                flag = 0;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Showing progress dialog
            pDialog = new ProgressDialog(SelectViolation_Activity_sec.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // On failure the list gets no adapter and shows nothing.
            if(flag==1){

                SelectViolance_Adaper adapter = new SelectViolance_Adaper(mcContext, array_data);
                listView.setAdapter(adapter);
            }
        }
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
