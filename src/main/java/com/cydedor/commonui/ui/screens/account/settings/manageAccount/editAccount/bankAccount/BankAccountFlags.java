/*
 * Holds one static flag method that unconditionally returns true.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount;

public abstract class BankAccountFlags {
    public static boolean isEnabled() {
        return true;
    }
}
