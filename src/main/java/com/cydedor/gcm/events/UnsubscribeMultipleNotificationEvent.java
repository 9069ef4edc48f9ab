/*
 * Unsubscribes from several topics named in one comma-separated payload value by splitting it and
 * passing the list to SubscriptionHelper.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.os.Bundle;

import com.cydedor.gcm.helper.SubscriptionHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class UnsubscribeMultipleNotificationEvent extends AbstractFCMEvent {

    public UnsubscribeMultipleNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        // input parameter for MANUAL_UNSUBSCRIBE_TO_MULTIPLE_CHANNEL
        // is a string of topics joined with comma delimiter
        String[] unsubscribeFromTopics = data.getString("MANUAL_UNSUBSCRIBE_TO_MULTIPLE_CHANNEL")
                .split("\\,");
        // The copy gives a resizable list. "x,y," splits to ["x", "y"], since trailing empty
        // strings are dropped, while spaces after commas stay part of the topic; a missing key
        // throws NullPointerException.
        ArrayList<String > topicsList = new ArrayList<>(Arrays.asList(unsubscribeFromTopics));

        SubscriptionHelper.unsubscribeFromCustomListOfTopics(context, topicsList);
    }
}
