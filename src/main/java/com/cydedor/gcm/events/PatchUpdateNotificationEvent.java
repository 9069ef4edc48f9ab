/*
 * Handles a patch message. A CLEAR key removes every installed patch through PatchManager;
 * otherwise PatchUpdateTask is triggered by an explicit broadcast and a "Patch APK" event is
 * logged.
 */
package com.cydedor.gcm.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.euler.andfix.patch.PatchManager;
import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.receviers.PatchUpdateTask;
import com.cydedor.util.AnswersWrapper;

public class PatchUpdateNotificationEvent extends AbstractFCMEvent {

    /**
     * Built in the constructor for every event, whichever branch processNotification takes.
     */
    private final PatchManager patchManager;

    public PatchUpdateNotificationEvent(Context context, Bundle data) {
        super(context, data);
        patchManager = new PatchManager(context);
    }

    @Override
    public void processNotification() throws Exception {
        // CLEAR is tested by presence only; its value is never read.
        if (data.get("CLEAR") != null) {
            patchManager.removeAllPatch();
        } else {
            Intent intent = new Intent(context, PatchUpdateTask.class);

            context.sendBroadcast(intent);

            CustomEvent customEvent = new CustomEvent("GCM Event");
            customEvent.putCustomAttribute("Patch APK", "true");

            AnswersWrapper.logCustom(customEvent);
        }
    }
}
