/*
 * A ListView adapter that shows each map's "title" value in a listview_violation row. It keeps the
 * caller's list rather than a copy, so later changes to that list show after the adapter is
 * notified.
 */
package LorsaTo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlalio.renlalio.R;

import java.util.ArrayList;
import java.util.HashMap;

/** The violation types, one row per title. */
public class SelectViolance_Adaper extends BaseAdapter {
    private final Context context;
    /**
     * Each map supplies the row text under "title"; other keys are not read.
     */
    private final ArrayList<HashMap<String, String>> data;

    public SelectViolance_Adaper(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; the title is set on every call so a reused row never keeps an
        // old title.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_violation, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txt_violation_title)).setText(data.get(position).get("title"));
        return convertView;
    }
}
