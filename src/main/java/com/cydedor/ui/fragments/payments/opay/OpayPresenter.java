/*
 * Sends Opay deposit and withdrawal requests and passes each outcome to whichever View is attached
 * at the time. The view attaches in onResume and detaches in onPause. Every callback checks
 * parentView for null, so results that arrive while no view is attached are dropped. A deposit
 * calls submitDeposit directly, while a withdrawal first validates the phone number and calls
 * withdraw only after that succeeds. The minimum payin and payout limits are read from the
 * application settings on every call.
 */
package com.cydedor.ui.fragments.payments.opay;

import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.payments.opay.OpayDepositResponse;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.OpayWalletInvalidException;
import com.cydedor.ui.presenters.SkrillPayinPresenter;

public class OpayPresenter {

    private final OpayFeature opayFeature;

    private final ApplicationSettingsFeature settingsFeature;

    public OpayPresenter(OpayFeature opayFeature, ApplicationSettingsFeature settingsFeature) {
        this.opayFeature = opayFeature;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Set only between onResume and onPause; null means there is no screen to update.
     */
    private View parentView;

    public void onResume(View deskFragment) {
        this.parentView = deskFragment;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void submit(double amount) {

        opayFeature.submitDeposit(amount).subscribe(new BaseSubscriber<OpayDepositResponse>() {
            @Override
            public void onNext(OpayDepositResponse opayDepositResponse) {
                if (parentView != null) {
                    // Only an exact "OK" status opens the redirect URL; any other status,
                    // including null, shows the generic error.
                    if ("OK".equals(opayDepositResponse.getStatus()))
                        parentView.openUrl(opayDepositResponse.getRedirectURL());
                    else parentView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (parentView != null) {
                    // An authentication failure gets its own dialog, and every other error falls
                    // back to the generic message.
                    if (e instanceof APIAuthenticationException) {
                        parentView.showAuthenticationDialog();
                    } else
                        parentView.showError();
                }
            }
        });
    }

    public double getOpayMinimumPayin() {
        return settingsFeature.getSettings().getOpayMinPayin();
    }

    public double getOpayMinimumPayout() {
        return settingsFeature.getSettings().getOpayMinPayout();
    }

    public void submitWithdraw(String phoneNumber, double amount) {
        // flatMap chains the calls, so withdraw runs only after validatePhone emits; a validation
        // error skips withdraw and goes straight to onError. The validation response itself is
        // never inspected.
        opayFeature.validatePhone(phoneNumber).flatMap(validateOpayPhoneResponse ->
                opayFeature.withdraw(phoneNumber, amount)).subscribe(new BaseSubscriber<OpayDepositResponse>() {
            @Override
            public void onNext(OpayDepositResponse opayDepositResponse) {
                if (parentView != null) {
                    if ("OK".equals(opayDepositResponse.getStatus()))
                        parentView.showResponse(R.string.reservation_success);
                    else parentView.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (parentView != null) {
                    if (e instanceof OpayWalletInvalidException) {
                        // The invalid-wallet metric is logged only while a view is attached, just
                        // before the specific message is shown.
                        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("OPAY_PHONE_INVALID"));
                        parentView.showResponse(R.string.opay_wallet_ivalid);
                    } else
                        parentView.showError();
                }
            }
        });
    }

    public void isAdministrativeTaxEnabled() {

    }

    /**
     * Adds URL opening to the Skrill payin view contract, which supplies the showError,
     * showResponse and showAuthenticationDialog calls used above.
     */
    public interface View extends SkrillPayinPresenter.View {
        void openUrl(String url);
    }
}
