/*
 * Drives a voucher payin screen: the host attaches a View in onResume, which at once pushes field
 * visibility, and detaches it in onDestroy. submit first checks the session through
 * StartApplicationFeature and only then calls the voucher payin service. Both stages send
 * authentication errors to the login dialog and other errors to the error view. validateSession
 * runs a full login and reports the outcome, and isAdministrativeTaxEnabled asks the service
 * whether a tax applies to an amount. Every asynchronous callback checks parentView for null, so
 * results arriving after onDestroy are dropped.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.user.User;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class ABonPresenter {

    /**
     * Set by onResume and cleared by onDestroy. Callbacks read it when they fire, not when the
     * request started, so a view reattached in between still receives the result.
     */
    private View parentView;
    private StartApplicationFeature feature;
    private VoucherPayinService voucherPayinService;
    private MarketConfig config;
    private final ApplicationSettingsFeature settingsFeature;

    public interface View {
        void setVisibility(SMSPayinPresenter.SMSVisibility smsVisibility);

        /**
         * Called only when the service reports the tax as active; amount is the value the caller
         * passed to isAdministrativeTaxEnabled, echoed back unchanged.
         */
        void enableAdministrativeTax(double paramValue, int amount);

        void showResponse(int response);

        void showError();

        void showAuthenticationDialog();

        void authenticationSuccessful();

        void authenticationFailed();
    }

    public ABonPresenter(StartApplicationFeature feature, VoucherPayinService voucherPayinService, MarketConfig config
            , ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.voucherPayinService = voucherPayinService;
        this.config = config;
        this.settingsFeature = settingsFeature;
    }

    /**
     * onResume must come before any other use of the view, because updateVisibilityOfComponents
     * calls parentView without a null check.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;
        updateVisibilityOfComponents();
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * The payin request is sent only after validateSession emits a user; a session failure is
     * reported to the view in the same way as a payin failure.
     */
    public void submit(String voucherCode, String challenge, String value) {
        // The inner payin subscription is independent of the outer one, so its result still
        // reaches the view after the outer callback has returned.
        feature.validateSession().subscribe(user -> {
            voucherPayinService.aBonPayin(voucherCode, challenge, value)
                    .subscribe(
                            response -> {
                                if(parentView != null)
                                    parentView.showResponse(response);
                            },
                            throwable -> {
                                // An APIAuthenticationException means the session was rejected, so
                                // the user is asked to log in again rather than shown a generic
                                // error. Other failures are logged and shown only while a view is
                                // attached; with no view they are not even logged.
                                if(throwable instanceof APIAuthenticationException) {
                                    if(parentView != null)
                                        parentView.showAuthenticationDialog();
                                } else if(parentView != null){
                                    throwable.printStackTrace();
                                    CrashlyticsWrapper.logException(throwable);
                                    parentView.showError();
                                }
                            }
                    );
        }, throwable -> {
            // Session-stage failures take the same two branches as payin failures, so the view
            // cannot tell which stage failed.
            if(throwable instanceof APIAuthenticationException) {
                if(parentView != null)
                    parentView.showAuthenticationDialog();
            } else if(parentView != null){
                throwable.printStackTrace();
                CrashlyticsWrapper.logException(throwable);
                parentView.showError();
            }
        });
    }

    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    /**
     * Stays silent when the tax is inactive or the request fails: the view is called only for an
     * active tax, and errors are only printed.
     */
    public void isAdministrativeTaxEnabled(int amount){
        voucherPayinService.isAdministrativeTaxEnabled(amount)
                .subscribe(response -> {
                    if (parentView!= null && response.getIsActive())
                        parentView.enableAdministrativeTax(response.getParamValue(), amount);
                }, error ->{
                    error.printStackTrace();
                });
    }

    /**
     * This runs performLogin with the given Context. A user emission maps to
     * authenticationSuccessful and any error maps to authenticationFailed.
     */
    public void validateSession(Context context) {
        feature.performLogin(context).subscribe(new DefaultSubscriber<User>() {
            @Override
            public void onNext(User user) {
                if (parentView != null)
                    parentView.authenticationSuccessful();
            }

            @Override
            public void onError(Throwable throwable) {
                if (parentView != null)
                    parentView.authenticationFailed();
            }
        });
    }

    /**
     * Captcha is always shown. The minimum amount and not-robot fields are switched on for every
     * country id except 8; for 8 they keep the defaults of a new SMSVisibility.
     */
    private void updateVisibilityOfComponents() {
        SMSPayinPresenter.SMSVisibility smsVisibility = new SMSPayinPresenter.SMSVisibility();
        if(config.getCountryId() != 8) {
            smsVisibility.minAmountVisible = true;
            smsVisibility.notRobotVisible = true;
        }
        smsVisibility.captchaVisible = true;
        parentView.setVisibility(smsVisibility);
    }
}
