/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.sharecode.viewmodel;

public abstract class ShareCodeViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
