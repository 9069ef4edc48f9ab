/*
 * Holds a static isEnabled switch that unconditionally returns true.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron;

public abstract class DepozitronFlags {
    public static boolean isEnabled() {
        return true;
    }
}
