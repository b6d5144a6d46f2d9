/*
 * Keeps friends in a single SQLite table of text columns keyed by id, behind one helper per
 * process. Adding a friend whose id is already stored replaces that row. The list is read back
 * sorted by name.
 */
package notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import get_set.Friend;

/** The local store of the signed-in user's friends. */
public class FriendDB extends SQLiteOpenHelper {

    private static FriendDB instance;

    private FriendDB(Context context) {
        // This is schema version 1, and onUpgrade does nothing, so raising the version would leave
        // the existing table as it is.
        super(context, "friend_db", null, 1);
    }

    public static synchronized FriendDB getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to an activity.
            instance = new FriendDB(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE friend (id TEXT PRIMARY KEY, name TEXT, email TEXT, avata TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFriend(Friend friend) {
        ContentValues values = new ContentValues();
        values.put("id", friend.id);
        values.put("name", friend.name);
        values.put("email", friend.email);
        values.put("avata", friend.avata);
        // CONFLICT_REPLACE deletes any row with the same primary key id and inserts this one, so
        // adding a friend again updates the row instead of duplicating it.
        getWritableDatabase().insertWithOnConflict("friend", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Friend> getListFriend() {
        List<Friend> friends = new ArrayList<>();
        // SQLite's default binary collation puts upper case before lower case, and null names come
        // first in ascending order.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name, email, avata FROM friend ORDER BY name", null);
        while (c.moveToNext()) {
            Friend friend = new Friend();
            friend.id = c.getString(0);
            friend.name = c.getString(1);
            friend.email = c.getString(2);
            friend.avata = c.getString(3);
            friends.add(friend);
        }
        c.close();
        return friends;
    }
}
