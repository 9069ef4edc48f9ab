package com.cydedor.commonui.ui.screens.account.viewModel.account;

/**
 * Feature switch for the account view model; always enabled.
 */
public abstract class AccountViewModelFeatures {
    /**
     * Has no other branch, so callers never take the disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
