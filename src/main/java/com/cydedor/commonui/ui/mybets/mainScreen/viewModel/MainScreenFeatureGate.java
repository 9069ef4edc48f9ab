/*
 * Reports the main screen feature as enabled: isEnabled always returns true.
 */
package com.cydedor.commonui.ui.mybets.mainScreen.viewModel;

public abstract class MainScreenFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
