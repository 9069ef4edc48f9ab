/*
 * Exposes one static switch; isEnabled has no condition, returning true.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.password;

public abstract class PasswordFlags {
    public static boolean isEnabled() {
        return true;
    }
}
