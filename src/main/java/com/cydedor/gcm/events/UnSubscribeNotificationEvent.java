/*
 * Unsubscribes from one topic by starting FCMRegistrationService with the manual-unsubscribe
 * action and the topic from MANUAL_UNSUBSCRIBE_TO_CHANNEL as an extra.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.gcm.helper.FCMRegistrationService;

public class UnSubscribeNotificationEvent extends AbstractFCMEvent {

    public UnSubscribeNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        Intent unSubscribeIntent = new Intent(context, FCMRegistrationService.class);
        unSubscribeIntent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
        // If the key is missing, the extra is sent as null.
        unSubscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", data.getString("MANUAL_UNSUBSCRIBE_TO_CHANNEL"));
        context.startService(unSubscribeIntent);
    }
}
