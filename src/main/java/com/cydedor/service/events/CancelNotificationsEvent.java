/*
 * Handles a push that clears the app's notifications: processNotification ignores the payload and
 * calls cancelAll on the inherited notificationManager.
 */
package com.cydedor.service.events;

import android.content.Context;

import java.util.Map;

public class CancelNotificationsEvent extends AbstractFCMEvent {

    public CancelNotificationsEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() {
        notificationManager.cancelAll();
    }
}
