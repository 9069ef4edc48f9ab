/*
 * Reports the feature as enabled, since isEnabled always returns true.
 */
package com.cydedor.commonui.ui.simulazzia;

public abstract class SimulazziaConfig {
    public static boolean isEnabled() {
        return true;
    }
}
