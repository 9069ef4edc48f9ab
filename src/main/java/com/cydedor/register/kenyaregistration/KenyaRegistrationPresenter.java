package com.cydedor.register.kenyaregistration;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Connects the registration form to KenyaRegistrationFeature: checks the phone number and the
 * password, sends them and hands the answer to the view; keeps the active request so destroy can
 * cancel it.
 */
public class KenyaRegistrationPresenter {

    /** A Kenyan mobile number: +254 or 0, then 7x or 11, then seven digits. */
    private static final Pattern PHONE = Pattern.compile("([+]*254|0)((7[0-9])|(11))[0-9]{7}");
    private static final Pattern PASSWORD = Pattern.compile("[a-zA-Z\\d_~!@#$%^&*()=+?]+", Pattern.CASE_INSENSITIVE);

    @Inject
    KenyaRegistrationFeature feature;
    private View view;
    private Subscription subscription;

    public KenyaRegistrationPresenter(Context context) {
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    /**
     * Must match the whole string: "0712345678" passes, while "712345678" and "0712345678 " fail.
     * The activity trims first.
     */
    public boolean isUsernameValid(String username) {
        return username != null && PHONE.matcher(username).matches();
    }

    /** 6 to 14 characters of letters, digits and the allowed symbols. */
    public boolean isPasswordValid(String password) {
        // For example, "abc12" (5 characters) fails, "abc123" passes, and any 15-character
        // password fails.
        return password != null && password.length() >= 6 && password.length() < 15 && PASSWORD.matcher(password).matches();
    }

    /**
     * Only the latest subscription is kept. A second call replaces the reference, so destroy
     * cancels only that one.
     */
    public void register(String username, String password) {
        subscription = feature.register(username, password).subscribe(response -> {
            // An answer that arrives after destroy is dropped.
            if (view == null) {
                return;
            }
            if ("OK".equalsIgnoreCase(response)) {
                view.successResponse(username, password);
            } else {
                // Any other status text, such as USERNAME_TAKEN, is shown to the user as it came.
                view.showError(response == null ? "COMMUNICATION_ERROR" : response);
            }
        }, throwable -> {
            if (view != null) {
                view.showError("COMMUNICATION_ERROR");
            }
            CrashlyticsWrapper.logException(throwable);
            throwable.printStackTrace();
        });
    }

    /**
     * Leaves the presenter without a view; setView must be called again before reuse.
     */
    public void destroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        view = null;
    }

    public void setView(View view) {
        this.view = view;
    }

    public interface View {
        void showError(String message);

        void successResponse(String username, String password);
    }
}
