/*
 * Runs topic registration work requested through Intent actions, which SubscriptionHelper sends
 * with matching action and extra keys. As an IntentService it handles queued intents one at a time
 * off the main thread. Each action builds one gcm action object with this service as context and
 * calls performAction on it.
 */
package com.cydedor.gcm.helper;

import android.app.IntentService;
import android.content.Intent;

import com.cydedor.R;
import com.cydedor.gcm.actions.RegisterFCMTokenAction;
import com.cydedor.gcm.actions.SubscribeListOfTopicsAction;
import com.cydedor.gcm.actions.SubscribeTopicAction;
import com.cydedor.gcm.actions.UnSubscribeTopicAction;
import com.cydedor.gcm.actions.UnsubscribeListOfTopicsAction;

/**
 * Service for google cloud messaging.
 */
public class FCMRegistrationService extends IntentService {

    public FCMRegistrationService() {
        super("FCMRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Nothing runs when the intent or its action is missing, or when the
        // in_app_only_deployment boolean resource is true, so that build skips all token and topic
        // work.
        if (intent == null || intent.getAction() == null || getResources().getBoolean(R.bool.in_app_only_deployment)) {
            return;
        }
        // Actions not listed below fall through the switch and are ignored.
        switch (intent.getAction()) {
            case "com.cydedor.action.SUBSCRIBE_GCM_CATION":
                new RegisterFCMTokenAction(this).performAction();
                break;
            case "com.cydedor.action.USER_LOGIN_ACTION":
                // Login may subscribe up to three topics. Each extra that is null or empty is
                // skipped, so a login with only USER_TOPIC set issues a single subscribe.
                String userPayinTopic = intent.getStringExtra("com.cydedor.action.ADVANCE_PAYIN_TOPIC");
                String userPayoutTopic = intent.getStringExtra("com.cydedor.action.ADVANCE_PAYOUT_TOPIC");
                String userLoginTopic = intent.getStringExtra("com.cydedor.action.USER_TOPIC");
                if (userPayinTopic != null && !userPayinTopic.isEmpty()) {
                    new SubscribeTopicAction(this, intent.getStringExtra("com.cydedor.action.ADVANCE_PAYIN_TOPIC")).performAction();
                }
                if (userPayoutTopic != null && !userPayoutTopic.isEmpty()) {
                    new SubscribeTopicAction(this, intent.getStringExtra("com.cydedor.action.ADVANCE_PAYOUT_TOPIC")).performAction();
                }
                if (userLoginTopic != null && !userLoginTopic.isEmpty()) {
                    new SubscribeTopicAction(this, intent.getStringExtra("com.cydedor.action.USER_TOPIC")).performAction();
                }
                break;
            case "com.cydedor.action.MANUAL_SUBSCRIBE_TOPIC":
                // The single-topic and list actions pass their extra straight through, so a
                // missing extra reaches the action as null.
                new SubscribeTopicAction(this, intent.getStringExtra("com.cydedor.action.CUSTOM_TOPIC")).performAction();
                break;
            case "com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC":
                new UnSubscribeTopicAction(this, intent.getStringExtra("com.cydedor.action.CUSTOM_TOPIC")).performAction();
                break;
            case "com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS":
                new SubscribeListOfTopicsAction(this, intent.getStringArrayListExtra("com.cydedor.extra.TOPIC_LIST")).performAction();
                break;
            case "com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS":
                new UnsubscribeListOfTopicsAction(this, intent.getStringArrayListExtra("com.cydedor.extra.TOPIC_LIST")).performAction();
                break;
        }
    }
}
