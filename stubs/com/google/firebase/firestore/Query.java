// Alias of the Firestore query stand-in c.d.d.i.u under its real name.
package com.google.firebase.firestore;

import c.d.d.i.u;

public class Query extends u {
    public Query(String path) {
        super(path, null, null);
    }
}
