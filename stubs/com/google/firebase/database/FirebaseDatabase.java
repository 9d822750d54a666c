// Stand-in for the Firebase Realtime Database: nothing reads from it, so it only keeps the flags it
// is given.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final FirebaseDatabase instance = new FirebaseDatabase();
    public boolean persistenceEnabled;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    /** The root. */
    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
