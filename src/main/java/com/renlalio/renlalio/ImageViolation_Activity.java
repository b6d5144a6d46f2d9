/*
 * Loads the violation form for the stored content type and keeps Next disabled until the form has
 * been parsed. readForm fills four parallel arrays, one slot per field, together with the static
 * list of violation types. Next checks that a number plate was entered, then passes the plate and
 * the arrays to SelectViolation_Activity, with empty image and caption lists. Without a network
 * connection the form is never requested, so Next stays disabled.
 */
package com.renlalio.renlalio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import utility.Utility;

/**
 * The report's first step: loads the violation form of the stored content type, takes the number
 * plate and goes on to the choice of violation.
 */
public class ImageViolation_Activity extends Base_Activity {

    /** The options of field "3": rows of title and id_selection. */
    public static ArrayList<HashMap<String, String>> violation_array_data = new ArrayList<>();

    /**
     * "" until readForm succeeds.
     */
    private String strFormId = "";
    /**
     * Parallel arrays in the response's field order: index j of each belongs to the same field,
     * and strArrOpId[j] stays null for field "3" and for fields without options.
     */
    private String[] strArrFieldId, strArrDtlFieldValues, strArrCompId, strArrOpId;
    private EditText edt_number_plate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_violation);
        edt_number_plate = (EditText) findViewById(R.id.edt_number_plate);
        final View next = findViewById(R.id.txt_violation_next);
        // Enabled only after readForm returns true, so a click always passes arrays from a
        // complete parse.
        next.setEnabled(false);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plate is trimmed, so a plate of spaces counts as empty and the activity
                // stays here.
                if (edt_number_plate.getText().toString().trim().isEmpty()) {
                    toast("Please enter number plate");
                    return;
                }
                Intent intent = new Intent(ImageViolation_Activity.this, SelectViolation_Activity.class);
                // Empty lists, because this route sends no images or captions.
                intent.putStringArrayListExtra("img_list", new ArrayList<String>());
                intent.putStringArrayListExtra("caption_list", new ArrayList<String>());
                intent.putExtra("number_plat", edt_number_plate.getText().toString().trim());
                intent.putExtra("number_title", "Number plate");
                intent.putExtra("fieldId_list", strArrFieldId);
                intent.putExtra("fieldValues_list", strArrDtlFieldValues);
                intent.putExtra("compId_list", strArrCompId);
                intent.putExtra("opId_list", strArrOpId);
                intent.putExtra("form_id", strFormId);
                intent.putExtra("option_flag", "0");
                startActivity(intent);
            }
        });
        // Returning here leaves Next disabled for as long as this activity lives.
        if (!isNetworkAvailable()) {
            toast(getString(R.string.nointernet));
            return;
        }
        // With the stored content type 18 and value 1 and the default method, this gives
        // {api}AppsaraPost.svc/GetPostList/18/1/{db}/{user}; a missing key leaves an empty
        // segment.
        final String url = Utility.getAPI(1, this) + Sub_Splash_Screen.app_method
                + ApplicationPreferences.getValue("content_type_id", "", this) + "/"
                + ApplicationPreferences.getValue("content_type_value", "", this) + "/"
                + ApplicationPreferences.getValue("db_name", this) + "/" + ApplicationPreferences.getValue("User_id", this);
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage(getString(R.string.plzwait));
        // It cannot be cancelled, so the form cannot be used before the response arrives;
        // onPostExecute dismisses it whether or not parsing succeeds.
        pDialog.setCancelable(false);
        pDialog.show();
        new Dynamic_New.GetPage() {
            @Override
            protected void onPostExecute(String jsonresponse) {
                pDialog.dismiss();
                boolean loaded = readForm(jsonresponse);
                next.setEnabled(loaded);
                if (!loaded) {
                    toast("Please try again...");
                }
            }
        }.execute(url);
    }

    /** Field "3" gives the violation types; every other field its value and first option. */
    private boolean readForm(String jsonresponse) {
        // A response that is not JSON, or one with a missing key, throws; the method then returns
        // false and violation_array_data keeps its earlier value.
        try {
            JSONObject form = new JSONObject(jsonresponse).getJSONArray("Form").getJSONObject(0);
            JSONArray fields = form.getJSONArray("Field");
            ArrayList<HashMap<String, String>> types = new ArrayList<>();
            strFormId = form.getString("FormId");
            strArrFieldId = new String[fields.length()];
            strArrDtlFieldValues = new String[fields.length()];
            strArrCompId = new String[fields.length()];
            strArrOpId = new String[fields.length()];
            for (int j = 0; j < fields.length(); j++) {
                JSONObject field = fields.getJSONObject(j);
                strArrFieldId[j] = field.getString("FldId");
                strArrDtlFieldValues[j] = field.getString("DtlFieldValues");
                strArrCompId[j] = field.getString("CompId");
                JSONArray options = field.getJSONArray("OpectionValue");
                // Every option of field "3" becomes a row of the types list; any other field keeps
                // only its first option's OpId and ignores the rest.
                if (strArrFieldId[j].equals("3")) {
                    for (int k = 0; k < options.length(); k++) {
                        HashMap<String, String> row = new HashMap<>();
                        row.put("title", options.getJSONObject(k).getString("OpValue"));
                        row.put("id_selection", options.getJSONObject(k).getString("OpId"));
                        types.add(row);
                    }
                } else if (options.length() > 0) {
                    strArrOpId[j] = options.getJSONObject(0).getString("OpId");
                }
            }
            // The static list is replaced only after the whole loop has succeeded.
            violation_array_data = types;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
