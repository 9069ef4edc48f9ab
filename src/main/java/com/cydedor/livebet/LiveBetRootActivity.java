package com.cydedor.livebet;

import android.view.WindowManager;

import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;
import com.cydedor.common.notifications.inapp.NotificationLayout;
import com.cydedor.common.screens.RootActivity;

/**
 * Base of the live bet screens (offer, match details, live ticket, jackpot winner): the in-app
 * notification card at the bottom of the screen ({@code notificationLayout}, which each screen
 * looks up in onCreate) and the parts of the payment and login callbacks that every screen shares.
 * The window ignores touches while a payment is in flight; every outcome of the payment gives
 * them back.
 */
public class LiveBetRootActivity extends RootActivity {

    protected LiveBetNotificationLayout notificationLayout;

    public void displayPaymentInProgress() {
        setNotTouchable();
        notificationLayout.progressStart();
    }

    public void displaySuccessPayment() {
        revokeTouchFlags();
        notificationLayout.displaySuccess(R.string.ticket_paid_success_message);
    }

    public void notAuthenticated() {
        revokeTouchFlags();
        notificationLayout.updateNotAuthenticated(R.string.session_expired, R.string.common_login);
    }

    /**
     * Screens show the message themselves after calling this.
     */
    public void paymentFailed(String message) {
        revokeTouchFlags();
    }

    public void paymentFailed() {
        revokeTouchFlags();
    }

    public void startLoginProgress() {
        notificationLayout.progressStart(R.string.please_wait_auth);
    }

    public void autoLoginSuccessful() {
        notificationLayout.displaySuccess(R.string.auth_success, NotificationLayout.ExtraArgument.AUTH_SUCCESS);
    }

    protected void revokeTouchFlags() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void setNotTouchable() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
