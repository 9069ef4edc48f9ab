package com.cydedor.casino.ui.home;

/**
 * Feature flag for casino home.
 */
public abstract class HomeFlags {

    /**
     * Always returns true, so every caller's casino home branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
