/*
 * Handles a push bundle delivered later as broadcast Intent extras. It uses the same
 * FCMBundleUtils classification and handler building as FCMMessageService, but logs no analytics.
 */
package com.cydedor.gcm.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.cydedor.gcm.events.AbstractFCMEvent;
import com.cydedor.gcm.events.FCMEventType;
import com.cydedor.util.CrashlyticsWrapper;

public class PostponedFCMService extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent data) {
        Bundle dataBundle = data.getExtras();
        FCMEventType type = FCMBundleUtils.processBundle(dataBundle);
        AbstractFCMEvent event = FCMBundleUtils.buildNotificationEvent(context, type, dataBundle);
        if (event != null) {
            try {
                // No sender is known here, so processNotification is called instead of
                // validateAndProcessNotification. Failures are only printed and reported.
                event.processNotification();
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }

    }

}
