/*
 * Receives connectivity broadcasts and classifies the active network as Wi-Fi (1), mobile (0) or
 * none/other (-1). It compares that type with the one stored in Config by the previous broadcast.
 * A switch between Wi-Fi and mobile is logged as a custom event, and a move from -1 to a known
 * type posts NetworkConnected on the default EventBus. The new type is then saved.
 */
package com.cydedor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cocosw.favor.FavorAdapter;
import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.data.models.TrackingEvent;
import com.cydedor.events.NetworkConnected;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateListener extends BroadcastReceiver {

    @Inject ReportTracker reportTracker;



    /**
     * Any active network, even one of another type, is reported to the tracker before it is
     * classified. A type that is neither Wi-Fi nor mobile gives -1, the same as no network.
     */
    public int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            logNetworkInfo(activeNetwork);
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return 1;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return 0;
        }
        return -1;
    }

    /**
     * Exceptions from the tracker, including one from a field that was never injected, are printed
     * and dropped, so classification still returns.
     */
    private void logNetworkInfo(NetworkInfo activeNetwork) {
        try {
            TrackingEvent event = new TrackingEvent();
            event.action = "promena network statusa";
            event.module = "STATUS MREZE";
            event.info = activeNetwork.toString();
            reportTracker.sendEvent(event);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, final Intent intent) {

        ((MozzartApplication)context.getApplicationContext()).getApplicationComponent().inject(this);
        Config config = new FavorAdapter.Builder(context).build().create(Config.class);
        int lastNetworkType = config.getLastNetworkType();
        // This must run after the injection above, because it logs through reportTracker. Example:
        // a stored 0 with Wi-Fi now gives 1, which is logged as "mobile -> wifi" and saved.
        int newNetworkType = getConnectivityStatus(context);
        // A change is logged only when both the old and new types are known; a change to or from
        // -1 is still saved.
        if(newNetworkType != -1 && lastNetworkType != -1 && newNetworkType != lastNetworkType){

            // Reassigning here means the final check below sees no difference, so the type is
            // saved only once.
            lastNetworkType = newNetworkType;
            CustomEvent event = new CustomEvent("Connectivity change");
            event.putCustomAttribute("switch",
                    newNetworkType == 1 ? "mobile -> wifi" : "wifi -> mobile");
            AnswersWrapper.logCustom(event);
            config.setLastNetworkType(lastNetworkType);
        }
        // Example: a stored -1 with mobile now gives 0, so NetworkConnected is posted and 0 is
        // saved below, but no switch event is logged.
        if(newNetworkType != -1 && lastNetworkType == -1)
            EventBus.getDefault().post(new NetworkConnected());
        if(newNetworkType != lastNetworkType)
            config.setLastNetworkType(newNetworkType);
    }

}
