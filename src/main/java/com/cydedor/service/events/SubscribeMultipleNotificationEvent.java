/*
 * Subscribes to several topics listed in one push. processNotification splits the
 * MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL value on commas and passes the list to
 * TopicRegistrationService.startMultipleTopicService.
 */
package com.cydedor.service.events;

import android.content.Context;

import com.cydedor.service.TopicRegistrationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class SubscribeMultipleNotificationEvent extends AbstractFCMEvent {

    public SubscribeMultipleNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        String topic_array = (String) data.get("MANUAL_SUBSCRIBE_TO_MULTIPLE_CHANNEL");
        // For example, "a,b,,c" gives a, b, an empty string and c, while "a,b," gives only a and
        // b. Spaces are kept, and a missing key throws NullPointerException here.
        String[] array = topic_array.split("\\,");

        ArrayList<String> topics = new ArrayList<>(Arrays.asList(array));
        TopicRegistrationService.startMultipleTopicService(context, topics);
    }
}
