/*
 * Activates a promo code for the logged-in user and reports the outcome to an attached View.
 * onResume attaches the view and checks the user's verification status, showing an error for
 * unverified users. submit shows progress and calls the login feature, then shows either a success
 * message with the bonus name or the server's status text. onPause and onDestroy detach the view,
 * and both callbacks in submit check for that before touching it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;

public class PromoCodePresenter {
    
    private MarketConfig marketConfig;

    public interface View {

        void showMessage(String message);

        void showProgress(boolean show);

        void showStatusMessage(String status);

        void showUserVerificationError();
    }

    private View parentView;
    private LoginFeature loginFeature;
    private ApplicationSettingsFeature settingsFeature;

    public PromoCodePresenter(MarketConfig marketConfig, LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature) {
        this.marketConfig = marketConfig;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
    }


    public void onResume(View parent) {
        this.parentView = parent;
        // The callback uses the parent argument captured here, not the field, so it can still
        // reach that view after onPause has cleared parentView.
        loginFeature.getUserVerificationStatus().subscribe(
                verificationStatus -> {
                    if(!verificationStatus && parent != null) {
                        parent.showUserVerificationError();
                    }
                },
                throwable -> throwable.printStackTrace()
        );

    }


    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public void submit(String promoCode) {
        // Must be called while a view is attached, because the field is dereferenced here without
        // a null check.
        parentView.showProgress(true);
        loginFeature.activatePromoCode(promoCode).subscribe(
                response -> {
                    if(parentView != null) {
                        parentView.showProgress(false);
                        // Any status other than exactly "SUCCESS" is shown as the raw status text;
                        // only a success reads the bonus name.
                        if(!response.getStatus().equals("SUCCESS")) {
                            parentView.showStatusMessage(response.getStatus());
                        } else {
                            parentView.showMessage("Uspe\u0161no si aktivirao: " + response.getBonus().getName());
                        }
                    }
                },

                throwable -> {
                    // On failure only the progress indicator is hidden, and no message is shown to
                    // the user.
                    if(parentView != null) {
                        parentView.showProgress(false);
                    }
                    throwable.printStackTrace();
                }
        );
    }

}
