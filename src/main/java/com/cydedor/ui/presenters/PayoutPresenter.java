/*
 * Backs the payout screen: it lists payout methods, reports the user's verification state from
 * LoginFeature, and offers market checks based on MarketConfig's groupation id.
 * checkGermaniaNeedsVerification maps a remote status to a View call. The view set in onResume is
 * cleared in onDestroy, so results that arrive later are skipped.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.adapters.models.PayinPayoutItem;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayoutFeature;

import java.util.ArrayList;

public class PayoutPresenter {

    private PayoutFeature feature;
    private LoginFeature loginFeature;
    private MarketConfig marketConfig;
    private View parentView;

    public PayoutPresenter(PayoutFeature feature, LoginFeature loginFeature, MarketConfig marketConfig) {
        this.feature = feature;
        this.loginFeature = loginFeature;
        this.marketConfig = marketConfig;
    }

    public void onResume(View parentView){
        this.parentView = parentView;
    }

    public void onDestroy(){
        this.parentView = null;
    }

    /**
     * Needs an attached view for its context, so call it only after onResume.
     */
    public ArrayList<PayinPayoutItem> getPayoutMethodsAvailable(){
        return feature.getPayoutMethodsAvailable(parentView.getContext());
    }

    public boolean userNotVerified() {
        return !loginFeature.isUserVerified();
    }

    /**
     * Shows the not-verified notice only when LoginFeature reports the user as unverified and a
     * view is attached; it makes no request.
     */
    public void checkBosnianUserVerification() {
        if (userNotVerified()){
            if (parentView != null) {
                parentView.showUserNotVerified();
            }
        }
    }

    public String getDisplayName() {
        return loginFeature.getDisplayName();
    }


    public boolean isGermania() {
        return marketConfig.getGroupationId() == 8;
    }

    /**
     * Uses the same mapping as PayinPresenter's version. NEW, EXPIRED or REJECTED opens
     * verification, and ERROR or MAX_ATTEMPT_REACHED reopens it with the status. VERIFIED leaves
     * the screen as it is, and SUCCESS or any other status shows success. Errors are only printed.
     */
    public void checkGermaniaNeedsVerification() {
        loginFeature.checkGermaniaNeedsVerification()
                .subscribe(status -> {
                    if (parentView != null) {
                        if ("NEW".equals(status) || "EXPIRED".equals(status) || "REJECTED".equals(status)) {
                            parentView.openVerification();
                        } else if ("SUCCESS".equals(status)) {
                            parentView.showSuccessMessage();
                        } else if ("ERROR".equals(status)) {
                            parentView.openVerificationAgain(status);
                        } else if ("MAX_ATTEMPT_REACHED".equals(status)) {
                            parentView.openVerificationAgain(status);
                        } else if (status.equals("VERIFIED")) {
                            //nastavi dalje

                        } else {
                            parentView.showSuccessMessage();
                        }
                    }
                }, Throwable::printStackTrace);

    }

    public int getGroupationId() {
        return marketConfig.getGroupationId();
    }

    public boolean isColombia() {
        // True only for groupation id 14.
        return marketConfig.getGroupationId() == 14;
    }

    public interface View {
        void openVerificationAgain(String error);

        void openVerification();

        void showSuccessMessage();

        void showUserNotVerified();

        Context getContext();

    }
}
