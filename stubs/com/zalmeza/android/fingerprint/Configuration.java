// Stand-in for the device-fingerprint library's com.zalmeza.android.fingerprint.Configuration (not served):
// the version of the fingerprint's signal set.
package com.zalmeza.android.fingerprint;

public class Configuration {

    private final int version;

    public Configuration(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
