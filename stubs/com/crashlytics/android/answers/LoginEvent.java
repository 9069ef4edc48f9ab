// Stand-in for Answers' com.crashlytics.android.answers.LoginEvent (com.crashlytics.sdk.android:answers,
// not served).
package com.crashlytics.android.answers;

public class LoginEvent extends PredefinedEvent<LoginEvent> {

    public LoginEvent putMethod(String loginMethod) {
        return put("method", loginMethod);
    }

    public LoginEvent putSuccess(boolean loginSucceeded) {
        return put("success", Boolean.toString(loginSucceeded));
    }
}
