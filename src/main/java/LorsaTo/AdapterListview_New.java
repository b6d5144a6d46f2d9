/*
 * Shows each item's post title next to an image that Glide loads from the item's URL and scales
 * with fitCenter. Tapping a row shows a short toast with that title. The list is kept by
 * reference, and the item count follows its size.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlalio.renlalio.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class AdapterListview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    int currentPos = 0;

    public AdapterListview_New(FragmentActivity dynamic_new_common, List<Dynamic_New_Get_Set> list_typedata) {
        context = dynamic_new_common;
        inflater = LayoutInflater.from(context);
        List_typedataa = list_typedata;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_item_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        final Dynamic_New_Get_Set current = List_typedataa.get(position);
        myHolder.title_new.setText(current.getPost_title());

        // Glide loads asynchronously; calling into() on a recycled ImageView replaces the earlier
        // request for that view, so a late image from a previous row is not shown.
        Glide.with(context)
                .load(current.getImage_url())
                .fitCenter()
                .into(myHolder.image_new);

        // The listener is replaced on every bind, so a recycled row always reports the item
        // currently bound to it.
        myHolder.list_item_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefixing with "" turns a null title into the text "null" instead of throwing.
                Toast.makeText(context,""+current.getPost_title(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return List_typedataa.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout list_item_new;
        TextView title_new, excerpt_new;
        ImageView image_new;

        /**
         * Only the title and image are filled during binding; the other views are looked up here
         * and left as the layout defines them.
         */
        public MyHolder(View itemView) {
            super(itemView);
            list_item_new = (LinearLayout) itemView.findViewById(R.id.list_item_new);
            title_new = (TextView) itemView.findViewById(R.id.title_new);
            excerpt_new = (TextView) itemView.findViewById(R.id.excerpt_new);
            image_new = (ImageView) itemView.findViewById(R.id.image_new);

        }

    }
}
