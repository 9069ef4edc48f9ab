/*
 * Entry point for push messages from the Google Play services GCM listener. It classifies the
 * bundle and builds the handler through FCMBundleUtils, logs an analytics event and the raw
 * bundle, then lets the handler validate and process the message against its sender.
 */
package com.cydedor.gcm.helper;

import android.os.Bundle;

import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.gcm.GcmListenerService;
import com.cydedor.gcm.events.AbstractFCMEvent;
import com.cydedor.gcm.events.FCMEventType;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

public class FCMMessageService extends GcmListenerService {

    @Override
    public void onMessageReceived(String from, Bundle data) {
        FCMEventType type = FCMBundleUtils.processBundle(data);

        AbstractFCMEvent event = FCMBundleUtils.buildNotificationEvent(this, type, data);

        CustomEvent notificationEvent = new CustomEvent("Notification received");
        notificationEvent.putCustomAttribute("Type", type.name());
        try{
            // The Topic attribute keeps only the part of the sender before the first '-', so a
            // sender like "goalEvent-42" is logged as "goalEvent". If from is null, the exception
            // is swallowed and the attribute is left out.
            String temp_from = from;
            if(temp_from.contains("-"))
                temp_from = from.substring(0, from.indexOf('-'));
            notificationEvent.putCustomAttribute("Topic", temp_from);
        }catch (Exception e){}

        AnswersWrapper.logCustom(notificationEvent);

        CrashlyticsWrapper.logNotificationBundle(this, from, data);

        if (event != null) {
            try {
                event.validateAndProcessNotification(from);
            } catch (Exception e) {
                // Handler failures are printed and reported, not rethrown.
                e.printStackTrace();
                CrashlyticsWrapper.logException(e);
            }
        }
    }

}
