/*
 * Receives a broadcast, flattens its extras into a string map, builds a notification event from it
 * and runs that event's processing.
 */
package com.cydedor.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.cydedor.service.events.AbstractFCMEvent;
import com.cydedor.service.helpers.FCMBundleUtils;

import java.util.HashMap;
import java.util.Map;

public class PostponedFCMService extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Map<String, String> data = convertToMap(intent.getExtras());
        AbstractFCMEvent event = FCMBundleUtils.buildNotificationEvent(context,
                FCMBundleUtils.processBundle(data), data,
                "");

        // A null event means there is nothing to process.
        if (event == null)
            return;
        // Processing failures are only printed, so they do not escape onReceive.
        try {
            event.processNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Map<String, String> convertToMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        // Each extra is read with getString, so an extra that is not a string maps to null instead
        // of its text.
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        return map;
    }
}
