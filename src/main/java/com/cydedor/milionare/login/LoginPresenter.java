/*
 * Decides whether a login area shows the user's balance or a login action. checkSessionStatus asks
 * LoginFeature whether the session is alive. If it is, the presenter loads the balance and shows
 * it as the amount formatted by MoneyInputFormat followed by the currency from the app settings.
 * Without a session, or when the balance request fails, the view gets the login action instead. A
 * null view is allowed, and then nothing is displayed.
 */
package com.cydedor.milionare.login;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.UserBalance;

public class LoginPresenter {
    private final LoginFeature loginFeature;
    private final ApplicationSettingsFeature applicationSettingsFeature;
    private final MoneyInputFormat moneyInputFormat;

    public LoginPresenter(LoginFeature loginFeature, ApplicationSettingsFeature applicationSettingsFeature, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    /**
     * Because LoginFeature delivers the balance on the main thread, the view callbacks run there.
     * forceFetch is only forwarded to the balance request.
     */
    public void checkSessionStatus(final LoginView parentView, boolean forceFetch) {
        if (loginFeature.isUserLoggedIn()) {
            loginFeature.getUserBalance(forceFetch).subscribe(new BaseSubscriber<UserBalance>() {
                @Override
                public void onNext(UserBalance balance) {
                    if (balance != null && parentView != null) {
                        // The currency shown comes from the app settings, not from the balance: a
                        // formatted amount X and a setting C are displayed as "X C".
                        String currency = applicationSettingsFeature.getSettings().getCurrency();
                        parentView.displayBalance(String.format("%s %s", moneyInputFormat.formatPayout(balance.getBettingBalance()), currency));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The base subscriber's error handling runs before the fallback to the login
                    // action.
                    super.onError(e);
                    if (parentView != null) {
                        parentView.displayLoginAction();
                    }
                }
            });
        } else if (parentView != null) {
            parentView.displayLoginAction();
        }
    }
}
