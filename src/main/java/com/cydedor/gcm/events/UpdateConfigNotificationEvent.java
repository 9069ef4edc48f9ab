/*
 * Writes one remote config entry, taking the key from UPDATE_REMOTE_CONFIG_ENTRY and the value
 * from VALUE, both read as strings from the payload.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.os.Bundle;

import com.cydedor.util.RemoteConfig;

public class UpdateConfigNotificationEvent extends AbstractFCMEvent {

    public UpdateConfigNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        new RemoteConfig(context).put(data.getString("UPDATE_REMOTE_CONFIG_ENTRY"), data.getString("VALUE"));
    }
}
