// Stand-in for Fabric's io.fabric.sdk.android.Fabric (io.fabric.sdk.android:fabric, not served): crash
// reports and events are a plain stand-in here. with() remembers that Fabric was set up, so isInitialized()
// answers as the real one does; no kit sends anything anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile Fabric singleton;

    private final Kit<?>[] kits;

    private Fabric(Kit<?>[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit<?>... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = new Fabric(kits);
                }
            }
        }
        return singleton;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
