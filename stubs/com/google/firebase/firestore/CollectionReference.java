// Stand-in for a Firestore CollectionReference: a query over the collection at path.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    public CollectionReference(String path) {
        super(path);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }
}
