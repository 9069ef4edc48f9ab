/*
 * Drives the betting-limit screen: it reads the current limit, submits a new limit or deactivates
 * the existing one through the user-data feature, and reports the status and resulting limit to an
 * attached View. Each request shows progress first and hides it when a result or error comes back.
 * The shared handleStatus turns the server status into a message. The View is attached in onResume
 * and cleared in onPause and onDestroy, and callbacks re-check it before use.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BetLimitSettingResponse;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;

public class BetLimitPresenter {

    private final LoginFeature feature;
    private final UserDataFeature userDataFeature;
    private View parentView;
    private final MarketConfig marketConfig;
    private final MoneyInputFormat moneyInputFormat;

    public BetLimitPresenter(LoginFeature feature, UserDataFeature userDataFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        this.feature = feature;
        this.userDataFeature = userDataFeature;
        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public boolean isSessionAlive() {
        // Answers from the user-data feature, not from the login feature used for balances.
        return userDataFeature.isUserLoggedIin();
    }

    /**
     * Writes the formatted betting balance and currency code into the given TextView; errors are
     * only printed and the text is left unchanged.
     */
    public void getUserMoney(TextView name) {
        feature.getUserBalances(false, true)
                .subscribe(balance ->
                                name.setText(String.format("%s %s", moneyInputFormat.formatPayout(balance.getBettingBalance()), balance.getCurrencyCode())),
                        e -> {
                            e.printStackTrace();
                        }
                );
    }

    /**
     * The view must be attached when called, because progress starts before the request. On
     * success the status message is shown, and the displayed limit is updated only when the
     * response carries a current limit.
     */
    public void submit(String period, double maxAmount) {
        parentView.updateProgress(true);
        userDataFeature.submitBetLimit(period, maxAmount).subscribe(response -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                handleStatus(response);
                if(response.getCurrentBetLimit() != null)
                    parentView.setCurrentState(response.getCurrentBetLimit().getLimitAmount() + marketConfig.getCurrency(), response.getCurrentBetLimit().getLimitPeriod(), response.getCurrentBetLimit().getValidTo() != null ? String.format("%s %s", response.getCurrentBetLimit().getValidTo().getDate(), response.getCurrentBetLimit().getValidTo().getHourMinute()) : "Ongoing");
            }
        }, e -> {
            e.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
            }
        });
    }

    /**
     * SUCCESS, SET_WITH_DELAY and NOT_CHANGED all show the same success string; ERROR shows the
     * status text itself; any other status shows nothing. Callers must ensure parentView is
     * non-null.
     */
    private void handleStatus(BetLimitSettingResponse response) {
        if("SUCCESS".equals(response.getStatus())) {
            parentView.showMessage(parentView.getContext().getString(R.string.success_setting_betting_limit));
        }else if("SET_WITH_DELAY".equals(response.getStatus())) {
            parentView.showMessage(parentView.getContext().getString(R.string.success_setting_betting_limit));
        }else if("NOT_CHANGED".equals(response.getStatus())) {
            parentView.showMessage(parentView.getContext().getString(R.string.success_setting_betting_limit));
        } else if("ERROR".equals(response.getStatus()) && !TextUtils.isEmpty(response.getStatus())) {
            parentView.showMessage(response.getStatus());
        }
    }

    /**
     * Validity is shown as the date and hour-minute joined by a space, or "Ongoing" when the limit
     * has no end. The view must be attached when this is called.
     */
    public void loadCurrentLimitInfo() {
        parentView.updateProgress(true);
        userDataFeature.getBetLimitStatus().subscribe(response -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.setCurrentState(response.getLimitAmount() + " " + marketConfig.getCurrency(), response.getLimitPeriod(), response.getValidTo() != null ? String.format("%s %s", response.getValidTo().getDate(), response.getValidTo().getHourMinute()) : "Ongoing");
            }
        }, e -> {
            e.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
            }
        });
    }

    /**
     * Handles the response like submit, so a returned current limit replaces the displayed state.
     */
    public void deactivateBettingLimit() {
        parentView.updateProgress(true);
        userDataFeature.deactivateBettingLimit().subscribe(response -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                handleStatus(response);
                if(response.getCurrentBetLimit() != null)
                    parentView.setCurrentState(response.getCurrentBetLimit().getLimitAmount()+ " " + marketConfig.getCurrency(), response.getCurrentBetLimit().getLimitPeriod(), response.getCurrentBetLimit().getValidTo() != null ? String.format("%s %s", response.getCurrentBetLimit().getValidTo().getDate(), response.getCurrentBetLimit().getValidTo().getHourMinute()) : "Ongoing");
            }
        }, e -> {
            e.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
            }
        });
    }

    public interface View extends AuthUIComponent.AuthView{
        Context getContext();
        void updateProgress(boolean b);

        void showMessage(String message);
        void setCurrentState(String betLimit, String period, String validity);
    }
}
