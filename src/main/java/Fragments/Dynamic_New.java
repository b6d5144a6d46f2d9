/*
 * Builds one server-driven page. onCreate fixes the page address and the current toolbar title.
 * onCreateView fetches the page with GetPage unless a response is already held, and showPage turns
 * each entry of the response's "Form" array into a RecyclerView through addComponent. addComponent
 * reads the entry's "qt" items and its "Meta" pairs into Dynamic_New_Get_Set objects with the
 * reflection-based read, then picks an adapter and column count by component_name. Tapping an item
 * in the clickable kinds passes its fields to DesignLayoutIdCall.PageCall_New. The static members
 * are shared with other screens: StoreFragment reuses pageUrl, GetPage and read, ExamActivity_New1
 * reuses pageUrl, and DownloadService reads the two PDF fields.
 */
package Fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renlalio.renlalio.MainActivity_Dynamic_Home;
import com.renlalio.renlalio.R;
import com.renlalio.renlalio.Sub_Splash_Screen;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;
import LorsaTo.AdapterHtmlview_New;
import LorsaTo.AdapterListType_child_form;
import LorsaTo.AdapterListview_New;
import LorsaTo.Adapter_Bottom_Menu_New;
import LorsaTo.Adapter_HT_listwith_img_New;
import LorsaTo.Adapter_Image_GridView_New;
import LorsaTo.Adapter_TextButton_New;
import LorsaTo.Adapter_Text_Htmlview_New;
import LorsaTo.Adapter_Txtb_New;
import customeView.RecyclerItemClickListener;
import customeView.WrappableGridLayoutManager;
import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;
import get_set.Dynamic_Search;
import utility.Utility;

/**
 * One server page: every component of its Form becomes a list drawn by the adapter that its
 * component_name selects. The page is the content type stored when the fragment was made.
 */
public class Dynamic_New extends Fragment {

    /**
     * Static and replaced on every onCreateView, so it always points at the container of the most
     * recently created view; BOTTOM components are added here instead of to the page.
     */
    public static LinearLayout lin_home_menuBottom_new;
    /**
     * openItem overwrites PDF_PASSWORD on each tap, possibly with null; DownloadService reads
     * BASE_URL_PDF_NEW and LAST_PDF_NAME_NEW, which this class never sets.
     */
    public static String PDF_PASSWORD = "", BASE_URL_PDF_NEW = "", LAST_PDF_NAME_NEW = "";

    /** Item and meta JSON keys, lower-cased, to the setter of the same name. */
    private static final HashMap<String, Method> SETTERS = new HashMap<>();

    static {
        // getMethods also returns inherited public methods; each setter is keyed by its name after
        // "set", lower-cased, so setMeta_width becomes "meta_width". If two setters share a
        // lower-cased key, whichever the loop meets later replaces the other.
        for (Method m : Dynamic_New_Get_Set.class.getMethods()) {
            if (m.getName().startsWith("set")) {
                SETTERS.put(m.getName().substring(3).toLowerCase(Locale.ROOT), m);
            }
        }
    }

    /**
     * Both are fixed once in onCreate, so later changes to the stored content type or the toolbar
     * text do not affect this fragment.
     */
    private String url, title;
    /**
     * Stays null until a fetch succeeds; a fragment whose view is created again keeps this value
     * and redraws without fetching.
     */
    private String jsonresponse;
    private LinearLayout lin_dynamic_new;

