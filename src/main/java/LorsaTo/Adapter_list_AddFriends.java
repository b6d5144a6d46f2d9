/*
 * Shows a list of friend candidates (name, email, circular avatar) and lets the user add one with
 * a tap on the row's button. A tap creates the shared wait dialog and calls checkBeforAddFriend.
 * That method checks the ID set shared with FriendsFragment, then starts addFriend and at once
 * records the friend in that fragment's lists, in FriendDB and in its adapter. addFriend walks a
 * recursive chain of Firebase writes and a query, steered by its arguments, and its callbacks
 * dismiss the wait dialog. filter rebuilds the visible list from the snapshot taken at
 * construction.
 */
package LorsaTo;

import Healper.ServiceHandler;
import Healper.StaticConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlalio.renlalio.FriendsFragment;
import com.renlalio.renlalio.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.yarolegovich.lovelydialog.LovelyInfoDialog;
import com.yarolegovich.lovelydialog.LovelyProgressDialog;

import get_set.Dynamic_New_Get_Set;
import get_set.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import notification.FriendDB;

import utility.ControlView;

public class Adapter_list_AddFriends extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Dynamic_New_Get_Set current;
    /**
     * The visible list; the constructor stores the caller's list itself, so filter clears and
     * refills that same list object.
     */
    List<Friend> data = Collections.emptyList();
    /**
     * Full copy of the list as it was at construction; filter always matches against this copy, so
     * later outside additions to the shown list drop out on the next filter.
     */
    List<Friend> arraylist = Collections.emptyList();
    String url1 = "";
    ServiceHandler sh;
    String jsonresponse = "";
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set on each tap before checkBeforAddFriend runs, which shows it; the addFriend callbacks
     * dismiss whichever dialog the field holds when they run.
     */
    LovelyProgressDialog dialogWait;

    public Adapter_list_AddFriends(FragmentActivity context, List<Friend> data) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        // A separate ArrayList, so clearing data in filter leaves the snapshot intact.
        this.arraylist = new ArrayList<Friend>();
        this.arraylist.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_friends, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Adapter_list_AddFriends.MyHolder myholder = (Adapter_list_AddFriends.MyHolder) holder;
        // position is captured by the click listener below and looked up in data again at tap
        // time, so the tap acts on whatever row sits at that index then.
        final Friend current = data.get(position);
        // When the value is null, empty or the literal text "null", the view is cleared, so a
        // recycled holder keeps nothing of the friend it was last given.
        if (data.get(position).name != null && !data.get(position).name.equalsIgnoreCase("null") && !data.get(position).name.equalsIgnoreCase("")) {
            myholder.txt_title_name_friend.setText(data.get(position).name);
        } else {
            myholder.txt_title_name_friend.setText("");
        }
        if (data.get(position).email != null && !data.get(position).email.equalsIgnoreCase("null") && !data.get(position).email.equalsIgnoreCase("")) {
            myholder.txt_email_friend.setText(data.get(position).email);
        } else {
            myholder.txt_email_friend.setText("");
        }
        if (data.get(position).avata != null && !data.get(position).avata.equalsIgnoreCase("null") && !data.get(position).avata.equalsIgnoreCase("")) {
            try {
                // The custom target replaces Glide's default bitmap setter so the loaded image is
                // drawn through ControlView's bordered rounded drawable and made circular before
                // it reaches the view.
                Glide.with(context)
                        .load(data.get(position).avata)
                        .asBitmap().centerCrop()
                        .into(new BitmapImageViewTarget(myholder.img_profile_friend) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = ControlView.createRoundedBitmapDrawableWithBorder(
                                        Adapter_list_AddFriends.this.context.getResources(),
                                        resource);
                                circularBitmapDrawable.setCircular(true);
                                myholder.img_profile_friend.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancels any load still pending for this recycled view, so an earlier friend's avatar
            // cannot arrive after the image has been cleared.
            Glide.clear(myholder.img_profile_friend);
            myholder.img_profile_friend.setImageDrawable(null);
        }
        myholder.txt_btn_add_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog must exist before checkBeforAddFriend, which calls show on it
                    // straight away.
                    dialogWait = new LovelyProgressDialog(context);
                    checkBeforAddFriend(data.get(position).id, data.get(position));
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
        // Both the query and each name are lowercased with the default locale, so matching ignores
        // case. An empty query matches every friend; a null name reads as "".
        charText = charText.toLowerCase(Locale.getDefault());
        // Rebuilds data in the snapshot's order; for the query "an", names "Dana" and "Ann" are
        // kept and "Bob" is dropped.
        data.clear();
        for (Friend wp : arraylist) {
            if ((wp.name == null ? "" : wp.name).toLowerCase(Locale.getDefault()).contains(charText)) {
                data.add(wp);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the four row views once per inflated row, so binding only sets values.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView img_profile_friend;
        TextView txt_title_name_friend;
        TextView txt_email_friend;
        TextView txt_btn_add_friend;


        public MyHolder(View itemView) {
            super(itemView);
            img_profile_friend = (ImageView) itemView.findViewById(R.id.img_profile_friend);
            txt_title_name_friend = (TextView) itemView.findViewById(R.id.txt_title_name_friend);
            txt_email_friend = (TextView) itemView.findViewById(R.id.txt_email_friend);
            txt_btn_add_friend = (TextView) itemView.findViewById(R.id.txt_btn_add_friend);

        }

    }

    private void checkBeforAddFriend(final String idFriend, final Friend userInfo) {
        // this function is used for check user_table avaiable before add friend
        dialogWait.setCancelable(false).setIcon(R.drawable.ic_add_friend).setTitle("Add friend....").setTopColorRes(R.color.colorPrimary).show();
        // listFriendID is a static set of IDs shared with FriendsFragment; a hit ends with the
        // "Already Exist" dialog and no network call.
        if (FriendsFragment.listFriendID.contains(idFriend)) {
            dialogWait.dismiss();
            new LovelyInfoDialog(context)
                    .setTopColorRes(R.color.colorPrimary)
                    .setIcon(R.drawable.ic_add_friend)
                    .setTitle("Friend")
                    .setMessage("Already Exist.....")
                    .show();
        } else {
            // addFriend only starts asynchronous Firebase work and returns, so the four updates
            // below run before the server answers; the ID is then in listFriendID, and a second
            // tap on this friend takes the "Already Exist" branch.
            addFriend(idFriend, true, userInfo);
            FriendsFragment.listFriendID.add(idFriend);
            FriendsFragment.dataListFriend.getListFriend().add(userInfo);
            FriendDB.getInstance(context).addFriend(userInfo);
            FriendsFragment.adapter.notifyDataSetChanged();

        }
    }

    /**
     * Three stages chosen by the arguments. With UID "A" and friend "B": (B, true) pushes "B"
     * under friend/A; when that succeeds, (B, false) queries friend/B for a value equal to "A". If
     * there is none it pushes "A" under friend/B and, when that succeeds, calls (null, false),
     * which shows success. The query uses userInfo.id and the writes use idFriend; the tap path
     * passes both from the same Friend.
     */
    private void addFriend(final String idFriend, boolean isIdFriendCorrect, final Friend userInfo) {

        if (idFriend != null) {
            if (isIdFriendCorrect) {
                // push() adds a new child under a generated key, so each write appends an entry
                // instead of replacing the node. On failure isSuccessful() is false, so only the
                // failure listener's dialog appears.
                FirebaseDatabase.getInstance().getReference().child("friend/" + StaticConfig.UID).push().setValue(idFriend).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful())
                            addFriend(idFriend, false, userInfo);
                    }
                })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                dialogWait.dismiss();
                                new LovelyInfoDialog(context)
                                        .setTopColorRes(R.color.colorAccent)
                                        .setIcon(R.drawable.ic_add_friend)
                                        .setTitle("False")
                                        .setMessage("False to add friend success")
                                        .show();
                            }
                        });
            } else {

                // The wait dialog stays until the query answers: it is dismissed here when the
                // link exists, and after the reverse write otherwise.
                FirebaseDatabase.getInstance().getReference().child("friend")
                        .child(userInfo.id)
                        .orderByValue()
                        .equalTo(StaticConfig.UID).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // A non-null value means friend/B already holds an entry equal to the
                        // user's UID, so the reverse link is not written again.
                        if (dataSnapshot.getValue() != null) {
                            dialogWait.dismiss();
                            new LovelyInfoDialog(context)
                                    .setTopColorRes(R.color.colorPrimary)
                                    .setIcon(R.drawable.ic_add_friend)
                                    .setTitle("Success")
                                    .setMessage("Add friend success")
                                    .show();
                        } else {
                            // Reverse link: the user's UID goes under the friend's node, so the
                            // friendship is recorded on both sides.
                            FirebaseDatabase.getInstance().getReference().child("friend/" + idFriend).push().setValue(StaticConfig.UID).addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful())
                                        addFriend(null, false, userInfo);
                                }
                            })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            dialogWait.dismiss();
                                            new LovelyInfoDialog(context)
                                                    .setTopColorRes(R.color.colorAccent)
                                                    .setIcon(R.drawable.ic_add_friend)
                                                    .setTitle("False")
                                                    .setMessage("False to add friend success")
                                                    .show();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        dialogWait.dismiss();
                        new LovelyInfoDialog(context)
                                .setTopColorRes(R.color.colorAccent)
                                .setIcon(R.drawable.ic_add_friend)
                                .setTitle("False")
                                .setMessage("False to add friend success")
                                .show();
                    }
                });


            }
        } else {
            // Reached from the last stage, which passes null, and from any caller that passes a
            // null ID; in both cases it reports success.
            dialogWait.dismiss();
            new LovelyInfoDialog(context)
                    .setTopColorRes(R.color.colorPrimary)
                    .setIcon(R.drawable.ic_add_friend)
                    .setTitle("Success")
                    .setMessage("Add friend success")
                    .show();
        }
    }
}
