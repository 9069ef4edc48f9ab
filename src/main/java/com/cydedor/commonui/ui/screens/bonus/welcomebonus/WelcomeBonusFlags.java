/*
 * Feature switch for the welcome bonus; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus;

public abstract class WelcomeBonusFlags {

    public static boolean isEnabled() {
        return true;
    }
}
