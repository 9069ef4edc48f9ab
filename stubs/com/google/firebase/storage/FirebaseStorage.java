// Stand-in for Firebase's com.google.firebase.storage.FirebaseStorage (com.google.firebase:firebase-storage,
// not served): the root of the bucket. There is no storage service here (see StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
