/*
 * Subscribes to several topics named in one comma-separated payload value by splitting it and
 * passing the list to SubscriptionHelper.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.os.Bundle;

import com.cydedor.gcm.helper.SubscriptionHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class SubscribeMultipleNotificationEvent extends AbstractFCMEvent {

    public SubscribeMultipleNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        // input parameter for MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL
        // is a string of topics joined with comma delimiter
        String[] subscribeOnTopics = data.getString("MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL")
                .split("\\,");
        // The copy gives a resizable list, unlike the fixed-size view Arrays.asList returns.
        // Example: "a, b," yields ["a", " b"], because split drops trailing empties and keeps
        // spaces; a missing key throws NullPointerException.
        ArrayList<String> topicsList = new ArrayList<>(Arrays.asList(subscribeOnTopics));

        SubscriptionHelper.subscribeOnCustomListOfTopics(context, topicsList);
    }
}
