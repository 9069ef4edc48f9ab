package com.cydedor.commonui.ui.screens.account.support;

/**
 * Feature switch for support; always enabled.
 */
public abstract class SupportFeatures {
    /**
     * Has no other branch, so support entries are always shown.
     */
    public static boolean isEnabled() {
        return true;
    }
}
