// Stand-in for GCM's com.google.android.gms.gcm.GcmListenerService (com.google.android.gms:play-services-gcm,
// not served): the service downstream messages are handed to. There is no GCM connection here, so nothing
// delivers messages to it.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
