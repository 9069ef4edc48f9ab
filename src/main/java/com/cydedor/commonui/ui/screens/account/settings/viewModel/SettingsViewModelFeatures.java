package com.cydedor.commonui.ui.screens.account.settings.viewModel;

/**
 * Feature switch for the settings view model; always enabled.
 */
public abstract class SettingsViewModelFeatures {
    /**
     * Has no other branch, so callers never take the disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
