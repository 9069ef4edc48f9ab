package com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit;

/**
 * Feature switch for session limits; always enabled.
 */
public abstract class SessionLimitFeatures {
    /**
     * Has no other branch, so session limit handling always runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
