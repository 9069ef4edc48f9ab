package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations;

/**
 * Feature switch for limit regulations; always enabled.
 */
public abstract class RegulationFeatures {
    /**
     * Has no other branch, so limit regulation options are always offered.
     */
    public static boolean isEnabled() {
        return true;
    }
}
