/*
 * Shows the VIP page in a web view and ties the home navigation tabs to its scrolling: scrolling
 * up shows the tabs and scrolling down hides them.
 */
package com.cydedor.ui.home

import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.SimpleWebView

internal class VipWebViewContent(
    private val activity: HomeActivity
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SimpleWebView(
            onViewCreated = {
                configureWebView(this)
            },
            url = activity.homeViewModel.getVipUrl()
        )
    }

    private fun configureWebView(webView: ScrollAwareWebView) {
        // LAYER_TYPE_NONE removes any hardware or software layer, so the web view draws without an
        // offscreen buffer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // Any scroll direction other than UP or DOWN leaves tab visibility as it was.
        webView.setOnCustomScrollChangeListener { scrollDirection ->
            when (scrollDirection) {
                ScrollAwareWebView.ScrollDirection.UP -> {
                    activity.homeViewModel.setNavigationTabsVisibility(true)
                }
                ScrollAwareWebView.ScrollDirection.DOWN -> {
                    activity.homeViewModel.setNavigationTabsVisibility(false)
                }
                else -> {}
            }
        }
    }
}
