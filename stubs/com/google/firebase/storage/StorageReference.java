// Stand-in for a Firebase StorageReference (see FirebaseStorage). An object's download URL is
// http://localhost/<bucket>/<path>, since DownloadManager takes only http(s) URLs; nothing serves it
// here: the host that plays DownloadManager copies the object's file.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    public final Uri url;

    public StorageReference(Uri url) {
        this.url = url;
    }

    /** The object's download URL; a task that fails when there is no such object. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(System.getProperty(FirebaseStorage.FOLDER_PROPERTY, ""), url.getAuthority() + url.getPath());
        if (!file.isFile()) {
            return new Task<>(null, new FileNotFoundException("No object at " + url));
        }
        return new Task<>(Uri.parse("http://localhost/" + url.getAuthority() + url.getPath()), null);
    }
}
