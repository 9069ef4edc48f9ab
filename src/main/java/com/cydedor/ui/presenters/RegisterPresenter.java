/*
 * Registers a user through RegisterFeature and offers field validators and settings lookups for
 * the registration form. register sends the request and passes the response status, with the
 * username and phone from the request, to the attached view; on failure it calls showError. The
 * validators are pure checks on the given strings, and the policy URLs come from application
 * settings. onResume attaches the view and only onDestroy clears it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.user.registration.RegisterUserRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.RegisterFeature;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenter {

    public interface View {

        void showError();

        void showReponse(String status, String username, String phone);
    }

    private View view;
    private RegisterFeature feature;

    private MarketConfig marketConfig;
    private ApplicationSettingsFeature settingsFeature;

    public RegisterPresenter(RegisterFeature registerFeature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
        this.feature = registerFeature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }


    public void register(RegisterUserRequest request) {
        feature.register(request)
                .subscribe(new DefaultSubscriber<RegisterUserResponse>() {
                    @Override
                    public void onNext(RegisterUserResponse registerUserResponse) {
                        super.onNext(registerUserResponse);
                        // The username and phone shown come from the original request, not from
                        // the response.
                        if (view != null) view.showReponse(registerUserResponse.getStatus(), request.getUsername(), request.getPhone());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (view != null) view.showError();
                    }
                });
    }

    /**
     * Accepts 2 to 29 characters: "Al" passes and a 30-character name fails. A null argument
     * throws.
     */
    public boolean isFirstNameValid(String firstName) {
        return firstName.length() >= 2 && firstName.length() < 30;
    }

    /**
     * Accepts 2 to 49 characters, whatever they are.
     */
    public boolean isLastNameValid(String firstName) {
        return firstName.length() >= 2 && firstName.length() < 50;
    }

    public boolean isEmailValid(String email) {
        Pattern emailPattern = Pattern.compile(
                "^[\\w\\d\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                Pattern.CASE_INSENSITIVE);

        Matcher matcher = emailPattern.matcher(email);
        return matcher.matches();
    }

    public boolean isUsernameValid(String username) {
        Pattern usernamePattern = Pattern.compile("[a-zA-Z\\d_]+", Pattern.CASE_INSENSITIVE);
        Matcher matcher = usernamePattern.matcher(username);
        // Requires 6 to 14 characters, each a letter, digit or underscore: "user_01" passes, while
        // "user-01" and "user1" fail.
        return username.length() >= 6 && username.length() < 15 && matcher.matches();

    }

    public boolean isPasswordValid(String username) {
        Pattern passwordPattern = Pattern.compile("[a-zA-Z\\d_~!@#$%^&*()=+?]+",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = passwordPattern.matcher(username);

        // Uses the same 6 to 14 length as usernames but also allows the listed symbols:
        // "pass#word1" passes, and "pass word" fails on the space.
        return username.length() >= 6 && username.length() < 15 && matcher.matches();
    }

    public String getPrivacyPolicy() {
        return settingsFeature.getSettings().getPrivacyPolicyURL();
    }

    public String getCookiePolicy() {
        return settingsFeature.getSettings().getCookieUrl();
    }

    public boolean isSerbia() {
        // Only compares the market's country id with 1.
        return marketConfig.getCountryId() == 1;
    }
}
