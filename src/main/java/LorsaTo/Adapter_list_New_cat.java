/*
 * Lists categories, each with an add button that sends a request to the server for that category's
 * group. A tap stores a ServiceHandler and a built URL in the shared fields sh and url1, then
 * starts GetData_New_Cat_Internal. That task shows a blocking progress dialog, makes the call off
 * the UI thread into jsonresponse, and parses the reply. When the reply's "success" is "true", it
 * writes several ApplicationPreferences values, updates StoreFragment's static views and opens
 * BusinessDetalisActivity1. filter narrows the shown list by name against the snapshot taken at
 * construction.
 */
package LorsaTo;

import Fragments.StoreFragment;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlalio.renlalio.BusinessDetalisActivity1;
import com.renlalio.renlalio.BusinessDetalisActivity1;
import com.renlalio.renlalio.R;
import com.renlalio.renlalio.Sub_Splash_Screen;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import utility.Utility;

public class Adapter_list_New_cat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Dynamic_New_Get_Set current;
    /**
     * The caller's list itself; filter clears and refills it in place.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Copy taken at construction that filter always searches, so filtering can be undone by a
     * wider query.
     */
    List<Dynamic_New_Get_Set> arraylist = Collections.emptyList();
    String url1 = "";
    ServiceHandler sh;
    String jsonresponse = "";
    private LayoutInflater inflater;
    private Context context;

    public Adapter_list_New_cat(FragmentActivity context1, List<Dynamic_New_Get_Set> data_list) {
        context = context1;
        inflater = LayoutInflater.from(context);
        data = data_list;
        arraylist = new ArrayList<Dynamic_New_Get_Set>();
        arraylist.addAll(data_list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_cat_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myholder = (MyHolder) holder;
        final Dynamic_New_Get_Set current = data.get(position);
        if (data.get(position).getName() != null && !data.get(position).getName().equalsIgnoreCase("null") && !data.get(position).getName().equalsIgnoreCase("")) {
            myholder.txt_title_name.setText(data.get(position).getName());
        } else {
            myholder.txt_title_name.setText("");
        }
        myholder.txt_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sh = new ServiceHandler();
                    // The path joins the API base, the app method, "18/21/", db_name, User_id,
                    // "123", User_id again and the row's group ID, slash-separated; with db_name
                    // "d1", User_id "7" and group "5" it ends in 18/21/d1/7/123/7/5.
                    url1 = Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + "18/21/" + ApplicationPreferences.getValue("db_name", context) + "/" + ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/" + ApplicationPreferences.getValue("User_id", context) + "/" + data.get(position).getGroupId();
                    // The task reads url1 and sh from the adapter's fields, so they must be set
                    // before execute; a second tap overwrites them for any task not yet run.
                    new GetData_New_Cat_Internal().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();

    }

    // Filter Class
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Keeps snapshot order; the query "sh" keeps "Shoes" and "Fashion" but not "Books".
        data.clear();
        for (Dynamic_New_Get_Set wp : arraylist) {
            // A null name reads as "", so it matches only an empty query.
            if ((wp.getName() == null ? "" : wp.getName()).toLowerCase(Locale.getDefault()).contains(charText)) {
                data.add(wp);
            }
            notifyDataSetChanged();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_title_name;
        TextView txt_btn_add;

        public MyHolder(View itemView) {
            super(itemView);
            txt_title_name = (TextView) itemView.findViewById(R.id.txt_title_name);
            txt_btn_add = (TextView) itemView.findViewById(R.id.txt_btn_add);
        }

    }

    // Inner class to get response
    private class GetData_New_Cat_Internal extends AsyncTask<Void, Void, Void> {

        ProgressDialog pDialog;

        @Override
        protected Void doInBackground(Void... params) {
            // Only spaces are escaped, so a preference value or group ID with spaces still gives a
            // usable path; other characters pass through unchanged.
            url1 = url1.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url1, 1);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Closing the dialog first means it goes away on every outcome, including a parse
            // failure below.
            if (pDialog.isShowing()) {
                pDialog.cancel();
            }
            try {
                // A null or non-JSON response throws here and lands in the catch, so nothing
                // changes and the user is asked to try again.
                JSONObject json = new JSONObject(jsonresponse);
                String success = json.getString("success");
                // Any other value, or a reply without "true", leaves everything as it was and
                // shows no message; a missing "success" key throws and reaches the toast.
                if (success.equalsIgnoreCase("true")) {
                    ApplicationPreferences.setValue("userType_id", "3", context);
                    ApplicationPreferences.setValue("userType_id_c", "3", context);
                    // An exception from StoreFragment's static views is caught here, so the
                    // preference writes and the navigation below still happen.
                    try {

                        StoreFragment.txt_btn_create_new.setText("Manage");
                        StoreFragment.dialog_status_cat.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Writes db_name back with its own value, or the given default when none is
                    // stored yet.
                    ApplicationPreferences.setValue("db_name", ApplicationPreferences.getValue("db_name", "Appsara_1111", context), context);
                    ApplicationPreferences.setValue("content_type_id", "18", context);
                    ApplicationPreferences.setValue("content_type_value", "5", context);
                    ApplicationPreferences.setValue("appField", ApplicationPreferences.getValue("User_id", context), context);
                    // Every container kind opens the business dashboard.
                    Intent d = new Intent(context, BusinessDetalisActivity1.class);
                    if (ApplicationPreferences.getValue("is_container_c", "no", context).equalsIgnoreCase("yes")) {
                        d = new Intent(context, BusinessDetalisActivity1.class);
                    } else if (ApplicationPreferences.getValue("is_container_c", "no", context).equalsIgnoreCase("edu")) {
                        d = new Intent(context, BusinessDetalisActivity1.class);
                    }
                    // Started from the adapter's context, which the constructor takes as a
                    // FragmentActivity.
                    context.startActivity(d);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
