// Stand-in for Firebase's com.google.firebase.storage.StorageReference (com.google.firebase:firebase-storage,
// not served): a path in the bucket. There is no storage service here, so a download fails (the callers'
// failure listeners run) and nothing is fetched from anywhere.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /**
     * Always fails here, unlike Firebase, which downloads the bytes.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.forException(new IOException("No storage service for " + getPath()));
    }
}
