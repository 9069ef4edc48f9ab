/*
 * Offers one static isEnabled switch, which returns true every call.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill;

public abstract class SkrillFlags {
    public static boolean isEnabled() {
        return true;
    }
}
