/*
 * Drives an identity-verification screen. It tells whether the feature is enabled in settings,
 * fetches a token to start the flow, reports the flow's outcome to the login feature, and maps the
 * server's transaction status strings onto view states. The view is attached between onResume and
 * onPause or onDestroy. Results that arrive while no view is attached are dropped without any view
 * change.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;

public class UserVerificationPresenter {

    private Boolean response = null;

    public interface View {
        void loadIxrerex(String token);

        void showMaxAttemptReached();

        void setViewToPending();

        void setErrorInVerification();

        void rejected();

        void setViewToNotVerified();
    }

    private View parentView;
    private final MarketConfig marketConfig;
    private final LoginFeature loginFeature;
    private final ApplicationSettingsFeature settingsFeature;

    public UserVerificationPresenter(MarketConfig marketConfig, LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature){
        this.marketConfig = marketConfig;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
    }


    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause(){
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public boolean hasIxrerex() {
        return settingsFeature.getSettings().isIxrerexEnabled();
    }

    public void initIxrerex() {
        // The token value "MAX_ATTEMPT_REACHED" is a sentinel: instead of loading the flow, the
        // view shows the attempt-limit state. Errors are only printed.
        loginFeature.getIxrerexToken()
                .subscribe(
                        token -> {
                            if (parentView != null) {
                                if (token.equals("MAX_ATTEMPT_REACHED")) {
                                    parentView.showMaxAttemptReached();
                                } else {
                                    parentView.loadIxrerex(token);
                                }
                            }
                        }, throwable -> throwable.printStackTrace()
                );
    }

    public void updateMozzartIxrerexStatus(boolean success) {
        // Maps the boolean to "SUCCESS" or "CANCELLED". The response goes to a DefaultSubscriber,
        // so this presenter does not react to it.
        loginFeature.updateIxrerexTransactionStatus(success ? "SUCCESS" : "CANCELLED")
                .subscribe(new DefaultSubscriber());
    }

    public void checkUserStatus() {
        loginFeature.getIxrerexTransactionStatus()
                .subscribe(new BaseSubscriber<String>(){
                    @Override
                    public void onNext(String status) {
                        if ( parentView != null){
                            // NEW, EXPIRED and REJECTED all mean not verified. Only groupation 1
                            // gives REJECTED its own rejected state, so REJECTED on groupation 6
                            // shows the not-verified view.
                            if ("NEW".equals(status) || "EXPIRED".equals(status) || "REJECTED".equals(status)) {

                                if(marketConfig.getGroupationId() == 1 && "REJECTED".equals(status)) {
                                    parentView.rejected();
                                } else {

                                    parentView.setViewToNotVerified();
                                }

                            } else if ("SUCCESS".equals(status) || "PROCESSED".equals(status)) {
                                // Both SUCCESS and PROCESSED show the pending view and mark the
                                // user as verified in the login feature. This marking happens only
                                // while a view is attached.
                                parentView.setViewToPending();
                                loginFeature.setUserStatusVerified();
                            } else if ("ERROR".equals(status)) {
                                parentView.setErrorInVerification();
                            } else if ("MAX_ATTEMPT_REACHED".equals(status)) {
                                parentView.showMaxAttemptReached();
                            } else if (!status.equals("VERIFIED")) {
                                parentView.setViewToNotVerified();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to BaseSubscriber, so a failed status check leaves the
                        // view's state unchanged.
                        super.onError(e);
                    }
                });
    }
}
