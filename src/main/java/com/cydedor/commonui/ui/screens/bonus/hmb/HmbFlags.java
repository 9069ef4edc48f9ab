/*
 * Feature switch for the hmb bonus package; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb;

public abstract class HmbFlags {

    public static boolean isEnabled() {
        return true;
    }
}
