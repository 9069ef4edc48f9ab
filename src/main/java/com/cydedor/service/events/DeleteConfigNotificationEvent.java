/*
 * Clears a stored remote config entry named by the push. processNotification builds its own
 * PreferenceWrapper and writes null under the key taken from DELETE_REMOTE_CONFIG_ENTRY.
 */
package com.cydedor.service.events;

import android.content.Context;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.PreferenceWrapper;

import java.util.Map;

public class DeleteConfigNotificationEvent extends AbstractFCMEvent {

    public DeleteConfigNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        PreferenceWrapper preferenceWrapper = new PreferenceWrapper(this.context, new ObjectParser());
        preferenceWrapper.putString((String) data.get("DELETE_REMOTE_CONFIG_ENTRY"), null);
    }
}
