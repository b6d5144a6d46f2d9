/*
 * Shows each record's title as rendered HTML in a list, and makes each title open that record's
 * page when tapped. The click handler works out the app name and packs the post content with its
 * start and end times into a three-slot array. It then stores the post password in a static field
 * of Dynamic_New and hands the record's layout, content type and fields to
 * DesignLayoutIdCall.PageCall_New.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlalio.renlalio.MainActivity_Dynamic_Home;
import com.renlalio.renlalio.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_Text_Htmlview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    int currentPos = 0;
    private LayoutInflater inflater;
    private Activity context;

    public Adapter_Text_Htmlview_New(FragmentActivity context, List<Dynamic_New_Get_Set> List_typedataa,List<Dynamic_New_Get_Set> data_meta){
        this.context=context;
        inflater= LayoutInflater.from(this.context);
        this.List_typedataa=List_typedataa;
        this.data_meta = data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =inflater.inflate(R.layout.listview_text_htmview_new, parent, false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder= (MyHolder) holder;
        final Dynamic_New_Get_Set current=List_typedataa.get(position);

        // Html.fromHtml turns the title's markup into styled text, so tags in it are drawn rather
        // than shown literally.
        myHolder.title_text_html_view_new.setText(Html.fromHtml(current.getPost_title()));

        myHolder.title_text_html_view_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String APP_NAME = "";
                // The title shown on the home screen wins; the "AppName" preference, with an empty
                // default, is used only when that view holds no text.
                if (!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")) {
                    APP_NAME = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                } else {
                    APP_NAME = ApplicationPreferences.getValue("AppName", "", context);
                }

                // The slots stay null unless the post content is present and not the string
                // "null"; in that case all three are filled together.
                String dDatas[] = new String[3];
                try {
                    if (current.getPost_content()!=null && !current.getPost_content().equalsIgnoreCase("null"))
                    {
                        dDatas[0] = current.getPost_content();
                        dDatas[1] = current.getStart_time();
                        dDatas[2] = current.getEnd_time();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is set just before the page call, so the static field holds the tapped
                // record's password when PageCall_New runs.
                Dynamic_New.PDF_PASSWORD = current.getPost_password();

                // The empty string and false are the same for every row; the other arguments come
                // from the tapped record and the app name found above.
                DesignLayoutIdCall.PageCall_New(context,
                        current.getDesign_layout_id(),
                        current.getContent_type_id(),
                        current.getContent_type_value(),
                        "",
                        current.getPost_title(),
                        APP_NAME,
                        false,
                        current.getAPPCFIELD1(),
                        dDatas);
            }
        });
    }

    @Override
    public int getItemCount() {
        return List_typedataa.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView title_text_html_view_new;

        public MyHolder(View itemView) {
            super(itemView);
            title_text_html_view_new=itemView.findViewById(R.id.title_text_html_view_new);
        }
    }
}
