/*
 * Completes a PIN-code registration step and resends the SMS through KenyaRegistrationFeature,
 * reporting results to an attached View. completeRegistration forwards the user's details. An "OK"
 * status finalizes registration, and any other status goes to showError as the error id.
 * Communication failures show "COMMUNICATION_ERROR" and are logged to Crashlytics. onResume
 * attaches the view and onDestroy clears it.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class RegistrationPinCodePresenter {
    public interface View {
        void finalizeRegistration();
        void showError(String errorMessageId);
    }

    private View parentView;
    private KenyaRegistrationFeature feature;

    public RegistrationPinCodePresenter(KenyaRegistrationFeature feature) {
        this.feature = feature;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }
    
    /**
     * The returned true only means the request was sent, never that it succeeded. Both callbacks
     * skip the view update when parentView has been cleared by onDestroy.
     */
    public boolean completeRegistration(String email, String firstName, String lastName, Context context) {
        feature.completeRegistration(email, firstName, lastName, context).subscribe(
                status -> {
                    if (parentView == null) {
                        return;
                    }
                    // The comparison ignores case, so "ok" also finalizes; any other value is
                    // passed to the view unchanged.
                    if(status.equalsIgnoreCase("OK")) {
                        parentView.finalizeRegistration();
                    } else {
                        parentView.showError(status);
                    }
                },
                throwable -> {
                    if (parentView != null) {
                        parentView.showError("COMMUNICATION_ERROR");
                    }
                    CrashlyticsWrapper.logException(throwable);
                    throwable.printStackTrace();
                }
        );
        return true;
    }


    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * A successful resend produces no view update. Only a failure shows the throwable's localized
     * message, which can be null.
     */
    public void resendSMS(String userID) {
        feature.resendSMS(userID).subscribe(
                result -> {
                    
                },
                throwable -> {
                    if (parentView != null) {
                        parentView.showError(throwable.getLocalizedMessage());
                    }
                    throwable.printStackTrace();
                }
        );
    }
}
