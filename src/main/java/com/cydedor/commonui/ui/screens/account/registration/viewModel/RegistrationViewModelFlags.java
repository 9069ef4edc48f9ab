/*
 * Exposes a static isEnabled check that always returns true.
 */
package com.cydedor.commonui.ui.screens.account.registration.viewModel;

public abstract class RegistrationViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
