/*
 * Subscribes to one topic by starting FCMRegistrationService with the manual-subscribe action and
 * the topic from MANUAL_SUBSCRIBE_TO_CHANNEL as an extra.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.gcm.helper.FCMRegistrationService;

public class SubscribeNotificationEvent extends AbstractFCMEvent {

    public SubscribeNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        Intent subscribeIntent = new Intent(context, FCMRegistrationService.class);
        subscribeIntent.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC");
        // If the key is missing, the extra is sent as null.
        subscribeIntent.putExtra("com.cydedor.action.CUSTOM_TOPIC", data.getString("MANUAL_SUBSCRIBE_TO_CHANNEL"));
        context.startService(subscribeIntent);
    }
}
