/*
 * Reports the my-bets feature as enabled: isEnabled always returns true.
 */
package com.cydedor.commonui.ui.mybets;

public abstract class MyBetsFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
