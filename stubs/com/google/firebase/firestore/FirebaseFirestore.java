// Alias of the Firestore stand-in c.d.d.i.i under its real name.
package com.google.firebase.firestore;

import c.d.d.i.i;

public class FirebaseFirestore extends i {
    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore();
    }

    public CollectionReference collection(String path) {
        return a(path);
    }
}
