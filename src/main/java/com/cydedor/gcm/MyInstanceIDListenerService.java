package com.cydedor.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.cydedor.gcm.helper.FCMRegistrationService;

public class MyInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    @Override
    public void onTokenRefresh() {
        // Let the registration service handle the updated Instance ID token.
        Intent intent = new Intent(this, FCMRegistrationService.class);
        // Starting the registration service with no action hands it the refreshed token, including
        // the first one issued.
        startService(intent);
    }


}
