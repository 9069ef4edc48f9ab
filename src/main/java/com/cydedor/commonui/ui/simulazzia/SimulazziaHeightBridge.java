/*
 * Exposes a fixed height of 1000 to JavaScript running in a WebView.
 */
package com.cydedor.commonui.ui.simulazzia;

import android.webkit.JavascriptInterface;

final class SimulazziaHeightBridge {
    public SimulazziaHeightBridge() {
    }

    /**
     * The annotation makes this callable from page scripts once the bridge is added with
     * addJavascriptInterface.
     */
    @JavascriptInterface
    public final int androidGetHeightFunction() {
        return 1000;
    }
}
