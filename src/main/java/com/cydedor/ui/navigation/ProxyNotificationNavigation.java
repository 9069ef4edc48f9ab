/*
 * Turns a notification's extras bundle into an activity back stack. hasProxyNavigation checks for
 * the PROXY_NAVIGATION flag, and navigate reads PROXY_TYPE and starts a fixed stack of activities
 * for each known type. Each stack puts the home screen at the bottom, so Back from the target
 * leads back home. Unknown or missing types start nothing.
 */
package com.cydedor.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydedor.livebet.jackpot.JackpotWinnerActivity;
import com.cydedor.livebet.offer.LiveBetOfferActivity;
import com.cydedor.mobilecms.home.MobileCmsHomeActivity;
import com.cydedor.ui.acivities.CasinoLobyActivity;
import com.cydedor.ui.acivities.HomeScreenActivity;

public class ProxyNotificationNavigation {

    private final Context context;
    private final Bundle bundle;

    public ProxyNotificationNavigation(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    /**
     * False for a null bundle or a missing flag, since getBoolean returns false when the key is
     * absent.
     */
    public boolean hasProxyNavigation() {
        return bundle != null && bundle.getBoolean("PROXY_NAVIGATION");
    }

    /**
     * Precondition: the bundle is non-null, so call this only after hasProxyNavigation returns
     * true. The type strings differ, so at most one branch runs.
     */
    public void navigate() {

        String proxyType = bundle.getString("PROXY_TYPE");

        if ("LIVEBET_JACKPOT_WINNER".equals(proxyType)) {
            navigateLiveBetJackpotWinner();
        }
        if ("CASINO_JACKPOT_WINNER".equals(proxyType)) {
            navigateCasinoJackpotWinner();
        }
        // Both session-related types lead to the same stack.
        if ("SM_AUTOMATIC_LOGOUT".equals(proxyType)) {
            navigateLoyaltyHome();
        }
        if ("SM_EXTEND_SESSION".equals(proxyType)) {
            navigateLoyaltyHome();
        }
    }

    private void navigateLoyaltyHome() {
        Intent homeIntent = new Intent(context, HomeScreenActivity.class);
        Intent loyaltyIntent = new Intent(context, MobileCmsHomeActivity.class);

        // startActivities puts the last intent on top, so the loyalty screen shows first with home
        // beneath it.
        context.startActivities(new Intent[]{homeIntent, loyaltyIntent});
    }

    private void navigateLiveBetJackpotWinner() {
        Intent homeIntent = new Intent(context, HomeScreenActivity.class);
        Intent liveBetIntent = new Intent(context, LiveBetOfferActivity.class);
        Intent liveBetJackpotWinnerIntent = new Intent(context, JackpotWinnerActivity.class);
        // Only the jackpot winner screen receives the notification extras; the home and live-bet
        // screens start without them.
        liveBetJackpotWinnerIntent.putExtras(bundle);

        context.startActivities(new Intent[]{homeIntent, liveBetIntent, liveBetJackpotWinnerIntent});
    }

    private void navigateCasinoJackpotWinner() {
        Intent homeIntent = new Intent(context, HomeScreenActivity.class);
        Intent casinoIntent = new Intent(context, CasinoLobyActivity.class);
        context.startActivities(new Intent[]{homeIntent, casinoIntent});
    }
}
