/*
 * Feature toggle whose isEnabled check is hard-wired to return true.
 */
package com.cydedor.sportbet.ui.home;

public abstract class HomeFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
