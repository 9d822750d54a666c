// Stand-in for Firebase Storage: objects are files under the folder that the system property
// "storage.folder" names, gs://bucket/path being <folder>/bucket/path.
package com.google.firebase.storage;

import android.net.Uri;

public class FirebaseStorage {
    public static final String FOLDER_PROPERTY = "storage.folder";

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference(Uri.parse(url));
    }
}
