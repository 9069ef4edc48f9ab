/*
 * Tracks an attached View for the statistics screen and shows the user's betting balance, or a
 * login button when the balance request fails. The View is set in onResume and nulled in onPause
 * and onDestroy, and both balance callbacks check for it before use.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.lucky6.ui.features.UserDataFeature;

public class Lucky6StatisticPresenter {

    private final MarketConfig config;
    private final UserDataFeature userDataFeature;
    private View parentView;

    public Lucky6StatisticPresenter(UserDataFeature userDataFeature, MarketConfig config) {
		this.userDataFeature = userDataFeature;
		this.config = config;
    }

    public void onResume(View view) {
        this.parentView = view;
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

    /**
     * Any error from the balance request switches the view to the login button. The subscription
     * is not stored, so only the parentView check keeps a detached view from being updated.
     */
    public void getUserMoney() {
        userDataFeature.getUserBalance()
                .subscribe(result -> {
                    if (parentView != null) {
                        parentView.displayBalanceInfo(result.getBettingBalance());
                    }
                }, error -> {
                    if (parentView != null) {
                        parentView.displayLoginButton();
                    }
                    error.printStackTrace();
                });
    }

    /**
     * Returns true whatever the config or login state.
     */
    public boolean isAccountPanelAvailable() {
        return true;
    }

    public interface View {

        void displayLoginButton();

        void displayBalanceInfo(double value);
    }
}
