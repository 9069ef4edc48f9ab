/*
 * Reports a feature flag that is hard-wired on: isEnabled always returns true.
 */
package com.cydedor.ui.home.widgets.sharecode;

public abstract class ShareCodeFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
