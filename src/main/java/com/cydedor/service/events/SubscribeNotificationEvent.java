/*
 * Subscribes to the one topic named by MANUAL_SUBSCRIBE_TO_CHANNEL via
 * TopicRegistrationService.startTopicService. The value is passed unchecked, so a missing key
 * passes null.
 */
package com.cydedor.service.events;

import android.content.Context;

import com.cydedor.service.TopicRegistrationService;

import java.util.Map;

public class SubscribeNotificationEvent extends AbstractFCMEvent {

    public SubscribeNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        String topic = (String) data.get("MANUAL_SUBSCRIBE_TO_CHANNEL");
        TopicRegistrationService.startTopicService(context, topic);
    }
}
