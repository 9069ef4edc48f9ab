package com.cydedor.util;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;

import io.fabric.sdk.android.Fabric;

/**
 * Logs Answers events; like CrashlyticsWrapper, every call is a no-op until Fabric is initialized.
 */
public class AnswersWrapper {

    public static void logCustom(CustomEvent event) {
        if (Fabric.isInitialized())
            Answers.getInstance().logCustom(event);
    }

    /** Logs a custom event with one attribute, "Value". */
    public static void logCustom(String eventName, String value) {
        CustomEvent event = new CustomEvent(eventName);
        event.putCustomAttribute("Value", value);
        logCustom(event);
    }

    public static void logLogin(LoginEvent event) {
        if (Fabric.isInitialized())
            Answers.getInstance().logLogin(event);
    }

    public static void logPurchase(PurchaseEvent event) {
        if (Fabric.isInitialized())
            Answers.getInstance().logPurchase(event);
    }

    public static void logShare(ShareEvent event) {
        if (Fabric.isInitialized())
            Answers.getInstance().logShare(event);
    }

    public static void logSignUp(SignUpEvent event) {
        if (Fabric.isInitialized())
            Answers.getInstance().logSignUp(event);
    }
}
