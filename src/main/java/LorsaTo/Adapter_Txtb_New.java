/*
 * Shows a list of text-entry rows, each with a hint, an initial text and a submit button, and
 * sends the entered text as one GET request. A submit click checks the network and a non-empty
 * entry, builds the request URL from the row and stored preferences, and runs PostDataTXTB, which
 * shows a blocking dialog, calls PostMethod off the main thread and then reads the reply.
 * PostMethod and onPostExecute pass data through the adapter fields result and close_after, which
 * all rows share. A "success" of "true" then lets close_after decide whether to stay, step back or
 * go home.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlalio.renlalio.MainActivity_Dynamic_Home;
import com.renlalio.renlalio.R;
import com.renlalio.renlalio.Sub_Splash_Screen;

import get_set.Dynamic_New_Get_Set;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class Adapter_Txtb_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;
    int currentPos = 0;



    public Adapter_Txtb_New(FragmentActivity context, List<Dynamic_New_Get_Set> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_txtb_view_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
         final MyHolder myHolder = (MyHolder) holder;

        if (data.get(position).getPlace_holder()!=null && !data.get(position).getPlace_holder().equalsIgnoreCase("null") && !data.get(position).getPlace_holder().equalsIgnoreCase("")) {
            // The hint goes on the TextInputLayout rather than on the field, so it shows as the
            // layout's floating label.
            myHolder.text_input_edt_txtb.setHint(""+data.get(position).getPlace_holder());
        }
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase(""))
        {
            // The post title becomes the field's starting text; submitting without changing it
            // sends that text.
            myHolder.edt_txtb_new.setText(""+data.get(position).getPost_title());
        }
        if (data.get(position).getButton_title()!=null && !data.get(position).getButton_title().equalsIgnoreCase("null") && !data.get(position).getButton_title().equalsIgnoreCase(""))
        {
            myHolder.btn_submit_txtb_new.setText(""+data.get(position).getButton_title());
        }

        myHolder.btn_submit_txtb_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable())
                {
                    // Only an entirely empty entry is refused; text made only of spaces passes and
                    // is sent.
                    if (!myHolder.edt_txtb_new.getText().toString().equalsIgnoreCase(""))
                    {
                        String APPCFIELD1="";
                        // A missing APPCFIELD1 leaves the last path segment empty, so the URL then
                        // ends in "/".
                        if (data.get(position).getAPPCFIELD1() != null && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("null") && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("")) {
                            APPCFIELD1=data.get(position).getAPPCFIELD1();
                        }

                       try{
                           // close_after is an adapter field that starts as "no" and is only
                           // overwritten here, so a row without its own value reuses whatever an
                           // earlier submit set.
                           if (data.get(position).getClose_after() != null && !data.get(position).getClose_after().equalsIgnoreCase("null") && !data.get(position).getClose_after().equalsIgnoreCase("")) {
                               close_after=data.get(position).getClose_after();
                           }
                       } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Path: API base + app_method + content type
                        // id/value/db_name/User_id/123/entered text/APPCFIELD1. The text is
                        // percent-encoded, so it stays one path segment.
                        String query = Utility.getAPI(1, context)
                                + Sub_Splash_Screen.app_method
                                + data.get(position).getContent_type_id()
                                + "/" + data.get(position).getContent_type_value()
                                + "/" + ApplicationPreferences.getValue("db_name", context)
                                + "/" + ApplicationPreferences.getValue("User_id", context)
                                + "/" + "123" + "/" + Uri.encode(myHolder.edt_txtb_new.getText().toString()) +
                                "/" + APPCFIELD1;
                        // Each click starts a new task; the dialog it shows cannot be cancelled,
                        // which blocks further clicks until the reply is handled.
                        new PostDataTXTB(query).execute();
                    }
                    else
                    {
                        toast("Please enter text");
                    }
                }
                else
                {
                    toast(context.getString(R.string.nointernet));
                }
            }
        });
    }

    /**
     * PostData TXTB
     */
    class PostDataTXTB extends AsyncTask<Void, Void, Void> {
        private String url;
        ProgressDialog dialog2;
        private PostDataTXTB(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Override
        @Nullable
        protected Void doInBackground(Void... params) {
            // The reply is not returned; PostMethod stores it in the adapter's result field, which
            // onPostExecute reads afterwards on the main thread.
            PostMethod(context,url);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The dialog is closed before parsing, so it also goes away when the JSON is
                // malformed or has no "success" key and the JSONException below is caught.
                dialog2.cancel();
                // result is "" when the request failed, because PostMethod resets it first, so
                // that case shows the retry message.
                if (!result.equals("")) {
                    JSONObject jsonObjectL = new JSONObject(result);
                    String success = jsonObjectL.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        Toast.makeText(context,"Success..." , Toast.LENGTH_SHORT).show();
                        // close_after is compared case-insensitively: "yse" steps back through
                        // MainActivity_Dynamic_Home.ManageBackstack, "home" restarts the home
                        // screen, and any other value, such as the default "no", keeps the current
                        // screen.
                        if (close_after.equalsIgnoreCase("yse"))
                        {
                            MainActivity_Dynamic_Home.ManageBackstack();
                        }
                        else if (close_after.equalsIgnoreCase("home"))
                        {
                            try {
                                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on
                                // the home fragment manager's back stack.
                                MainActivity_Dynamic_Home.fm_home.popBackStack(null, MainActivity_Dynamic_Home.fm_home.POP_BACK_STACK_INCLUSIVE);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // A new MainActivity_Dynamic_Home is started, and the activity held in
                            // Utility.CONTEXT is finished so that it leaves the stack.
                            context.startActivity(new Intent(context, MainActivity_Dynamic_Home.class));
                            ((Activity) Utility.CONTEXT).finish();
                        }
                    }
                    else
                    {
                        Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    String close_after="no";
    public String result;
    private HttpResponse resp;
    private HttpGet httpget;
    private DefaultHttpClient client;
    public void PostMethod(final Context activity, String str) {
        // Resetting first means any failure below leaves result as "", which onPostExecute treats
        // as a failed request.
        result = "";
        try {
            // Example: entered text "a b" was already encoded as "a%20b" by Uri.encode, so this
            // only changes spaces in the other parts, such as a db_name that contains a space.
            String content = str.replaceAll(" ", "%20");

            httpget = new HttpGet(content);
            client = new DefaultHttpClient();
            resp = client.execute(httpget);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);

        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) activity).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A new client is made for each submit, so its connections are closed here.
            if (client != null) {
                client.getConnectionManager().shutdown();
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder
    {
        TextView edt_txtb_new;
        TextView btn_submit_txtb_new;
        TextInputLayout text_input_edt_txtb;

        public MyHolder(View itemView) {
            super(itemView);
            edt_txtb_new=itemView.findViewById(R.id.edt_txtb_new);
            btn_submit_txtb_new=itemView.findViewById(R.id.btn_submit_txtb_new);
            text_input_edt_txtb=itemView.findViewById(R.id.text_input_edt_txtb);
        }
    }




    /**
     * Network connection check
     */
    public boolean isNetworkAvailable() {
        // A SecurityException from the lookup leaves the info null, so the method reports no
        // network.
        NetworkInfo activeNetworkInfo=null;
        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }catch (SecurityException e){}

        // isConnectedOrConnecting also counts a network that is still connecting, so a request may
        // start before the network is usable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * toast
     */
    public void toast(final String message) {
        // Shows a short toast using the adapter's context; the click handler calls it on the main
        // thread.
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }
}
