/*
 * Provides one static flag; isEnabled has no condition and returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus;

public abstract class CorvusFlags {
    public static boolean isEnabled() {
        return true;
    }
}
