/*
 * Holds a screen's view between onResume and onPause or onDestroy, and exposes login-backed
 * queries: whether the session is alive, and the user's betting balance, which getUserMoney writes
 * straight into a given TextView. When the balance listener is invoked, it asks the view to reload
 * money only while one is attached.
 */
package com.cydedor.ui.presenters;

import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;

public class LottoTicketResponsesPresenter {
    private final LoginFeature loginFeature;
    private final MoneyInputFormat moneyInputFormat;
    private View parentView;

    public LottoTicketResponsesPresenter(LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public interface View extends AuthUIComponent.AuthView {
        void reloadMoney();
    }

    public boolean isSessionAlive() {
        return loginFeature.isSessionAlive();
    }
    private LoginFeature.UserBalanceListener listener = new LoginFeature.UserBalanceListener() {

        @Override
        public void balanceChanged() {
            // The null check drops a balance change that arrives after onPause or onDestroy, so a
            // detached screen is never touched.
            if (parentView != null) {
                parentView.reloadMoney();
            }
        }
    };


    public void getUserMoney(TextView textView) {
        // On error the stack trace is printed and the TextView keeps its previous text.
        loginFeature.getUserBalances(false, true).subscribe(
                userBalance -> {
                    // If formatPayout yields "12.50" and the currency code is "EUR", the text
                    // becomes "12.50 EUR"; the TextView is captured directly, so it is written
                    // even with no view attached.
                    textView.setText(String.format("%s %s",  moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
                },
                Throwable::printStackTrace
        );

    }


}
