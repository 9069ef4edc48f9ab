// Stand-in for GCM's com.google.android.gms.iid.InstanceID (com.google.android.gms:play-services-iid, not
// served): there is no Play services token service here, so getToken fails with SERVICE_NOT_AVAILABLE as the
// real one does on a device without it; nothing is sent anywhere.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class InstanceID {

    private static InstanceID instance;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) instance = new InstanceID();
        return instance;
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
