// Stand-in for GCM's com.google.android.gms.gcm.GcmPubSub (com.google.android.gms:play-services-gcm, not
// served): topic subscriptions. There is no GCM service here: the calls check their arguments as the real
// ones do and send nothing anywhere.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GcmPubSub {

    private static GcmPubSub instance;

    private GcmPubSub() {
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) instance = new GcmPubSub();
        return instance;
    }

    public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
        check(registrationToken, topic);
    }

    public void unsubscribe(String registrationToken, String topic) throws IOException {
        check(registrationToken, topic);
    }

    private static void check(String token, String topic) {
        if (token == null || token.isEmpty()) throw new IllegalArgumentException("Invalid appInstanceToken: " + token);
        if (topic == null || !topic.matches("/topics/[a-zA-Z0-9-_.~%]{1,900}")) throw new IllegalArgumentException("Invalid topic name: " + topic);
    }
}
