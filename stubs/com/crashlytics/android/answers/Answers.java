// Stand-in for Answers' com.crashlytics.android.answers.Answers (com.crashlytics.sdk.android:answers, not
// served): event analytics is a plain stand-in, so events are accepted and sent nowhere.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit<Boolean> {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        if (event == null) throw new NullPointerException("event must not be null");
    }

    public void logLogin(LoginEvent event) {
        if (event == null) throw new NullPointerException("event must not be null");
    }

    public void logSignUp(SignUpEvent event) {
        if (event == null) throw new NullPointerException("event must not be null");
    }

    public void logPurchase(PurchaseEvent event) {
        if (event == null) throw new NullPointerException("event must not be null");
    }

    public void logShare(ShareEvent event) {
        if (event == null) throw new NullPointerException("event must not be null");
    }
}