    /** The page of the stored content type; the home's is 18/1 as on the dashboard. */
    public static String pageUrl(Context context) {
        // The address is the API base, app_method, the content type id (default "18"), its value
        // (default "1"), db_name, User_id, the literal "123" and appField (default ""), joined by
        // "/". db_name and User_id have no default, so a missing one appears as the text null.
        return Utility.getAPI(1, context) + Sub_Splash_Screen.app_method
                + ApplicationPreferences.getValue("content_type_id", "18", context)
                + "/" + ApplicationPreferences.getValue("content_type_value", "1", context)
                + "/" + ApplicationPreferences.getValue("db_name", context)
                + "/" + ApplicationPreferences.getValue("User_id", context)
                + "/123/" + ApplicationPreferences.getValue("appField", "", context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = pageUrl(getActivity());
        // Captures whatever title the opener put in the home toolbar before this fragment was
        // created.
        title = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
    }

    /** The home's title is this page's again when Back returns to it. */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity_Dynamic_Home.txt_app_name_home.setText(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_new, container, false);
        lin_dynamic_new = (LinearLayout) view.findViewById(R.id.lin_dynamic_new);
        lin_home_menuBottom_new = (LinearLayout) view.findViewById(R.id.lin_home_menuBottom_new);
        // Only the first view creation fetches; later ones redraw from the held response.
        if (jsonresponse == null) {
            new GetPage() {
                @Override
                protected void onPostExecute(String result) {
                    // A null result leaves jsonresponse null, so the next view creation tries
                    // again. isAdded keeps showPage from running after the fragment has left its
                    // activity, since addComponent needs getActivity.
                    jsonresponse = result;
                    if (isAdded() && result != null) {
                        showPage();
                    }
                }
            }.execute(url);
        } else {
            showPage();
        }
        return view;
    }

