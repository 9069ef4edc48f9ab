/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.topWinners;

public abstract class TopWinnersFlags {
    public static boolean isEnabled() {
        return true;
    }
}
