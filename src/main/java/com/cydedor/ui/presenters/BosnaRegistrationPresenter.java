/*
 * Sends a registration request and reports either the server status or a generic failure to the
 * view. It also offers local checks for password, email and username, and the policy links from
 * the application settings. The view is attached in onResume and cleared in onPause and onDestroy,
 * and the response callbacks skip it once cleared. The validators read only their argument and
 * need no attached view.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.RegisterFeature;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Presenter for user registration operations in bosna market
 */
public class BosnaRegistrationPresenter {
    private View parentView;
    private RegisterFeature feature;
    private ApplicationSettingsFeature settingsFeature;

    public BosnaRegistrationPresenter(RegisterFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Register new user in bosna market
     * @param request BosnaRegisterRequest registration data
     */
    public void bosnaRegister(BosnaRegisterRequest request){
        feature.bosnaRegister(request).subscribe(new DefaultSubscriber<RegisterUserResponse>(){
            @Override
            public void onNext(RegisterUserResponse registerUserResponse) {
                // The base subscriber's handling runs first. The view then receives only the
                // status text, not the whole response.
                super.onNext(registerUserResponse);
                if(parentView != null){
                    parentView.showReponse(registerUserResponse.getStatus());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber sees the error before the view is told; showError carries no
                // detail about the failure.
                super.onError(e);
                if(parentView != null){
                    parentView.showError();
                }
            }
        });
    }

    /**
     * Validate password based on validation rules in bosna market
     * @param password
     * @return boolean
     */
    public boolean isPasswordValid(String password){
        boolean passwordLength = password.length()>=8;
        boolean specialCharacters =  password.contains("!") || password.contains("@") || password.contains("$") || password.contains("#")
                ||password.contains("%") ||password.contains("^") || password.contains("(") ||password.contains(")") ||password.contains("&")
                ||password.contains("*");
        // This flag is true when lowercasing changes nothing, that is, when the password has no
        // uppercase letter.
        boolean containsLowerCase = password.equals(password.toLowerCase());

        // A valid password needs at least 8 characters plus either one of the listed symbols or an
        // uppercase letter. For example, "abcdefgh" fails, while "Abcdefgh" and "abcdefg!" pass.
        return passwordLength && (specialCharacters || !containsLowerCase);
    }

    /**
     * Validate email
     * @param emailAddress
     * @return boolean
     */
    public boolean isEmailValid(String emailAddress){
        final String expression = "^[\\w\\d\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        final Pattern regex = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = regex.matcher(emailAddress);

        return matcher.matches();
    }

    /**
     * validate username
     * @param username
     * @return boolean
     */
    public boolean isUsernameValid(String username){
        Pattern pattern;

        String usernameRegex ="[a-zA-Z\\d_]+";
        pattern = Pattern.compile(usernameRegex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(username);

        // A valid name has 6 to 14 characters, using only letters, digits or underscore. For
        // example, "user_1" passes and any 15-character name fails.
        if(username.length()<6 || username.length()>=15 || !matcher.matches())
            return false;

        return true;
    }

    /**
     * Get privacy policy url from settings
     *
     * @return String url
     */
    public String getPrivacyPolicy(){
        return settingsFeature.getSettings().getPrivacyPolicyURL();
    }

    /**
     * Get cookie policy url from settings
     *
     * @return String url
     */
    public String getCookiePolicy(){
        return settingsFeature.getSettings().getCookieUrl();
    }

    public interface View {
        void showReponse(String message);
        void showError();
    }
}
