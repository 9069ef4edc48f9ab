/*
 * Handles phone verification during registration: it submits an SMS code or a phone number change
 * through RegisterFeature and maps the response string to a view callback. A progress indicator is
 * shown before each request and hidden when the result or error arrives, and a failed request
 * shows the communication error. onResume and onDestroy attach and clear the view, and results
 * that arrive afterwards are dropped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.RegisterFeature;

public class OTPVerificationPresenter {

    private final RegisterFeature feature;
    private final ApplicationSettingsFeature settingsFeature;
    private View parentView;

    public OTPVerificationPresenter(RegisterFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * The view must be attached, since progress is shown without a null check. OK means success
     * and each listed code maps to its own message; any other response only hides the progress.
     */
    public void sendCode(String phone, String code) {
        parentView.showProgress(true);
        feature.activateWithSMS(phone, code).subscribe(response -> {
            if (parentView != null) {
                parentView.showProgress(false);
                if ("OK".equals(response)) {
                    parentView.success();
                } else if ("ACTIVATION_EXPIRED".equals(response)) {
                    parentView.showError(R.string.otp_activation_expired);
                } else if ("ACTIVATION_ALREADY_DONE".equals(response)) {
                    parentView.showError(R.string.otp_activation_already_done);
                } else if ("ACTIVATION_FAILED".equals(response)) {
                    parentView.showError(R.string.otp_activation_failed);
                } else if ("INVALID_OTP_CODE".equals(response)) {
                    parentView.showError(R.string.otp_activation_invalid_otp);
                } else if ("PHONE_NUMBER_NOT_UNIQUE".equals(response)) {
                    parentView.showError(R.string.otp_activation_phone_not_unique);
                } else if ("INVALID_PHONE_NUMBER_FORMAT".equals(response)) {
                    parentView.showError(R.string.otp_invalid_phone);
                } else if ("PHONE_NUMBER_ALREADY_EXIST".equals(response)) {
                    parentView.showError(R.string.otp_phone_exists);
                } else if ("MAX_VERIFICATION_ATTEMPTS_REACHED".equals(response)) {
                    parentView.showError(R.string.otp_activation_max_attempts);
                }
            }
        }, throwable -> {
            // On failure, the progress is hidden, the error is printed, and the communication
            // error is shown if a view is still attached.
            if (parentView != null) {
                parentView.showProgress(false);
            }
            throwable.printStackTrace();
            if (parentView != null) {
                parentView.showError(R.string.error_communication);
            }
        });
    }

    public void changePhoneNumber(String oldNumber, String newNumber, boolean newNumberChecked) {
        parentView.showProgress(true);
        // Known error codes are checked first, and any other response counts as success, with
        // newNumberChecked picking the callback. For example, OK with false calls successResend.
        // The max-attempts code here maps to a different message than in sendCode.
        feature.changePhoneNumber(oldNumber, newNumber).subscribe(response -> {
            if (parentView != null) {
                parentView.showProgress(false);
                if ("MAX_VERIFICATION_ATTEMPTS_REACHED".equals(response)) {
                    parentView.showError(R.string.max_attempt_reached_otp);
                } else if ("INVALID_OTP_CODE".equals(response)) {
                    parentView.showError(R.string.otp_activation_invalid_otp);
                } else if ("PHONE_NUMBER_NOT_UNIQUE".equals(response)) {
                    parentView.showError(R.string.otp_activation_phone_not_unique);
                } else if ("INVALID_PHONE_NUMBER_FORMAT".equals(response)) {
                    parentView.showError(R.string.otp_invalid_phone);
                } else if ("PHONE_NUMBER_ALREADY_EXIST".equals(response)) {
                    parentView.showError(R.string.otp_phone_exists);
                } else if (newNumberChecked) {
                    parentView.successChangePhone();
                } else {
                    parentView.successResend();
                }
            }
        }, throwable -> {
            if (parentView != null) {
                parentView.showProgress(false);
            }
            throwable.printStackTrace();
            if (parentView != null) {
                parentView.showError(R.string.error_communication);
            }
        });
    }

    /**
     * Resending reuses the change request with newNumberChecked set to false, so success ends in
     * successResend rather than successChangePhone.
     */
    public void sendAgain(String oldNumber, String newNumber) {
        changePhoneNumber(oldNumber, newNumber, false);
    }

    public interface View {
        void showProgress(boolean value);

        void success();

        void successChangePhone();

        void successResend();

        void showError(int resID);
    }
}
