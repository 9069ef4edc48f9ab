/*
 * Starts a patch update by sending a broadcast with an explicit Intent for PatchUpdateTask. If the
 * payload holds a non-null CLEAR value, processNotification returns without sending anything.
 */
package com.cydedor.service.events;

import android.content.Context;
import android.content.Intent;

import com.cydedor.ui.receivers.PatchUpdateTask;

import java.util.Map;

public class PatchUpdateNotificationEvent extends AbstractFCMEvent{

    public PatchUpdateNotificationEvent(Context context, Map<String, String> data) {
        super(context, data);
    }

    @Override
    public void processNotification() throws Exception {
        if (data.get("CLEAR") != null)
            return;

        Intent intent = new Intent(context, PatchUpdateTask.class);
        context.sendBroadcast(intent);
    }
}
