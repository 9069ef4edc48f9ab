// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (com.crashlytics.sdk.android:crashlytics,
// not served): the kit handed to Fabric.with. Logs go to logcat; exceptions, user ids and names are sent
// nowhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit<Void> {

    public static void logException(Throwable throwable) {
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }

    public static void log(String msg) {
        Log.d("Crashlytics", msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? "Crashlytics" : tag, msg == null ? "null" : msg);
    }
}
