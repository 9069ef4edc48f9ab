/*
 * Drives a deposit-limit screen: it shows the betting balance, submits, loads and cancels a limit,
 * and lists past deposits, passing each result to an attached View. The View is set in onResume
 * and cleared in onPause and onDestroy, and the callbacks that use it check it for null first, so
 * replies arriving while the screen is away are dropped. Submit and load both render a returned
 * limit through setCurrentState with the market currency appended to the amount. Submit and cancel
 * both show the response's error message when present, else its status.
 */
package com.cydedor.ui.presenters;

import android.text.TextUtils;
import android.widget.TextView;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.ExternalUserDepositLimitResponseDTO;
import com.cydedor.exceptions.DepositLimitException;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.acivities.deposit.DepositHistoryItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

import rx.Observable;

public class DepositLimitPresenter {
    private final LoginFeature feature;
    private final UserDataFeature userDataFeature;
    private final MarketConfig marketConfig;
    private final MoneyInputFormat moneyInputFormat;

    /**
     * Attached screen; null between onPause and the next onResume, which is why the callbacks test
     * it.
     */
    private View parentView;

    public DepositLimitPresenter(LoginFeature feature, UserDataFeature userDataFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        this.feature = feature;
        this.userDataFeature = userDataFeature;

        this.marketConfig = marketConfig;
        this.moneyInputFormat = moneyInputFormat;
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

    /**
     * Writes the betting balance into the given TextView as the formatted amount and the currency
     * code separated by one space; failures are only printed. The TextView is captured directly,
     * so it is updated even when no View is attached.
     */
    public void getUserMoney(TextView tvMyAccount) {
        feature.getUserBalances(false, true)
                .subscribe(userBalance -> tvMyAccount.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()))
                        ,throwable -> throwable.printStackTrace());
    }

    /**
     * Shows progress at once without a null check, so a View must be attached when this is called;
     * the callbacks clear progress again on both success and failure.
     */
    public void submit(String period, double amount) {
        parentView.updateProgress(true);

        userDataFeature.submitDepositLimit(period, amount)
                .subscribe(externalUserDepositLimitResponseDTO -> {
                    if(parentView != null) {
                        parentView.updateProgress(false);
                        // Prefers the server's error text; an empty or null error message falls
                        // back to the response status, so one message is shown either way.
                        String message = TextUtils.isEmpty(externalUserDepositLimitResponseDTO.getErrorMessage()) ? externalUserDepositLimitResponseDTO.getResponseStatus(): externalUserDepositLimitResponseDTO.getErrorMessage();
                        parentView.showMessage(message);

                        // A response without a limit object leaves the displayed state untouched.
                        if(externalUserDepositLimitResponseDTO.getDepositLimit() != null) {
                            parentView.setCurrentState(
                                    externalUserDepositLimitResponseDTO.getDepositLimit().getLimitAmount() + marketConfig.getCurrency(),
                                    externalUserDepositLimitResponseDTO.getDepositLimit().getLimitPeriod(),
                                    externalUserDepositLimitResponseDTO.getDepositLimit().getDepositLimitStatus());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (parentView != null) {
                        parentView.updateProgress(false);
                        // Only DepositLimitException messages reach the user; other failures just
                        // stop the progress indicator.
                        if(throwable instanceof DepositLimitException) {
                            parentView.showMessage(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the current limit without showing progress; nothing is displayed when the response
     * has no limit.
     */
    public void loadCurrentLimitInfo() {
        userDataFeature.getDepositLimitStatus()
                .subscribe(externalUserDepositLimitResponseDTO -> {
                    if (parentView != null && externalUserDepositLimitResponseDTO.getDepositLimit() != null) {
                        parentView.setCurrentState(
                                externalUserDepositLimitResponseDTO.getDepositLimit().getLimitAmount() + marketConfig.getCurrency(),
                                externalUserDepositLimitResponseDTO.getDepositLimit().getLimitPeriod(),
                                externalUserDepositLimitResponseDTO.getDepositLimit().getDepositLimitStatus());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if(parentView != null) {
                        parentView.updateProgress(false);
                    }
                });
    }

    /**
     * Wraps each raw history entry in a DepositHistoryItem with the money formatter and delivers
     * all of them as one list. A null result is filtered out, but toList still emits on
     * completion, so the View receives an empty list, just as it does for an empty history.
     */
    public void loadDepositHistory() {
        userDataFeature.getDepositHistory()
                .filter(list -> list != null)
                .flatMap(list -> Observable.from(list))
                .map(item -> new DepositHistoryItem(item, moneyInputFormat))
                .toList()
                .subscribe(new BaseSubscriber<List<DepositHistoryItem>>() {
                    @Override
                    public void onNext(List<DepositHistoryItem> depositHistoryItems) {
                        if(parentView != null)
                            parentView.displayDepositHistory(depositHistoryItems);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    public boolean isSessionAlive() {
        return false;
    }

    public void cancelDepositLimit() {
        userDataFeature.cancelDepositLimit().subscribe(new BaseSubscriber<ExternalUserDepositLimitResponseDTO>() {
            @Override
            public void onNext(ExternalUserDepositLimitResponseDTO externalUserDepositLimitResponseDTO) {
                if(parentView != null) {
                    String message = TextUtils.isEmpty(externalUserDepositLimitResponseDTO.getErrorMessage()) ? externalUserDepositLimitResponseDTO.getResponseStatus(): externalUserDepositLimitResponseDTO.getErrorMessage();
                    parentView.showMessage(message);
                }
            }
        });
    }

    /**
     * True only when the market's groupation id is 14.
     */
    public boolean isRemoveDepositLimitHidden() {
        return marketConfig.getGroupationId() == 14;
    }

    /**
     * Callbacks the presenter drives; it extends the auth view contract.
     */
    public interface View extends AuthUIComponent.AuthView{
        void updateProgress(boolean inProgress);
        void showMessage(String message);
        void setCurrentState(String limit, String period, String status);
        void displayDepositHistory(List<DepositHistoryItem> items);
    }
}
