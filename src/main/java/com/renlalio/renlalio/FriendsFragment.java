/*
 * Shows two lists in one view: the friends stored on the device and the people returned by the
 * server's page, with a search box that filters the second list. Each time the view is created,
 * the shared static friend list and its id list are rebuilt from FriendDB and bound at once. The
 * people list is filled later by an asynchronous page request, whose callback parses the response
 * and only then creates the adapter that the search box filters.
 */
package com.renlalio.renlalio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import Healper.StaticConfig;
import LorsaTo.Adapter_list_AddFriends;
import customeView.WrappableGridLayoutManager;
import get_set.Friend;
import notification.FriendDB;

/** The signed-in user's friends, and the people of this page to add, with a name filter. */
public class FriendsFragment extends Fragment {

    /**
     * One id per entry of dataListFriend, in the same order; it is static, so it is shared by
     * every instance of this fragment and rebuilt on each onCreateView.
     */
    public static ArrayList<String> listFriendID = new ArrayList<>();
    public static ListFriend dataListFriend = new ListFriend();
    /**
     * Adapter of the friends list; a new one replaces it each time the view is created.
     */
    public static RecyclerView.Adapter adapter;

    public static class ListFriend {
        private final List<Friend> listFriend = new ArrayList<>();

        public List<Friend> getListFriend() {
            return listFriend;
        }
    }

    /**
     * Not cleared before a response is parsed, so a second onCreateView on the same instance
     * appends the new rows after the old ones.
     */
    private final List<Friend> people = new ArrayList<>();
    private Adapter_list_AddFriends peopleAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        // The saved user id, or "" when none is saved, goes into StaticConfig.UID before either
        // list is built.
        StaticConfig.UID = ApplicationPreferences.getValue("User_id", "", getActivity());

        // Clearing and refilling keeps the same list object, which the adapter created below holds
        // as its data.
        dataListFriend.getListFriend().clear();
        dataListFriend.getListFriend().addAll(FriendDB.getInstance(getActivity()).getListFriend());
        listFriendID.clear();
        for (Friend friend : dataListFriend.getListFriend()) {
            listFriendID.add(friend.id);
        }
        RecyclerView recycler_friends = (RecyclerView) view.findViewById(R.id.recycler_friends);
        recycler_friends.setLayoutManager(new WrappableGridLayoutManager(getActivity(), 1));
        adapter = new Adapter_list_AddFriends(getActivity(), dataListFriend.getListFriend());
        recycler_friends.setAdapter(adapter);

        final RecyclerView recycler_people = (RecyclerView) view.findViewById(R.id.recycler_people);
        recycler_people.setLayoutManager(new WrappableGridLayoutManager(getActivity(), 1));
        ((EditText) view.findViewById(R.id.edt_search_friend)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // peopleAdapter stays null until the page response is parsed, so text typed before
                // then filters nothing.
                if (peopleAdapter != null) {
                    peopleAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        new Dynamic_New.GetPage() {
            @Override
            protected void onPostExecute(String jsonresponse) {
                try {
                    // Expects Form[0].qt with string keys id, name, email and avata in every
                    // entry; a missing key throws, and the catch skips setting the adapter, though
                    // rows parsed before the failure stay in people.
                    JSONArray qt = new JSONObject(jsonresponse).getJSONArray("Form").getJSONObject(0).getJSONArray("qt");
                    for (int i = 0; i < qt.length(); i++) {
                        Friend friend = new Friend();
                        friend.id = qt.getJSONObject(i).getString("id");
                        friend.name = qt.getJSONObject(i).getString("name");
                        friend.email = qt.getJSONObject(i).getString("email");
                        friend.avata = qt.getJSONObject(i).getString("avata");
                        people.add(friend);
                    }
                    peopleAdapter = new Adapter_list_AddFriends(getActivity(), people);
                    recycler_people.setAdapter(peopleAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.execute(Dynamic_New.pageUrl(getActivity()));
        return view;
    }
}
