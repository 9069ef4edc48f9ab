/*
 * Exposes a static isEnabled check that always yields true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator;

public abstract class RegularCalculatorFlags {
    public static boolean isEnabled() {
        return true;
    }
}