    /** Fetches a page in the background; onPostExecute gets its body, or null. */
    public static class GetPage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... url) {
            // Only spaces are escaped before the call; ServiceHandler returns null on any failure,
            // and that null reaches onPostExecute.
            return new ServiceHandler().makeServiceCall(url[0].replaceAll(" ", "%20"), 1);
        }
    }

    private void showPage() {
        try {
            // A response that fails to parse, or whose "success" is not "true" (in any case),
            // draws nothing and only prints a trace.
            JSONObject jsobj = new JSONObject(jsonresponse);
            if (!jsobj.getString("success").equalsIgnoreCase("true")) {
                return;
            }
            JSONArray FormArray = jsobj.getJSONArray("Form");
            for (int i = 0; i < FormArray.length(); i++) {
                // Each component has its own try, so one malformed entry is skipped and the others
                // are still drawn.
                try {
                    addComponent(FormArray.getJSONObject(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Copies every key of the JSON object into the field of the same name. */
    static Dynamic_New_Get_Set read(JSONObject obj, String prefix) throws Exception {
        // For each key the prefixed name is tried first, then the bare key. With prefix "Meta_",
        // key "width" finds setMeta_width. Keys without a matching setter are ignored. getString
        // turns numbers into text, so each setter must take a single String, otherwise invoke
        // throws and the whole read fails.
        Dynamic_New_Get_Set item = new Dynamic_New_Get_Set();
        for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Method setter = SETTERS.get((prefix + key).toLowerCase(Locale.ROOT));
            if (setter == null) {
                setter = SETTERS.get(key.toLowerCase(Locale.ROOT));
            }
            if (setter != null) {
                setter.invoke(item, obj.getString(key));
            }
        }
        return item;
    }

    private void addComponent(JSONObject obj) throws Exception {
        FragmentActivity activity = getActivity();
        // Upper-cased so the server's casing of component names does not matter.
        String name = obj.getString("component_name").toUpperCase(Locale.ROOT);

        List<Dynamic_New_Get_Set> meta = new ArrayList<>();
        JSONArray MetaArray = obj.optJSONArray("Meta");
        // The Meta array of meta_key/meta_value pairs is flattened into one object, so meta ends
        // up empty or holding one element. A repeated meta_key keeps its last value.
        if (MetaArray != null && MetaArray.length() > 0) {
            JSONObject metaValues = new JSONObject();
            for (int x = 0; x < MetaArray.length(); x++) {
                metaValues.put(MetaArray.getJSONObject(x).getString("meta_key"), MetaArray.getJSONObject(x).getString("meta_value"));
            }
            meta.add(read(metaValues, "Meta_"));
        }
        // A missing "qt" throws here, and showPage skips the component.
        JSONArray QTArray = obj.getJSONArray("qt");
        final List<Dynamic_New_Get_Set> items = new ArrayList<>();
        for (int p = 0; p < QTArray.length(); p++) {
            items.add(read(QTArray.getJSONObject(p), ""));
        }
        // With no qt items nothing is drawn, CHILDFORM included.
        if (items.isEmpty()) {
            return;
        }

        // Defaults to one column, with taps opening items; each branch below overrides what it
        // needs.
        int span = 1;
        boolean opensItems = true;
        RecyclerView.Adapter adapter;
        LinearLayout parent = lin_dynamic_new;
        // Only HTIMG, SLIDERIMAGE, BOTTOM and TEXTBUTTON keep opensItems true.
        if (name.equals("HTML")) {
            adapter = new AdapterHtmlview_New(activity, items, meta);
            opensItems = false;
        } else if (name.equals("HTMLTEXT")) {
            adapter = new Adapter_Text_Htmlview_New(activity, items, meta);
            opensItems = false;
        } else if (name.equals("LIST")) {
            adapter = new AdapterListview_New(activity, items);
            opensItems = false;
        } else if (name.equals("HTIMG")) {
            adapter = new Adapter_HT_listwith_img_New(activity, items);
        } else if (name.equals("SLIDERIMAGE")) {
            adapter = new Adapter_Image_GridView_New(activity, items, meta);
            span = parts(meta);
        } else if (name.equals("BOTTOM")) {
            adapter = new Adapter_Bottom_Menu_New(activity, items, meta);
            span = parts(meta);
            parent = lin_home_menuBottom_new;
        } else if (name.equals("TEXTBUTTON")) {
            adapter = new Adapter_TextButton_New(activity, items, meta);
            // Columns come from meta_width rounded to the nearest whole number, so "2.6" gives 3;
            // without meta or meta_width it is 1, and unparsable text throws, which skips the
            // component.
            span = meta.isEmpty() || meta.get(0).getMeta_width() == null ? 1 : (int) Math.round(Double.parseDouble(meta.get(0).getMeta_width()));
        } else if (name.equals("TXTB")) {
            adapter = new Adapter_Txtb_New(activity, items);
            opensItems = false;
        } else if (name.equals("CHILDFORM")) {
            // CHILDFORM builds its own rows from each qt entry's form_title, with "" where the key
            // is missing, while items is still used for the empty check above.
            List<Dynamic_Search> forms = new ArrayList<>();
            for (int p = 0; p < QTArray.length(); p++) {
                Dynamic_Search form = new Dynamic_Search();
                form.setFormTitle(QTArray.getJSONObject(p).optString("form_title"));
                forms.add(form);
            }
            adapter = new AdapterListType_child_form(activity, forms);
            opensItems = false;
        } else {
            // Unknown component names add nothing.
            return;
        }

        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        recyclerView.setNestedScrollingEnabled(false);
        // span is the column count: 1 unless the branch set it from meta.
        recyclerView.setLayoutManager(new WrappableGridLayoutManager(activity, span));
        recyclerView.setAdapter(adapter);
        if (opensItems) {
            // items is the same final list the adapter shows, so a tapped position indexes the
            // right record.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Negative positions are skipped.
                    if (position >= 0) {
                        openItem(items.get(position));
                    }
                }
            }));
        }
        parent.addView(recyclerView);
    }

    /**
     * Parses meta_parts as an integer. Empty meta, a missing value or text like "3.0" makes this
     * throw and gives 2, while "3" gives 3.
     */
    private static int parts(List<Dynamic_New_Get_Set> meta) {
        try {
            return Integer.parseInt(meta.get(0).getMeta_parts());
        } catch (Exception e) {
            return 2;
        }
    }

    private void openItem(Dynamic_New_Get_Set item) {
        String app_name = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
        String[] schedule = new String[3];
        // The schedule carries post content, start time and end time only when post_content exists
        // and is not the text "null"; otherwise it holds three nulls.
        if (item.getPost_content() != null && !item.getPost_content().equalsIgnoreCase("null")) {
            schedule = new String[]{item.getPost_content(), item.getStart_time(), item.getEnd_time()};
        }
        PDF_PASSWORD = item.getPost_password();
        // The next page's title is the item's post_title, and app_name is the current toolbar
        // text.
        DesignLayoutIdCall.PageCall_New(getActivity(), item.getDesign_layout_id(), item.getContent_type_id(),
                item.getContent_type_value(), "", item.getPost_title(), app_name, false, item.getAPPCFIELD1(), schedule);
    }
}
