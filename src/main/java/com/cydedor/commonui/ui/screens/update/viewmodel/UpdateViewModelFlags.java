/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.update.viewmodel;

public abstract class UpdateViewModelFlags{
    public static boolean isEnabled() {
        return true;
    }
}
