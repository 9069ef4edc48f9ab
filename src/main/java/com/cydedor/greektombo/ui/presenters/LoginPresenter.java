/*
 * Shows the user's session state. For a logged-in user it fetches the balance and displays it as
 * the formatted betting balance followed by the currency code. When the user is not logged in, or
 * the fetch fails, it asks the view to show its login action. A null view is accepted and simply
 * receives nothing. Subclasses call checkSessionStatus with their current view and use
 * moneyInputFormat for their own amount labels.
 */
package com.cydedor.greektombo.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.UserBalance;
import com.cydedor.greektombo.ui.features.LoginFeature;
import com.cydedor.greektombo.ui.views.LoginView;

public class LoginPresenter {

    private final LoginFeature loginFeature;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    /**
     * Protected so that subclasses format amounts the same way as the balance.
     */
    protected final MoneyInputFormat moneyInputFormat;

    public LoginPresenter(LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void checkSessionStatus(LoginView parent) {
        checkSessionStatus(parent, false);
    }

    /**
     * forceUpdate is passed through to the balance request, and the one-argument version uses
     * false. A null balance displays nothing, while an error shows the login action.
     */
    public void checkSessionStatus(LoginView parent, boolean forceUpdate) {
        if (loginFeature.isUserLoggedIn()) {
            loginFeature.getUserBalance(forceUpdate).subscribe(new BaseSubscriber<UserBalance>() {
                @Override
                public void onNext(UserBalance userBalance) {
                    if (userBalance != null && parent != null) {
                        applicationSettingsFeature.getSettings().getCurrency();
                        parent.displayBalance(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (parent != null) {
                        parent.displayLoginAction();
                    }
                }
            });
        } else if (parent != null) {
            parent.displayLoginAction();
        }
    }
}
