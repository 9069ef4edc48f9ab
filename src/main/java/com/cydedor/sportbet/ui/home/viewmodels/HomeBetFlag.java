/*
 * Feature toggle that is hard-wired on: isEnabled returns true unconditionally.
 */
package com.cydedor.sportbet.ui.home.viewmodels;

public abstract class HomeBetFlag {
    public static boolean isEnabled() {
        return true;
    }
}
