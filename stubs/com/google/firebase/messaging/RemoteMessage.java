// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage
// (com.google.firebase:firebase-messaging, not served): a received push, read from the intent extras
// that FirebaseMessagingService is started with.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data payload: every extra except the "google."/"gcm." ones and the routing keys. */
    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The sender id or the "/topics/..." topic the message came from. */
    @Nullable
    public String getFrom() {
        return bundle.getString("from");
    }
}
