/*
 * Exposes one static flag; isEnabled takes no input and returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.aircash;

public abstract class AircashFlags {
    public static boolean isEnabled() {
        return true;
    }
}
