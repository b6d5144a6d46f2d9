/*
 * Lists Dynamic_Search entries as rows that show each form title on a text view whose background
 * is the stored app colour.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlalio.renlalio.R;

import get_set.Dynamic_Search;

import java.util.Collections;
import java.util.List;

public class AdapterListType_child_form extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<Dynamic_Search> dynamic_search_arrayList = Collections.emptyList();

    int currentPos = 0;


    /**
     * The list is kept as the given reference, so getItemCount and binding reflect whatever that
     * list holds at the time.
     */
    public AdapterListType_child_form(Context context, List<Dynamic_Search> dynamic_search) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dynamic_search_arrayList = dynamic_search;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_layout_child_form_button, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        Dynamic_Search current = dynamic_search_arrayList.get(position);
        // Only the title is bound; this adapter attaches no click handling to rows.
        myHolder.txt_name.setText(current.getFormTitle());


    }

    @Override
    public int getItemCount() {
        return dynamic_search_arrayList.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_name;

        public MyHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name_child);
            // The colour comes from the "AppColor" preference with a grey default;
            // Color.parseColor throws IllegalArgumentException for an unparsable stored value, and
            // nothing here catches it.
            txt_name.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", context)));
        }

    }

}
