/*
 * Loads the loyalty balance through BalanceFeature and forwards it to an attached View
 * implementation.
 */
package com.cydedor.common.screens.account;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.models.user.LoyaltyBalance;

public class CommonAccountPresenter {

    private final BalanceFeature balanceFeature;
    private View parentView;

    public CommonAccountPresenter(final BalanceFeature balanceFeature) {
        this.balanceFeature = balanceFeature;
    }

    public void loadLoyaltyBalance() {
        balanceFeature.getLoyaltyBalance().subscribe(new BaseSubscriber<LoyaltyBalance>() {
            @Override
            public void onNext(final LoyaltyBalance loyaltyBalance) {
                // With no view attached, the balance is dropped rather than kept.
                if (parentView != null) {
                    parentView.displayLoyaltyBalance(loyaltyBalance);
                }
            }

            // Errors stop here and are not reported to the view.
            @Override
            public void onError(final Throwable e) {
            }
        });
    }


    /**
     * Callback contract that a screen implements to receive the balance, which arrives on the main
     * thread because of BalanceFeature's scheduling.
     */
    public interface View {
        void displayLoyaltyBalance(LoyaltyBalance loyaltyBalance);
    }
}
