package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit;

/**
 * Feature switch for deposit limits; always enabled.
 */
public abstract class DepositLimitFeatures {
    /**
     * Has no other branch, so deposit limit screens are never hidden by this check.
     */
    public static boolean isEnabled() {
        return true;
    }
}
