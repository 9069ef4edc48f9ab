/*
 * Handles a push message reporting an automatic slot-machine logout. processNotification logs a
 * metric tagged with the sender topic and copies the whole payload into a bundle marked for proxy
 * navigation. It wraps that bundle in a pending intent for MobileCmsHomeActivity and shows it as a
 * notification. If a home activity is registered on the application, it also reloads its slot
 * machines straight away.
 */
package com.cydedor.service.events.loyalty;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.WolfgangApplication;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.models.user.User;
import com.cydedor.service.events.AbstractFCMEvent;

import java.util.Map;

public class SMAutomaticLogoutNotificationEvent extends AbstractFCMEvent {

    private final String to;

    /**
     * to holds the last path segment of the message sender, as cut out by FCMBundleUtils, and is
     * only used as a metric attribute.
     */
    public SMAutomaticLogoutNotificationEvent(Context context, Map<String, String> data, String to) {
        super(context, data);
        this.to = to;
    }

    @Override
    public void processNotification() throws Exception {
        User user = preferenceWrapper.getObject("current:user", User.class);

        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SM_AUTOMATIC_LOGOUT_EVENT")
                .withAttribute("to", to));

        Intent intent = new Intent(context, MobileCmsHomeActivity.class);
        Bundle proxyBundle = new Bundle();
        proxyBundle.putBoolean("PROXY_NAVIGATION", true);
        proxyBundle.putString("PROXY_TYPE", "SM_AUTOMATIC_LOGOUT");


        // Payload keys are copied after the two PROXY_ entries, so a payload key with the same
        // name overwrites them.
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            proxyBundle.putString(entry.getKey(), (String) entry.getValue());
        }
        intent.putExtras(proxyBundle);

        // Request code 0 with FLAG_UPDATE_CURRENT matches any existing pending intent for the same
        // activity, so that intent's extras are replaced by this bundle.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        displayNotification((String) data.get("title"), (String) data.get("message"), pendingIntent, null, null);

        if (((WolfgangApplication)context.getApplicationContext()).getMobileCmsHomeActivity() != null) {
            MobileCmsHomeActivity homeActivity = ((WolfgangApplication)context.getApplicationContext()).getMobileCmsHomeActivity();
            homeActivity.reloadSlotMachines();
        }
    }
}
