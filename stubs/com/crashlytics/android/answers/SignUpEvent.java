// Stand-in for Answers' com.crashlytics.android.answers.SignUpEvent (com.crashlytics.sdk.android:answers,
// not served).
package com.crashlytics.android.answers;

public class SignUpEvent extends PredefinedEvent<SignUpEvent> {

    public SignUpEvent putMethod(String signUpMethod) {
        return put("method", signUpMethod);
    }

    public SignUpEvent putSuccess(boolean signUpSucceeded) {
        return put("success", Boolean.toString(signUpSucceeded));
    }
}
