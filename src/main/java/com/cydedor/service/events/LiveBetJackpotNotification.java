/*
 * Shows a live-betting jackpot winner notification whose title and body both come from string
 * resources. It uses the same recipient filter as the casino jackpot event and logs
 * FCM_LIVEBET_JACKPOT. It opens StartActivity with PROXY_TYPE set to LIVEBET_JACKPOT_WINNER plus
 * all payload entries, and, unlike the casino event, stores nothing in a message queue.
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
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.StartActivity;

import java.util.Map;

public class LiveBetJackpotNotification extends AbstractFCMEvent {

    private final String to;

    public LiveBetJackpotNotification(Context context, Map<String, String> data, String to) {
        super(context, data);
        this.to = to;
    }

    @Override
    protected boolean validatePayload() {
        return true;
    }

    @Override
    public void processNotification() throws Exception {

        // Reads the user from the injected preferenceWrapper; a null user skips the filter and the
        // notification is shown.
        User user = preferenceWrapper.getObject("current:user", User.class);

        if (user != null && !TextUtils.isEmpty(to) && !TextUtils.isEmpty(user.getIdentityNumber()) &&
                !to.equals("0") && !to.contains(user.getIdentityNumber())) {
            return;
        }


        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("FCM_LIVEBET_JACKPOT").withAttribute("to", to));

        Intent intent = new Intent(context, StartActivity.class);
        Bundle bundle = new Bundle();

        bundle.putBoolean("PROXY_NAVIGATION", true);
        bundle.putString("PROXY_TYPE", "LIVEBET_JACKPOT_WINNER");

        // Payload values are cast to String; a payload key equal to PROXY_NAVIGATION or PROXY_TYPE
        // overwrites the extra set above.
        for (Map.Entry<String, ?> e : data.entrySet()) {
            bundle.putString(e.getKey(), (String) e.getValue());
        }
        intent.putExtras(bundle);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // The payload affects only the launch intent; the displayed texts are fixed resources.
        displayNotification(context.getString(R.string.congrats), context.getString(R.string.live_betting_jackpot), pendingIntent, null, null);
    }


}
