/*
 * Holds a single static switch whose isEnabled method returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit;

public abstract class TranksaksDepositFlags {
    public static boolean isEnabled() {
        return true;
    }
}
