/*
 * Offers a static isEnabled switch that unconditionally returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon;

public abstract class BonFlags {
    public static boolean isEnabled() {
        return true;
    }
}
