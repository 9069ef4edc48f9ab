/*
 * Offers one static flag method, isEnabled, which always returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout;

public abstract class TranksaksPayoutFlags {
    public static boolean isEnabled() {
        return true;
    }
}
