/*
 * Handles a cancel message by removing every notification this app has posted, then logging a "GCM
 * Event" with "Cancel notifications" set to 1.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.util.AnswersWrapper;

public class CancelNotificationsEvent extends AbstractFCMEvent {
    public CancelNotificationsEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() {
        notificationManager.cancelAll();
        CustomEvent customEvent = new CustomEvent("GCM Event");
        customEvent.putCustomAttribute("Cancel notifications", 1);

        AnswersWrapper.logCustom(customEvent);
    }
}
