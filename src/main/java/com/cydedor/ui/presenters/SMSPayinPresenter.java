/*
 * Handles an SMS pay-in screen: it checks the session, sends the pay-in request, reports the
 * result and re-authenticates the user on request. onResume attaches the view and sets which form
 * fields are visible based on the market's country id. For country id 17 it also loads voucher tax
 * amounts. Authentication errors from the pay-in or the session check open the authentication
 * dialog, and other errors are shown as a generic error. Only onDestroy clears the view, and each
 * asynchronous callback checks for that before using it.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.user.User;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class SMSPayinPresenter {
    public interface View {
        void showResponse(int status);

        void showError();

        void setVisibility(SMSVisibility visibility);

        void setTaxInfoForBosna(Double allFootball, Double allFinlane, Double allBb);

        void showAuthenticationDialog();

        void authenticationFailed();

        void authenticationSuccessful();

        void report(boolean success);
        
        void enableAdministrativeTax(double paramValue, int paramId);

    }

    private View view;
    private StartApplicationFeature feature;
    private VoucherPayinService voucherPayinService;
    private MarketConfig config;
    private final ApplicationSettingsFeature settingsFeature;

    public SMSPayinPresenter(StartApplicationFeature feature, VoucherPayinService voucherPayinService, MarketConfig config, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.voucherPayinService = voucherPayinService;
        this.config = config;
        this.settingsFeature = settingsFeature;
    }

    public void submit(String phoneNumber, String notRobotCB, String smsAmount) {
        // Session validation runs first; the SMS payin is only sent once a user is emitted. A
        // validation failure is reported to the view in the same way as a payin failure.
        feature.validateSession().subscribe(
                user -> {
                    voucherPayinService.smsPayin(phoneNumber, notRobotCB, smsAmount).subscribe(responseCode -> {
                                if (view != null) {
                                    view.showResponse(responseCode);
                                    // report receives true only when the emitted code equals the
                                    // success_sms_payin string resource id; any other code counts
                                    // as a failure.
                                    view.report(responseCode.equals(R.string.success_sms_payin));
                                }
                            },
                            throwable -> {
                                if (throwable instanceof APIAuthenticationException) {
                                    if (view != null) view.showAuthenticationDialog();
                                } else {
                                    // Logging and the error display happen only while a view is
                                    // attached, so a failure after onDestroy is not logged to
                                    // Crashlytics.
                                    if (view != null) {
                                        throwable.printStackTrace();
                                        CrashlyticsWrapper.logException(throwable);
                                        view.showError();
                                    }
                                }
                            });
                },
                throwable -> {
                    if (throwable instanceof APIAuthenticationException) {
                        if (view != null) view.showAuthenticationDialog();
                    } else if (view != null) {
                        throwable.printStackTrace();
                        CrashlyticsWrapper.logException(throwable);
                        view.showError();
                    }
                });
    }


    /**
     * Runs the login again through performLogin. The success or failure metric is emitted only if
     * a view is still attached when the result arrives.
     */
    public void validateSession(Context context) {
        feature.performLogin(context)
                .subscribe(new DefaultSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        if (view != null) {
                            view.authenticationSuccessful();
                            logAuthSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.authenticationFailed();
                            logAuthFailed();
                        }
                    }
                });
    }

    public void logAuthSuccess() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOGIN_REAUTH_SUCCESS"));
    }

    public void logAuthFailed() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LOGIN_REAUTH_FAILED"));
    }

    public void onResume(View view) {
        this.view = view;
        // The view must be assigned first, because updateVisibilityOfComponents dereferences it
        // without a null check; passing null here throws.
        updateVisibilityOfComponents();
        // Only country id 17 loads these tax amounts. A load failure just prints the stack trace
        // and leaves the view unchanged.
        if(config.getCountryId() == 17) {
            voucherPayinService.loadBosnaSMSVoucherTaxAmounts().subscribe(
                    map -> {
                        if (this.view != null) {
                            // Values are read from the map by string key and passed in the order
                            // the View method declares; a missing key passes null.
                            this.view.setTaxInfoForBosna(map.get("250"), map.get("249"), map.get("174"));
                        }
                    },
                    Throwable::printStackTrace
            );
        }
    }

    public void onDestroy() {
        this.view = null;
    }

    private void updateVisibilityOfComponents() {
        // All flags start false. For country id 8 only the captcha is shown; every other id also
        // shows the minimum-amount and not-robot fields.
        SMSVisibility visibility = new SMSVisibility();
        if(config.getCountryId() != 8)  {
            visibility.minAmountVisible = true;
            visibility.notRobotVisible = true;
        }
        visibility.captchaVisible = true;
        view.setVisibility(visibility);
    }

    public boolean hasCasinoWageringBonus() {
        return settingsFeature.getSettings().getHasCasinoWageringBonus();
    }

    /**
     * Nothing is returned. The view is called with the parameter value and id only when the
     * response reports the tax as active, and errors are just printed.
     */
    public void isAdministrativeTaxEnabled(int paramId) {
        voucherPayinService.isAdministrativeTaxEnabled(paramId).subscribe(
                response -> {
                    if(view != null && response.getIsActive()) {
                        view.enableAdministrativeTax(response.getParamValue(), paramId);
                    }
                },
                throwable -> throwable.printStackTrace()
        );
    }

    /**
     * Holder of the field-visibility flags passed to View.setVisibility; each flag defaults to
     * false until set.
     */
    public static class SMSVisibility {
        public boolean captchaVisible;
        public boolean minAmountVisible;
        public boolean notRobotVisible;
    }
}
