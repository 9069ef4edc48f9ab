/*
 * Offers a single static isEnabled flag, always returning true.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email;

public abstract class EmailFlags {
    public static boolean isEnabled() {
        return true;
    }
}
