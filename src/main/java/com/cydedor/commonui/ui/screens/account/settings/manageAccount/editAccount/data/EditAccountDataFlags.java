/*
 * Provides a static isEnabled switch that returns true every time.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data;

public abstract class EditAccountDataFlags {
    public static boolean isEnabled() {
        return true;
    }
}
