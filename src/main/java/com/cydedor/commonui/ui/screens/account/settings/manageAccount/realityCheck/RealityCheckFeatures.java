package com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck;

/**
 * Feature switch for the reality check; always enabled.
 */
public abstract class RealityCheckFeatures {
    /**
     * Has no other branch, so the reality check setting is always shown.
     */
    public static boolean isEnabled() {
        return true;
    }
}
