/*
 * Unsubscribes from the one topic named by MANUAL_UNSUBSCRIBE_TO_CHANNEL via
 * TopicRegistrationService.stopTopicService. The value is passed unchecked, so a missing key
 * passes null.
 */
package com.cydedor.service.events;

import android.content.Context;

import com.cydedor.service.TopicRegistrationService;

import java.util.Map;

public class UnsubscribeNotificationEvent extends AbstractFCMEvent {

    public UnsubscribeNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        String topic = (String) data.get("MANUAL_UNSUBSCRIBE_TO_CHANNEL");
        TopicRegistrationService.stopTopicService(context, topic);
    }
}
