/*
 * Handles a push message asking whether a slot-machine session should be extended, and the
 * broadcast that sends the player's answer. processNotification logs a metric and builds the same
 * kind of proxy bundle as the logout event, with type SM_EXTEND_SESSION. It then either shows the
 * questionnaire in the live home activity or, when none is registered, posts a notification and
 * saves the message and QR code value in preferences. SessionExtendAction receives the answer as
 * intent extras, sends it to LoyaltyFeature as a SessionExtendRequest, and clears the app's
 * notifications once the call succeeds or fails.
 */
package com.cydedor.service.events.loyalty;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.mobilecms.home.LoyaltyFeature;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.models.loyalty.SessionExtendRequest;
import com.cydedor.models.user.User;
import com.cydedor.service.events.AbstractFCMEvent;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SMSessionExtendNotification extends AbstractFCMEvent {

    /**
     * Holds the bundle from the latest processNotification call; the method builds it in a local
     * of the same name and assigns it here after filling it.
     */
    private Bundle proxyBundle;
    private final String to;

    public SMSessionExtendNotification(Context context, Map<String, String> data, String to) {
        super(context, data);
        this.to = to;
    }

    @Override
    public void processNotification() throws Exception {
        User user = preferenceWrapper.getObject("current:user", User.class);

        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("SM_SESSION_EXTEND_EVENT")
                .withAttribute("to", to));

        Intent intent = new Intent(context, MobileCmsHomeActivity.class);
        Bundle proxyBundle = new Bundle();
        proxyBundle.putBoolean("PROXY_NAVIGATION", true);
        proxyBundle.putString("PROXY_TYPE", "SM_EXTEND_SESSION");


        for (Map.Entry<String, ?> entry : data.entrySet()) {
            proxyBundle.putString(entry.getKey(), (String) entry.getValue());
        }
        intent.putExtras(proxyBundle);

        this.proxyBundle = proxyBundle;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // message is read straight from the payload and is null when the key is absent; the same
        // value goes to the questionnaire, the notification and preferences.
        String message = (String) data.get("message");

        // With a live home activity the question is shown in-app and no system notification is
        // posted; otherwise the flag and both strings are kept under loyalty: keys so they outlast
        // this call.
        if (((WolfgangApplication)context.getApplicationContext()).getMobileCmsHomeActivity() != null) {
            MobileCmsHomeActivity homeActivity = ((WolfgangApplication)context.getApplicationContext()).getMobileCmsHomeActivity();
            // qrCodeValue comes from the payload copied into the bundle; getString returns null if
            // the message had no such key.
            homeActivity.showQuestionnaire(message, proxyBundle.getString("qrCodeValue"));
        } else {
            displayNotification((String) data.get("title"), message, pendingIntent, null, null);
            preferenceWrapper.putBool("loyalty:show_questionnaire", true);
            preferenceWrapper.putString("loyalty:show_questionnaire_msg", message);
            preferenceWrapper.putString("loyalty:show_questionnaire_qr_code_value", proxyBundle.getString("qrCodeValue"));
        }
    }

    @Override
    protected NotificationCompat.Builder addActions(NotificationCompat.Builder builder) {
        return builder;
    }

    @Override
    protected int getNotificationId() {
        return 6001;
    }

    /**
     * Dagger fills loyaltyFeature through the application component at the start of onReceive, so
     * sendAction can use it in the same call.
     */
    public static class SessionExtendAction extends BroadcastReceiver {

        @Inject
        LoyaltyFeature loyaltyFeature;
        private NotificationManager notificationManager;

        @Override
        public void onReceive(Context context, Intent intent) {
            ((WolfgangApplication) context.getApplicationContext()).getWolfgangApplicationComponent().inject(this);


            String action = intent.getStringExtra("SM_SESSION_ACTION");
            String qrCodeValue = intent.getStringExtra("SM_QR_CODE_VALUE");

            // A missing or empty SM_SESSION_ACTION sends nothing; the notification manager is
            // still fetched.
            if (!TextUtils.isEmpty(action)) {
                sendAction(action, qrCodeValue, context);
            }

            // notificationManager is assigned only after sendAction has subscribed; the callbacks
            // read the field when they run and skip cancelling while it is still null.
            try {
                notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void sendAction(String action, String qrCodeValue, Context context) {
            SessionExtendRequest sessionExtendRequest = new SessionExtendRequest();
            // Only the exact string "YES" extends the session; "NO", "yes" or any other non-empty
            // value sends false.
            sessionExtendRequest.setExtend(action.equals("YES"));
            sessionExtendRequest.setQrCodeValue(qrCodeValue);

            // Success and error both cancel every notification of the app, so the question
            // disappears whatever the server replied; onError first passes the error to
            // BaseSubscriber.
            loyaltyFeature.sessionExtend(sessionExtendRequest).subscribe(
                    new BaseSubscriber<ResponseBody>(){
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            Dump.info(responseBody);
                            if (notificationManager != null) {
                                notificationManager.cancelAll();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (notificationManager != null) {
                                notificationManager.cancelAll();
                            }
                        }
                    }
            );
        }
    }
}
