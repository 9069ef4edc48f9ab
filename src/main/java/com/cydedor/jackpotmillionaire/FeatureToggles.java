/*
 * isEnabled returns true on every call, with nothing to configure it.
 */
package com.cydedor.jackpotmillionaire;

public abstract class FeatureToggles {
    public static boolean isEnabled() { return true; }
}
