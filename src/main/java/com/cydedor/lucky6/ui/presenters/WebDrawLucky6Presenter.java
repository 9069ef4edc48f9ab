/*
 * Presenter that holds a view only between onResume and onPause or onDestroy, and reports login
 * state and the user's betting balance through the user data feature. getUserMoney subscribes once
 * per call, and both of its callbacks check the view, so a result that arrives after onPause is
 * dropped.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.lucky6.ui.features.UserDataFeature;

public class WebDrawLucky6Presenter {
    private final UserDataFeature userDataFeature;
    private final MarketConfig config;
    private View parentView;

    public WebDrawLucky6Presenter(UserDataFeature userDataFeature, MarketConfig config) {
        this.userDataFeature = userDataFeature;
        this.config = config;
    }

    public interface View {
        void displayBalanceInfo(double balance);

        void displayLoginButton();
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public boolean isSessionAlive() {
        return userDataFeature.isUserLoggedIin();
    }

    public void getUserMoney() {
        // On success the view gets the betting balance. On error the view is asked to show a login
        // button, and the stack trace is printed.
        userDataFeature.getUserBalance().subscribe(userBalance -> {
            if (this.parentView != null) {
                parentView.displayBalanceInfo(userBalance.getBettingBalance());
            }
        }, throwable -> {
            if(this.parentView != null) {
                this.parentView.displayLoginButton();
            }
            throwable.printStackTrace();
        });

    }

    /**
     * Always returns true.
     */
    public boolean isAccountPanelAvailable() {
        return true;
    }
}
