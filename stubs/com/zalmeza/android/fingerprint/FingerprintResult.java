// Stand-in for the device-fingerprint library's com.zalmeza.android.fingerprint.FingerprintResult (not
// served): the fingerprint computed on the device.
package com.zalmeza.android.fingerprint;

public class FingerprintResult {

    private final String fingerprint;

    FingerprintResult(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String getFingerprint() {
        return fingerprint;
    }
}
