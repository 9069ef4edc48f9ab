/*
 * Abstract holder for one static flag; isEnabled always returns true.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader;

public abstract class CasinoGameWebViewWithHeaderKeyModule {

    public static boolean isEnabled() {
        return true;
    }
}
