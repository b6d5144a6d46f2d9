/*
 * A screen whose button fetches the same page address Dynamic_New uses and shows the items of the
 * first Form component as a searchable category list in a dialog. Each tap starts a new fetch and
 * builds a new dialog, and every text change in the search field is passed to the adapter's
 * filter.
 */
package Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renlalio.renlalio.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import LorsaTo.Adapter_list_New_cat;
import customeView.WrappableGridLayoutManager;
import get_set.Dynamic_New_Get_Set;

/** The store: its button opens the list of the server's categories to join. */
public class StoreFragment extends Fragment {

    /**
     * Static, so they point at the most recently created button and the most recently shown
     * dialog.
     */
    public static TextView txt_btn_create_new;
    public static Dialog dialog_status_cat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // The address is fixed when the view is created, not at tap time.
        final String url = Dynamic_New.pageUrl(getActivity());
        txt_btn_create_new = (TextView) view.findViewById(R.id.txt_btn_create_new);
        txt_btn_create_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Dynamic_New.GetPage() {
                    @Override
                    protected void onPostExecute(String jsonresponse) {
                        // Runs on the main thread; a null response fails inside showCategories'
                        // try, so no dialog appears.
                        showCategories(jsonresponse);
                    }
                }.execute(url);
            }
        });
        return view;
    }

    private void showCategories(String jsonresponse) {
        try {
            // Only Form[0].qt is read; the page's success flag and any other components are not
            // checked.
            JSONArray qt = new JSONObject(jsonresponse).getJSONArray("Form").getJSONObject(0).getJSONArray("qt");
            List<Dynamic_New_Get_Set> categories = new ArrayList<>();
            for (int i = 0; i < qt.length(); i++) {
                // Read with no prefix, so each key maps straight to the setter of the same name.
                categories.add(Dynamic_New.read(qt.getJSONObject(i), ""));
            }
            // A new Dialog is made for each response and stored in the static field, replacing the
            // last one.
            dialog_status_cat = new Dialog(getActivity());
            dialog_status_cat.setContentView(R.layout.dialog_status_cat);
            RecyclerView recycler_cat = (RecyclerView) dialog_status_cat.findViewById(R.id.recycler_cat);
            recycler_cat.setLayoutManager(new WrappableGridLayoutManager(getActivity(), 1));
            final Adapter_list_New_cat adapter = new Adapter_list_New_cat(getActivity(), categories);
            recycler_cat.setAdapter(adapter);
            ((EditText) dialog_status_cat.findViewById(R.id.edt_search_cat)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on each keystroke with the full current text.
                    adapter.filter(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            dialog_status_cat.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
