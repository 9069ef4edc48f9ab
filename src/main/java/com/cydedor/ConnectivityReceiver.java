package com.cydedor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.AccountDocumentsFetcher;
import com.cydedor.util.Config;

import java.util.Date;

import javax.inject.Inject;

/**
 * On a connectivity broadcast, fetches account documents when a network is connected.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Inject
    UserSessionProvider userSessionProvider;

    @Inject
    Config config;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (isConnected(context)) {
            // The fetch starts before injection, so it does not depend on the injected fields.
            new AccountDocumentsFetcher(context, new Date(), true).execute();
        }
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as disconnected.
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
