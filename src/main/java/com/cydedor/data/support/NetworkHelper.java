/*
 * Answers connectivity questions from the system ConnectivityManager's active network. isConnected
 * requires an active network that reports itself connected, while isWifiConnected checks only that
 * the active network's type is Wi-Fi.
 */
package com.cydedor.data.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

    private final ConnectivityManager connectivityManager;

    public NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkInfo getActiveNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isWifiConnected(){
        // Returns false when the manager or the active network is null. The connection state is
        // not checked here, only the network type.
        return this.connectivityManager != null &&
                this.connectivityManager.getActiveNetworkInfo() != null &&
                this.connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
    }
}
