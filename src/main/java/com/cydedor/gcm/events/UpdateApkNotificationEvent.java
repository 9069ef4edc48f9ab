/*
 * Triggers VersionUpdateTask through an explicit broadcast, then logs a "GCM Event" with "Update
 * APK" set to true.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.receviers.VersionUpdateTask;
import com.cydedor.util.AnswersWrapper;

public class UpdateApkNotificationEvent extends AbstractFCMEvent {

    public UpdateApkNotificationEvent(Context context, Bundle data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        Intent intent = new Intent(context, VersionUpdateTask.class);

        // The intent names its receiver class directly, so only VersionUpdateTask in this app
        // receives it.
        context.sendBroadcast(intent);

        CustomEvent customEvent = new CustomEvent("GCM Event");
        customEvent.putCustomAttribute("Update APK", "true");

        AnswersWrapper.logCustom(customEvent);
    }
}
