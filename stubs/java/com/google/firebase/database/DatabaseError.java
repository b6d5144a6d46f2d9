// Stand-in for Firebase Realtime Database (not served by any registry here): only the members the app calls.
package com.google.firebase.database;

public class DatabaseError {
}
