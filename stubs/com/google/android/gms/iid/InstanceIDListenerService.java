// Stand-in for GCM's com.google.android.gms.iid.InstanceIDListenerService
// (com.google.android.gms:play-services-iid, not served): told when the token changes; there is no token
// service here, so nothing calls it.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
