// Stand-in for a Firebase Realtime Database reference: keeps its keepSynced flag.
package com.google.firebase.database;

public class DatabaseReference {
    public boolean keepSynced;

    public void keepSynced(boolean keepSynced) {
        this.keepSynced = keepSynced;
    }
}
