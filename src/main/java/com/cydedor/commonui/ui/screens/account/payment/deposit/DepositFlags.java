/*
 * Holds one static switch whose isEnabled method always returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit;

public abstract class DepositFlags {
    public static boolean isEnabled() {
        return true;
    }
}
