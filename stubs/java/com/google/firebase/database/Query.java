// Stand-in for Firebase Realtime Database (not served by any registry here): one tree of values
// in this process; only the members the app calls.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private Object equalTo;
    private boolean byValue;

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public Query orderByValue() {
        Query q = new Query(database, path);
        q.byValue = true;
        return q;
    }

    public Query equalTo(String value) {
        Query q = new Query(database, path);
        q.byValue = byValue;
        q.equalTo = value;
        return q;
    }

    /** The node at this path, or null; with create, missing branches are made. */
    @SuppressWarnings("unchecked")
    HashMap<String, Object> node(boolean create) {
        HashMap<String, Object> node = database.root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            Object next = node.get(key);
            if (!(next instanceof HashMap)) {
                if (!create) {
                    return null;
                }
                next = new HashMap<String, Object>();
                node.put(key, next);
            }
            node = (HashMap<String, Object>) next;
        }
        return node;
    }

    /** Calls back on the main thread with the children that match, or a null value. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        HashMap<String, Object> matches = null;
        synchronized (database) {
            HashMap<String, Object> node = node(false);
            if (node != null) {
                matches = new HashMap<>();
                for (Map.Entry<String, Object> e : node.entrySet()) {
                    if (equalTo == null || equalTo.equals(e.getValue())) {
                        matches.put(e.getKey(), e.getValue());
                    }
                }
                if (matches.isEmpty()) {
                    matches = null;
                }
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(matches);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
