/*
 * Checks phone-number usernames and passwords for a registration form, sends the registration
 * through the feature, and maps the server's reply string to one of three View callbacks. The view
 * is attached in onResume and cleared in onDestroy; replies that arrive with no view are ignored.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KenyaRegistrationPresenter {

    public interface View {
        void failureResponse(String reason);

        void successResponse(String userName, String password);

        void usernameTakenResponse(String userName, String password);
    }

    private KenyaRegistrationFeature feature;
    private ApplicationSettingsFeature settingsFeature;
    private View view;

    public KenyaRegistrationPresenter(KenyaRegistrationFeature feature,
                                      ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }

    /**
     * Must match the whole string: any number of plus signs followed by 254, or a leading 0, then
     * 7 and any digit or 11, then exactly seven digits. For example 0712345678 splits as 0, 71,
     * 2345678 and passes, while 071234567 has only six trailing digits and fails.
     */
    public boolean isUsernameValid(String username) {
        Pattern pattern = Pattern.compile("([+]*254|0)((7[0-9])|(11))[0-9]{7}");
        Matcher emailMatcher = pattern.matcher(username);
        if (emailMatcher.matches()) return true;

        return false;
    }

    /**
     * Accepts 6 to 14 characters drawn from letters, digits, underscore and the listed symbols;
     * abc123 passes, abc12 is too short, and a space anywhere fails the pattern.
     */
    public boolean isPasswordValid(String password) {
        Pattern pattern = Pattern.compile("[a-zA-Z\\d_~!@#$%^&*()=+?]+", Pattern.CASE_INSENSITIVE);
        Matcher emailMatcher = pattern.matcher(password);
        return password.length() >= 6 && password.length() < 15 && emailMatcher.matches();
    }

    /**
     * Compares the reply case-insensitively: OK means success, USERNAME_TAKEN has its own
     * callback, and any other reply is passed through as the failure reason. Transport errors
     * become the fixed reason COMMUNICATION_ERROR and are logged only when a view is attached.
     */
    public void register(String username, String password) {
        feature.register(username, password)
                .subscribe(
                        response -> {
                            if (view == null) return;
                            if(response.equalsIgnoreCase("OK")) this.view.successResponse(username, password);
                            else if (response.equalsIgnoreCase("USERNAME_TAKEN")) this.view.usernameTakenResponse(username, password);
                            else this.view.failureResponse(response);
                        },
                        error -> {
                            if (view == null) return;
                            this.view.failureResponse("COMMUNICATION_ERROR");
                            CrashlyticsWrapper.logException(error);
                            error.printStackTrace();
                        }
                );
    }

    public String getPrivacyPolicy() {
        return settingsFeature.getSettings().getPrivacyPolicyURL();
    }

    public String getCookiePolicy() {
        return settingsFeature.getSettings().getCookieUrl();
    }
}
