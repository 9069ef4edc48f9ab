package com.cydedor.commonui.ui.scaffold

import android.webkit.JavascriptInterface

/**
 * Receives the clicks on the expand arrows of the lotto results page (see WEB_VIEW_EXPAND_JS).
 */
class LottoWebViewExpandInterface(val onClick: () -> Unit) {
    /**
     * WebView calls this from page JavaScript on its own thread, not the main thread.
     */
    @JavascriptInterface
    fun onElementClick() {
        onClick()
    }
}
