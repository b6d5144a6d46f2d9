/*
 * Robolectric tests of the friends and store pages reached from the signed-in home screen, and of
 * the friend and category list adapters on their own. The two end-to-end tests go through
 * openFromHome, which clicks an entry in the home's text list. They then drive the page's views
 * and check dialog text, links read back from the Firebase realtime database by linked, the local
 * FriendDB list and the started activity. The adapter test builds adapters directly on a bare
 * FragmentActivity, with one filled item and one empty item, so it needs no sign-in.
 */
package com.renlalio.renlalio;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import Fragments.StoreFragment;
import LorsaTo.Adapter_list_AddFriends;
import LorsaTo.Adapter_list_New_cat;
import get_set.Dynamic_New_Get_Set;
import get_set.Friend;
import notification.FriendDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FriendsStoreTest extends AppTest {

    /** Signs in and opens the home's text item that leads to the page (1 friends, 2 store). */
    private MainActivity_Dynamic_Home openFromHome(int item) throws Exception {
        signIn("Demo_School", "9000000001");
        MainActivity_Dynamic_Home home = start(MainActivity_Dynamic_Home.class, null);
        LinearLayout page = (LinearLayout) home.findViewById(R.id.lin_dynamic_new);
        // The home counts as built once its page holds eight children; child 1 is the RecyclerView
        // of text items, so item picks a row inside it.
        waitFor(() -> page.getChildCount() == 8);
        RecyclerView texts = (RecyclerView) page.getChildAt(1);
        // A view holder exists only after the RecyclerView has laid out that position, so clicking
        // before it appears would dereference null.
        waitFor(() -> texts.findViewHolderForAdapterPosition(item) != null);
        texts.findViewHolderForAdapterPosition(item).itemView.performClick();
        // Idling the main looper runs the work the click posted, so the new page is in place when
        // the method returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Reads the node friend/from once, keeps only the children whose value equals to, and returns
     * the snapshot value: null when there is no such child, otherwise the matching children.
     */
    private static Object linked(String from, String to) throws Exception {
        // The one-element array lets the anonymous listener hand back its result, and the sentinel
        // "unset" tells a finished read apart from a real null answer, which is what a missing
        // link gives.
        Object[] value = {"unset"};
        FirebaseDatabase.getInstance().getReference().child("friend").child(from).orderByValue().equalTo(to)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        value[0] = dataSnapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
        waitFor(() -> !"unset".equals(value[0]));
        return value[0];
    }

    /**
     * The cast assumes the latest dialog is an android.app.AlertDialog, because that shadow is the
     * one that exposes getMessage.
     */
    private static String lastDialogMessage() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void addingAFriendLinksBothWaysOnce() throws Exception {
        MainActivity_Dynamic_Home home = openFromHome(1);
        RecyclerView people = (RecyclerView) home.findViewById(R.id.recycler_people);
        waitFor(() -> people.getAdapter() != null);
        // Two people are listed before any search; typing "ravi" narrows the adapter to one, so
        // position 0 then holds that person.
        assertEquals(2, people.getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.edt_search_friend)).setText("ravi");
        assertEquals(1, people.getAdapter().getItemCount());

        waitFor(() -> people.findViewHolderForAdapterPosition(0) != null);
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_btn_add_friend).performClick();
        waitFor(() -> "Add friend success".equals(lastDialogMessage()));
        // The link must exist in both directions, under each of the two ids' nodes.
        assertNotNull(linked("101", "102"));
        assertNotNull(linked("102", "101"));
        // The added friend must also reach the local FriendDB and the friends RecyclerView, each
        // holding exactly this one entry.
        assertEquals("Ravi Kumar", FriendDB.getInstance(home).getListFriend().get(0).name);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recycler_friends)).getAdapter().getItemCount());

        // Clicking the same row again must not add the friend twice. The message is asserted
        // without waitFor, so it must already be shown when performClick returns.
        people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_btn_add_friend).performClick();
        assertEquals("Already Exist.....", lastDialogMessage());
    }

    @Test
    public void joiningACategoryMakesTheStoreManagedAndOpensTheDashboard() throws Exception {
        MainActivity_Dynamic_Home home = openFromHome(2);
        // StoreFragment exposes its button and category dialog as static fields, so the test
        // reaches them without a fragment reference.
        StoreFragment.txt_btn_create_new.performClick();
        waitFor(() -> StoreFragment.dialog_status_cat != null && StoreFragment.dialog_status_cat.isShowing());
        RecyclerView categories = (RecyclerView) StoreFragment.dialog_status_cat.findViewById(R.id.recycler_cat);
        // Three categories are listed before searching and one after typing "sport", so position 0
        // is then the match.
        assertEquals(3, categories.getAdapter().getItemCount());
        ((EditText) StoreFragment.dialog_status_cat.findViewById(R.id.edt_search_cat)).setText("sport");
        assertEquals(1, categories.getAdapter().getItemCount());
        waitFor(() -> categories.findViewHolderForAdapterPosition(0) != null);
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_btn_add).performClick();
        // The button text changing to "Manage" is awaited first, and only then are the stored
        // userType_id and the started BusinessDetalisActivity1 checked.
        waitFor(() -> "Manage".equals(StoreFragment.txt_btn_create_new.getText().toString()));
        assertEquals("3", pref("userType_id"));
        assertEquals(BusinessDetalisActivity1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Friends and categories without a name or e-mail show blanks and pass the search. */
    @Test
    public void unnamedFriendsAndCategoriesAreListedAndFiltered() throws Exception {
        // A bare FragmentActivity is enough as the context here, with no sign-in and no server
        // data.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Friend ravi = new Friend();
        ravi.id = "102";
        ravi.name = "Ravi Kumar";
        ravi.email = "ravi@example.com";
        ravi.avata = "http://files.example/files/avatar1.png";
        // The second Friend has no field set, so its name, email and avatar keep their defaults.
        Adapter_list_AddFriends friends = new Adapter_list_AddFriends(activity, new ArrayList<>(Arrays.asList(ravi, new Friend())));
        // A single view holder is bound twice, as a recycled row would be, to show that the second
        // bind clears what the first one set.
        RecyclerView.ViewHolder row = friends.onCreateViewHolder(new LinearLayout(activity), 0);
        ImageView avatar = (ImageView) row.itemView.findViewById(R.id.img_profile_friend);
        friends.onBindViewHolder(row, 0);
        // The first friend's avatar comes from its avata URL, so the test waits for the drawable
        // before rebinding the row.
        waitFor(() -> avatar.getDrawable() != null);
        friends.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.txt_email_friend)).getText().toString());
        // After the unnamed friend is bound, neither the previous email nor the previous avatar
        // may remain.
        assertNull(avatar.getDrawable());
        // The filter must cope with the entry that has no name and leave exactly one match.
        friends.filter("ravi");
        assertEquals(1, friends.getItemCount());

        Dynamic_New_Get_Set sports = new Dynamic_New_Get_Set();
        sports.setName("Sports");
        Adapter_list_New_cat categories = new Adapter_list_New_cat(activity, new ArrayList<>(Arrays.asList(sports, new Dynamic_New_Get_Set())));
        // Of the two categories, one named and one blank, exactly one must remain after filtering.
        categories.filter("sport");
        assertEquals(1, categories.getItemCount());
    }
}
