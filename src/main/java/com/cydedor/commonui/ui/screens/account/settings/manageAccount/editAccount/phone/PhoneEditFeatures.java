package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone;

/**
 * Feature switch for phone editing; always enabled.
 */
public abstract class PhoneEditFeatures {
    /**
     * Has no other branch, so code guarded by this check always runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
