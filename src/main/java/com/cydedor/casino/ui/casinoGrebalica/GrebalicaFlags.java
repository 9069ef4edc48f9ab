package com.cydedor.casino.ui.casinoGrebalica;

/**
 * Feature flag for Grebalica promotions.
 */
public abstract class GrebalicaFlags {

    /**
     * Always returns true, so every caller's Grebalica branch runs unconditionally.
     */
    public static boolean isEnabled() {
        return true;
    }
}
