// Stand-in for the device-fingerprint library's com.zalmeza.android.fingerprint.Fingerprinter (not served):
// computes, on the device, a SHA-256 hash of the device's identifiers (Android id, hardware and build
// fields) and hands it to the listener; nothing is sent anywhere.
package com.zalmeza.android.fingerprint;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Fingerprinter {

    private final Context context;
    private final Configuration configuration;

    Fingerprinter(Context context, Configuration configuration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
    }

    public void getFingerprint(Function1<? super FingerprintResult, Unit> listener) {
        listener.invoke(new FingerprintResult(compute()));
    }

    private String compute() {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String signals = configuration.getVersion() + "|" + androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL
                + "|" + Build.BRAND + "|" + Build.DEVICE + "|" + Build.HARDWARE + "|" + Build.FINGERPRINT;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(signals.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
