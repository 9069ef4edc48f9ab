/*
 * Reports a feature as available: isAvailable has no condition and returns true on every call.
 */
package com.cydedor.lucky6.viewModel;

public abstract class FeatureFlags {

    public static boolean isAvailable() {
        return true;
    }
}
