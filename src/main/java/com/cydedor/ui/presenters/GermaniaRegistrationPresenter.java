/*
 * Submits a user registration and exposes the privacy and cookie policy URLs from application
 * settings. The view is attached in onResume and cleared in onDestroy. A successful submit shows
 * the message returned by the feature. A failed one prints the error and asks the view to reset
 * its captcha.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;

public class GermaniaRegistrationPresenter {

    private GermaniaRegistrationFeature feature;
    private ApplicationSettingsFeature settingsFeature;

    public interface View {
        void showMessage(String message);
        void resetCaptcha();
    }

    private View view;

    public GermaniaRegistrationPresenter(
            GermaniaRegistrationFeature feature,
            ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }


    /**
     * On failure no message reaches the view; the captcha reset is the only visible reaction.
     */
    public void submit(String name, String lastName, String captcha, String email, boolean acceptPolicies) {
        feature.registerUser(name, lastName, captcha, email, acceptPolicies).subscribe(message -> {
            if (view != null) {
                view.showMessage(message);
            }
        }, e -> {
            e.printStackTrace();
            if (view != null) {
                view.resetCaptcha();
            }
        });
    }

    /**
     * Read through the settings feature on every call rather than cached in the presenter.
     */
    public String getPrivacyPolicy(){
        return settingsFeature.getSettings().getPrivacyPolicyURL();
    }

    public String getCookiePolicy(){
        return settingsFeature.getSettings().getCookieUrl();
    }
}
