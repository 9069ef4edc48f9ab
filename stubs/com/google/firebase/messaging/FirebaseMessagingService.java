// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (com.google.firebase:firebase-messaging, not served): a Service that hands a MESSAGING_EVENT intent
// to onMessageReceived and a NEW_TOKEN intent to onNewToken, on a background thread as FCM does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            try {
                if (intent != null) {
                    Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                    if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                        onMessageReceived(new RemoteMessage(extras));
                    } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                        onNewToken(extras.getString("token"));
                    }
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }
}
