/*
 * isEnabled returns true unconditionally; no field, argument or state affects it.
 */
package com.cydedor.livebet;

public abstract class LiveBetFeatureToggles {
    public static boolean isEnabled() { return true; }
}
