package com.cydedor.commonui.ui.screens.account.verification.viewModel;

/**
 * Feature switch for the verification view model; always enabled.
 */
public abstract class VerificationViewModelFeatures {
    /**
     * Has no other branch, so callers never take the disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
