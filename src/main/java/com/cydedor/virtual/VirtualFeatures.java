/*
 * Reports a feature flag that is hard-wired on: isEnabled always returns true.
 */
package com.cydedor.virtual;

public abstract class VirtualFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
