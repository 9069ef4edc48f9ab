/*
 * Provides a single static flag method that always returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa;

public abstract class MpesaFlags {
    public static boolean isEnabled() {
        return true;
    }
}
