/*
 * Hosts a full-size web view for a product. createUrlForNsoftProduct on the home view model turns
 * the PRODUCT argument into its URL. On creation the view gets no hardware or software layer and a
 * JavaScript plugin wired to launchLogin.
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

class NsoftProductWebRoute(
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.productWebContent(backStackEntry: NavBackStackEntry) {
        val product = backStackEntry.arguments?.getString("PRODUCT")
        // A null URL means no web view is composed.
        HomeActivity.homeViewModelOf(activity).createUrlForNsoftProduct(product)?.let {
            SimpleWebView(
                onViewCreated = { configureWebView(launchLogin, this) },
                params = WebViewLayoutParams.MATCH_PARENT,
                url = it,
            )
        }
    }

    /**
     * Runs inside onViewCreated, before the page content can call the bridge.
     */
    private fun configureWebView(launchLogin: () -> Unit, webView: ScrollAwareWebView) {
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // The page's scripts see the plugin as the global name jsinterface.
        webView.addJavascriptInterface(
            NsoftJavaScriptPlugin(launchLogin),
            "jsinterface"
        )
    }
}
