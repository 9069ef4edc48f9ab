/*
 * Renders a list item showing the given url in a SimpleWebView with an empty base URL. Once the
 * view is created, its layer type is set to none.
 */
package com.cydedor.sportbet.ui.details

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.SimpleWebView

class ScrollAwareWebViewItem(private val url: String) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        SimpleWebView(
            onViewCreated = {
                disableLayer(this)
            },
            baseUrl = "",
            url = url,
        )
    }

    /**
     * LAYER_TYPE_NONE makes the web view draw without an offscreen layer of its own.
     */
    private fun disableLayer(webView: ScrollAwareWebView) {
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
