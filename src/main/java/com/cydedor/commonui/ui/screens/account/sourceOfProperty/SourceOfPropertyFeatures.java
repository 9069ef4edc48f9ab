package com.cydedor.commonui.ui.screens.account.sourceOfProperty;

/**
 * Feature switch for the source of property screen; always enabled.
 */
public abstract class SourceOfPropertyFeatures {
    /**
     * Has no other branch, so the source of property screen is always reachable.
     */
    public static boolean isEnabled() {
        return true;
    }
}
