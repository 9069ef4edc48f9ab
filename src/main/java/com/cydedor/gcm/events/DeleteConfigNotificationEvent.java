/*
 * Clears a remote config entry: the key comes from the payload's DELETE_REMOTE_CONFIG_ENTRY value
 * and is written with a null value through RemoteConfig.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.util.RemoteConfig;

public class DeleteConfigNotificationEvent extends AbstractFCMEvent {

    public DeleteConfigNotificationEvent(Context context, Bundle remoteData) {
        super(context, remoteData);
    }

    @Override
    public void processNotification() throws Exception {
        CustomEvent customEvent = new CustomEvent("GCM Event");
        customEvent.putCustomAttribute("Delete remote config entry", data.getString("DELETE_REMOTE_CONFIG_ENTRY"));
        // If the payload lacks the key, null is passed as the key too.
        new RemoteConfig(context).put(data.getString("DELETE_REMOTE_CONFIG_ENTRY"), null);
    }
}
