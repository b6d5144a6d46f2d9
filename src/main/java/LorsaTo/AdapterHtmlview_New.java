/*
 * Shows each item's post title as HTML inside a WebView row, and when a touch on that row ends it
 * opens the item's page through DesignLayoutIdCall.PageCall_New. Each holder sizes its WebView
 * from the first data_meta entry when it is built, not when it is bound. The touch handler first
 * picks an app name from the home screen text view or from preferences. It then writes the item's
 * password into the static Dynamic_New.PDF_PASSWORD before it makes the page call.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renlalio.renlalio.MainActivity_Dynamic_Home;
import com.renlalio.renlalio.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class AdapterHtmlview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Activity context;
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    int currentPos = 0;
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    public AdapterHtmlview_New(FragmentActivity dynamic_new_common, List<Dynamic_New_Get_Set> list_typedata, List<Dynamic_New_Get_Set> data_meta1) {
        context = dynamic_new_common;
        inflater = LayoutInflater.from(context);
        List_typedataa = list_typedata;
        data_meta = data_meta1;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_htmview_new, parent, false);
        AdapterHtmlview_New.MyHolder holder = new AdapterHtmlview_New.MyHolder(view);
        return holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterHtmlview_New.MyHolder myHolder = (AdapterHtmlview_New.MyHolder) holder;
        final Dynamic_New_Get_Set current = List_typedataa.get(position);
        // The post title is passed as the HTML body, so any markup inside the title is rendered.
        myHolder.title_html_view_new.loadDataWithBaseURL("", current.getPost_title(), "text/html", "UTF-8", "");

        myHolder.title_html_view_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP starts navigation, so a drag that ends on this row also opens the
                // page.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    String app_name;
                    // The name shown on the home screen wins; when that view is empty, the stored
                    // "AppName" preference is used, with an empty string if it was never set.
                    if (!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")) {
                        app_name = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                    } else {
                        app_name = ApplicationPreferences.getValue("AppName", "", context);
                    }

                    // All three slots stay null unless the post content is present and is not the
                    // literal text "null"; PageCall_New then receives an array of nulls.
                    String[] schedule_start_end = new String[3];
                    try {
                        if (current.getPost_content() != null && !current.getPost_content().equalsIgnoreCase("null")) {
                            schedule_start_end[0] = current.getPost_content();
                            schedule_start_end[1] = current.getStart_time();
                            schedule_start_end[2] = current.getEnd_time();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is a static field, so it is overwritten on every tap and holds the last
                    // tapped item's password until the next one.
                    Dynamic_New.PDF_PASSWORD = current.getPost_password();

                    DesignLayoutIdCall.PageCall_New(context, current.getDesign_layout_id(), current.getContent_type_id(), current.getContent_type_value(), "", current.getPost_title(), app_name, false, current.getAPPCFIELD1(), schedule_start_end);
                }

                // Returning false leaves the event unconsumed, so the WebView still handles the
                // touch itself, for example scrolling.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return List_typedataa.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        WebView title_html_view_new;

        public MyHolder(View itemView) {
            super(itemView);

            title_html_view_new = (WebView) itemView.findViewById(R.id.title_html_view_new);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int width1 = displayMetrics.widthPixels;
            // The base height is one ninth of the screen width, e.g. 1080 px wide gives 120 px.
            int height = width1 / 9;
            try {
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    // Meta height acts as a multiplier on the base height: "2.5" with 120 px gives
                    // 300.0, which rounds to 300 px.
                    double scaled_height = (Double.parseDouble(data_meta.get(0).getMeta_height())) * (height);
                    // Math.round returns a long; going through the String turns it into an int.
                    height = Integer.valueOf(String.valueOf(Math.round(scaled_height)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // "auto" fails parseDouble above, so height stays at the base value and this block
            // uses wrap-content instead; a null or "null" meta height skips both blocks and keeps
            // the layout's own params.
            try {
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_height().equalsIgnoreCase("auto")) {
                        LinearLayout.LayoutParams LY = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        title_html_view_new.setLayoutParams(LY);
                    } else {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        title_html_view_new.setLayoutParams(lp);
                    }
                }
            } catch (Exception e) {
                // Reached when data_meta is empty (get(0) throws), so that case falls back to full
                // width and wrap-content height.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                title_html_view_new.setLayoutParams(lp);
                e.printStackTrace();
            }
        }
    }
}
