package com.cydedor.commonui.ui.simulazzia

import android.webkit.JavascriptInterface

/**
 * JavaScript bridge between the web view and the app; reports when the page is ready.
 */
internal class SimulateReadyBridge(
    private val updateIsReady: () -> Unit
) {
    /**
     * Called from page script, so it runs on a WebView thread rather than the main thread; the
     * disabledRows argument is ignored.
     */
    @JavascriptInterface
    fun invoke(disabledRows: String?) {
        updateIsReady()
    }
}
