// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging
// (com.google.firebase:firebase-messaging, not served): push is a plain stand-in, so topic
// (un)subscriptions are accepted and complete at once; nothing is sent anywhere.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<Void> subscribeToTopic(@NonNull String topic) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> unsubscribeFromTopic(@NonNull String topic) {
        return Tasks.forResult(null);
    }
}
