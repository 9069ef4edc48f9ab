/*
 * Validates the registration form and submits it through RegisterFeature's bosnaRegister call with
 * a BosnaRegisterRequest. The validators are pure string checks. romaniaRegister passes the
 * response status to the attached view, or calls showError on failure. onResume attaches the view,
 * and onPause and onDestroy clear it, so callbacks that arrive later are skipped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.RegisterFeature;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RomaniaRegistrationPresenter {

    public interface View {

        void showError();

        void showReponse(String status);
    }

    private View parentView;
    private final RegisterFeature feature;

    public RomaniaRegistrationPresenter(RegisterFeature feature) {
        this.feature = feature;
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

    /**
     * Needs at least 8 characters plus either one of the listed symbols or a character that
     * changes under toLowerCase. "abcdefgh" fails, while "abcdefgH" and "abcdefg!" pass. Digits,
     * "_" and "-" do not count toward the second condition.
     */
    public boolean isPasswordValid(String password) {
        return password.length() >= 8 &&
                (password.contains("!") ||
                        password.contains("@") ||
                        password.contains("$") ||
                        password.contains("#") ||
                        password.contains("%") ||
                        password.contains("^") ||
                        password.contains("(") ||
                        password.contains(")") ||
                        password.contains("&") ||
                        password.contains("*") ||
                        !password.equals(password.toLowerCase()));
    }

    public boolean isEmailValid(String email) {
        // The domain needs at least one dot-terminated label and an ending of 2 to 4 letters,
        // matched without regard to case.
        Pattern emailPattern = Pattern.compile(
                "^[\\w\\d\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                Pattern.CASE_INSENSITIVE);

        Matcher matcher = emailPattern.matcher(email);
        return matcher.matches();
    }

    public boolean isUsernameValid(String username) {
        Pattern usernamePattern = Pattern.compile("[a-zA-Z\\d_]+", Pattern.CASE_INSENSITIVE);
        Matcher matcher = usernamePattern.matcher(username);
        // Accepts 6 to 14 characters, each a letter, digit or underscore.
        return username.length() >= 6 && username.length() < 15 && matcher.matches();

    }

    public void romaniaRegister(BosnaRegisterRequest request){
        feature.bosnaRegister(request).subscribe(new DefaultSubscriber<RegisterUserResponse>() {
            @Override
            public void onNext(RegisterUserResponse response) {
                super.onNext(response);
                if (parentView != null) parentView.showReponse(response.getStatus());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (parentView != null) parentView.showError();
            }
        });
    }
    
    
}
