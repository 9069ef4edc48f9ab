package com.cydedor.commonui.ui.casinoGameWebView;

/**
 * Abstract and with only a static member, so it is used without an instance.
 */
public abstract class CasinoGameWebViewFlags {
    /**
     * Always returns true: the view model this flag keys is built by the view-model component.
     */
    public static boolean isEnabled() {
        return true;
    }
}
