// Stand-in for a Firestore DocumentReference: the document at path, with its subcollections.
package com.google.firebase.firestore;

public class DocumentReference {
    public final String path;

    public DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(path + "/" + id);
    }
}
