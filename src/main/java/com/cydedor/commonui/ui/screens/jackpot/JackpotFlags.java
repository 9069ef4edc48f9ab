/*
 * Feature switch for jackpot screens; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.jackpot;

public abstract class JackpotFlags {

    public static boolean isEnabled() {
        return true;
    }
}
