/*
 * Static helpers that forward logging to Crashlytics only when Fabric.isInitialized() returns
 * true, so calls made before Fabric is set up are dropped. logNotificationBundle is gated by the
 * remote-config flag "enable_notification_log". It first attaches a username, either the one
 * cached on the application or one read from the encrypted "cred.dat" file. It then reports the
 * notification's topic and bundle contents as a logged Throwable.
 */
package com.cydedor.util;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.data.support.AESCrypt;

import io.fabric.sdk.android.Fabric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

public class CrashlyticsWrapper {

    /**
     * Each forwarding method checks Fabric.isInitialized() itself, so callers need no setup checks
     * of their own.
     */
    public static void logException(Throwable throwable){
        if(Fabric.isInitialized())
            Crashlytics.logException(throwable);
    }

    public static void setUserIdentifier(String identifier){
        if(Fabric.isInitialized())
            Crashlytics.setUserIdentifier(identifier);
    }

    public static void setUserName(String name){
        if(Fabric.isInitialized())
            Crashlytics.setUserName(name);
    }

    public static void log(int priority, String tag, String msg){
        if(Fabric.isInitialized())
            Crashlytics.log(priority, tag, msg);
    }

    public static void logMessage(String message){
        // A fresh Throwable's stack trace has this method at index 0 and its caller at index 1, so
        // the tag and the bracketed name describe whoever called logMessage.
        Throwable throwable = new Throwable();
        StackTraceElement[] elements = throwable.getStackTrace();
        String functionName = elements[1].getMethodName();
        // getFileName() returns the caller's source file name, such as "Foo.java", not a class
        // name, and it may be null if no file information is available.
        String className = elements[1].getFileName();

        if(Fabric.isInitialized())
            Crashlytics.log(Log.VERBOSE, className,  "[" + functionName + "]" + message);
    }

    public static void logNotificationBundle(final Context context, String s, Bundle bundle) {
        try {
            RemoteConfig remoteConfig = new RemoteConfig(context);
            // When the flag is off, the method returns before any credential file is read or
            // anything is logged.
            if (!remoteConfig.getBoolean("enable_notification_log")) {
                return;
            }
            readAndSetUsername(context);
            // Wrapping the text in a Throwable makes the notification data appear as a logged
            // exception carrying this message.
            CrashlyticsWrapper.logException(new Throwable("notification received log, topic: "+s+" data: "+ CrashlyticsWrapper.bundleToString(bundle)));

        }catch (Exception e){
            e.printStackTrace();
            logException(e);
        }
    }

    /**
     * Prefers the username cached on the MozzartApplication. Otherwise it decrypts cred.dat and
     * takes the text before the first '#' as the username, then caches it on the application so
     * later calls skip the file read.
     */
    private static void readAndSetUsername(Context context){
        try {

            MozzartApplication mozzartApplication = (MozzartApplication)context.getApplicationContext();

            if (mozzartApplication.getUsername()!=null){
                CrashlyticsWrapper.setUserName(((MozzartApplication)context.getApplicationContext()).getUsername());
                return;
            }

            File credFile = new File(context.getFilesDir(), "cred.dat");
            OutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            AESCrypt aesCrypt = new AESCrypt(context.getString(R.string.app_name));
            // The whole file length is passed as the number of bytes to decrypt from the stream
            // into memory.
            aesCrypt.decrypt(credFile.length(), new FileInputStream(credFile), byteArrayOutputStream);

            String usrAndPass = byteArrayOutputStream.toString();
            StringTokenizer st = new StringTokenizer(usrAndPass, "#");
            // nextToken() throws NoSuchElementException when the decrypted text is empty or
            // contains only '#' characters; the catch below handles it.
            String username = st.nextToken();

            mozzartApplication.setUsername(username);

            CrashlyticsWrapper.setUserName(username);

        }catch (Exception e){
            // A missing file, a decrypt failure or an empty token leaves the username unset and is
            // reported through logException.
            e.printStackTrace();
            logException(e);
        }
    }

    /**
     * Builds a readable dump of every key and value, for example {a=1} gives "Bundle{ a => 1;
     * }Bundle". A null bundle returns null, which concatenation prints as "null".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        String string = "Bundle{";
        for (String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";";
        }
        string += " }Bundle";
        return string;
    }
}
