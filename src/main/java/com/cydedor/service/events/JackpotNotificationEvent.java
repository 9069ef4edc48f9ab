/*
 * Shows a casino jackpot winner notification and keeps a copy of the message. processNotification
 * first drops pushes aimed at other users, then logs an FCM_CASINO_JACKPOT metric. It builds a
 * one-shot PendingIntent to StartActivity that carries proxy-navigation extras and every payload
 * entry, and formats the win date, time and amount into the body. It posts that body through
 * displayNotification, then stores a FirebaseMessage under MESSAGE_QUEUE. validatePayload is
 * overridden to accept any payload.
 */
package com.cydedor.service.events;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.FirebaseMessage;
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.StartActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class JackpotNotificationEvent extends AbstractFCMEvent {

    /**
     * Recipient filter: empty or "0" targets everyone; otherwise the current user's identity
     * number must appear somewhere in this string.
     */
    private String to;

    public JackpotNotificationEvent(Context context, Map<String, String> data, String to) {
        super(context, data);
        this.to = to;
    }

    @Override
    protected boolean validatePayload() {
        return true;
    }

    @Override
    public void processNotification() throws Exception {
        PreferenceWrapper preferenceWrapper = new PreferenceWrapper(context, new ObjectParser());
        // Reads the user through the injected field, not through the local wrapper built above;
        // the local wrapper is used only for the queue write at the end.
        User user = this.preferenceWrapper.getObject("current:user", User.class);

        // Returns only when all five conditions hold. With to "0", everyone sees the notification.
        // With to "123,456", a user whose identity number is "456" sees it and one with "789" does
        // not. A null user or an empty identity number always lets it through.
        if (user != null && !TextUtils.isEmpty(to) && !TextUtils.isEmpty(user.getIdentityNumber()) &&
                !to.equals("0") && !to.contains(user.getIdentityNumber())) {
            return;
        }

        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("FCM_CASINO_JACKPOT").withAttribute("to", to));

        Intent intent = new Intent(context, StartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("PROXY_NAVIGATION", true);
        bundle.putString("PROXY_TYPE", "CASINO_JACKPOT_WINNER");

        // Each payload value is cast to String and copied as an extra; a payload key named
        // PROXY_TYPE would replace the value set just above.
        for (Map.Entry<String, ?> e : data.entrySet()) {
            bundle.putString(e.getKey(), (String) e.getValue());
        }
        intent.putExtras(bundle);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        double amount = 0;
        Date date = new Date();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // If message isn't a number, the timestamp line is skipped, so amount stays 0 and date
        // stays now. If only timestamp fails, the parsed amount is kept and the date stays now.
        try {
            amount = Double.parseDouble((String) data.get("message"));
            date = new Date(Long.parseLong((String) data.get("timestamp")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String message = (String) data.get("title");
        // The body is the congratulation text with the date and time filled in, then the formatted
        // payout, then the currency string, joined by single spaces; the push title becomes the
        // notification title.
        String messageFormat = String.format("%s %s %s", context.getString(R.string.congratualtions_casino_jackpot,
                dateFormat.format(date), hourFormat.format(date)), moneyInputFormat.formatPayout(amount), context.getString(R.string.currency));
        displayNotification(message, messageFormat, pendingIntent, null, null);

        // add message to queue
        FirebaseMessage firebaseMessage = new FirebaseMessage((String) data.get("title"),
                (String) data.get("message"), (String) data.get("timestamp"));
        // Queues the raw title, message and timestamp strings, not the formatted body shown to the
        // user.
        preferenceWrapper.putObject("MESSAGE_QUEUE", firebaseMessage);
    }
}
