/*
 * Reports the bet slip details feature as enabled: isEnabled always returns true.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel;

public abstract class BetSlipDetailsFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
