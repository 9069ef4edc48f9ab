/*
 * Receives the content height from page JavaScript and passes it to setHeight, truncated to an
 * Int.
 */
package com.cydedor.commonui.ui.scaffold

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.cydedor.common_data.network.dump

class WebViewHeightInterface(private val webView: WebView, val setHeight: (Int) -> Unit) {
    @JavascriptInterface
    fun onResize(height: Float) {
        // JavaScript interface calls run off the UI thread, so post moves the callback onto it.
        webView.post {
            dump("ANIMATION interface height $height")
            setHeight(height.toInt())
        }
    }
}
