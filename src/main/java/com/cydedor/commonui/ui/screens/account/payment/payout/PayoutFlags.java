/*
 * Provides a static isEnabled switch that returns true without checks.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout;

public abstract class PayoutFlags {
    public static boolean isEnabled() {
        return true;
    }
}
