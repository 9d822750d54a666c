// Stand-in for Firestore's Source.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT
}
