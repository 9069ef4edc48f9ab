/*
 * Feature switch for the help screen; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.screens.account.views.help;

public abstract class HelpFlags {

    public static boolean isEnabled() {
        return true;
    }
}
