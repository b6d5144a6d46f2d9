// Stand-in for Firebase Realtime Database (not served by any registry here): one tree of values
// in this process; only the members the app calls.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.UUID;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** A new child under a generated key, in the order they were made. */
    public DatabaseReference push() {
        return child(String.format("%013d", System.currentTimeMillis()) + UUID.randomUUID().toString().substring(0, 8));
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            int cut = path.lastIndexOf('/');
            HashMap<String, Object> parent = new DatabaseReference(database, cut < 0 ? "" : path.substring(0, cut)).node(true);
            parent.put(path.substring(cut + 1), value);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
