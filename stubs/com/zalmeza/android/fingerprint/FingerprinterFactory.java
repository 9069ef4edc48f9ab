// Stand-in for the device-fingerprint library's com.zalmeza.android.fingerprint.FingerprinterFactory (not
// served): one Fingerprinter per process.
package com.zalmeza.android.fingerprint;

import android.content.Context;

public final class FingerprinterFactory {

    private static Fingerprinter instance;

    private FingerprinterFactory() {
    }

    public static synchronized Fingerprinter getInstance(Context context, Configuration configuration) {
        if (instance == null) instance = new Fingerprinter(context, configuration);
        return instance;
    }
}
