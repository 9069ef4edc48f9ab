/*
 * Static switch whose isEnabled check always returns true.
 */
package com.cydedor.commonui.ui.casinoGameWebView;

public abstract class SelfExcludeOption {

    public static boolean isEnabled() {
        return true;
    }
}
