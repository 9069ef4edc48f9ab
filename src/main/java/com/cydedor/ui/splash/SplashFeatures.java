/*
 * Reports a feature flag that is hard-wired on: isEnabled always returns true.
 */
package com.cydedor.ui.splash;

public abstract class SplashFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
