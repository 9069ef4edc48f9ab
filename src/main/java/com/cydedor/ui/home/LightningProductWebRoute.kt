/*
 * Hosts a full-size web view for a lightning product. The home view model builds the URL from the
 * PRODUCT argument. Once the view is created, its layer type is set to none and a JavaScript
 * bridge that can trigger launchLogin is attached.
 */
package com.cydedor.ui.home

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.NsoftJavaScriptPlugin
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams

class LightningProductWebRoute(
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.lightningWebContent(backStackEntry: NavBackStackEntry) {
        val product = backStackEntry.arguments?.getString("PRODUCT")
        // When the view model returns no URL, nothing is composed for this route.
        HomeActivity.homeViewModelOf(activity).createUrlForNsoftLightningProduct(product)?.let {
            SimpleWebView(
                onViewCreated = { configureWebView(launchLogin, this) },
                params = WebViewLayoutParams.MATCH_PARENT,
                url = it,
            )
        }
    }

    /**
     * Called from onViewCreated, so the bridge is in place on the view that is about to load the
     * URL.
     */
    private fun configureWebView(launchLogin: () -> Unit, webView: ScrollAwareWebView) {
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // Page JavaScript reaches the plugin under the name jsinterface.
        webView.addJavascriptInterface(
            NsoftJavaScriptPlugin(launchLogin),
            "jsinterface"
        )
    }
}
