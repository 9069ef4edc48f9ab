/*
 * Runs a payin for an amount through PayinFeature and checks through LoginFeature whether the user
 * has a phone number on file. Both results go to a View attached in onResume and cleared in
 * onPause or onDestroy. getMinPayin reads the minimum synchronously from the application settings.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;

public class AircashPayinPresenter {


    private final ApplicationSettingsFeature settingsFeature;
    private final PayinFeature payinFeature;
    private final LoginFeature loginFeature;
    private View parentView;

    public interface View {
        void showError();

        void showResponse(String response);

        void phoneAddedStatus(Boolean added);
    }

    public AircashPayinPresenter(ApplicationSettingsFeature settingsFeature,
                                 PayinFeature payinFeature, LoginFeature loginFeature) {

        this.settingsFeature = settingsFeature;
        this.payinFeature = payinFeature;
        this.loginFeature = loginFeature;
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

    public void aircashPayin(double amount) {
        // The response string goes straight to the view; errors are printed and shown as a generic
        // error.
        payinFeature.aircashPayin(amount).subscribe(response -> {
            if (parentView != null)
                parentView.showResponse(response);
        }, throwable -> {
            throwable.printStackTrace();
            if (parentView != null)
                parentView.showError();
        });
    }

    public double getMinPayin() {
        // Reads the cached settings with no request, so it can be called before any view is
        // attached.
        return settingsFeature.getSettings().getAircashMinPayin();
    }

    public void checkPhoneNumber() {
        loginFeature.checkPhoneNumberExists().subscribe(response -> {
            if (parentView != null)
                parentView.phoneAddedStatus(response);
        }, throwable -> {
            // A failed lookup is reported as false, so the view handles an unknown result the same
            // as a missing phone number.
            throwable.printStackTrace();
            if (parentView != null)
                parentView.phoneAddedStatus(false);
        });
    }
}
