/*
 * Provides composable bodies for navigation destinations, each showing a SimpleWebView. The first
 * shows a fixed address. The other two read a URL-encoded address from the back stack entry's
 * arguments and decode it before loading.
 */
package com.cydedor.ui.home

import android.net.Uri
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams

internal object HomeActivityComposables {
    /**
     * Ignores the back stack entry and always loads the same fixed address.
     */
    val lambda1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SimpleWebView(url = "https://beta.betting.example/sr/asistenti?hideNavigation=true") }

    /**
     * A missing RULES_URL argument becomes an empty string, so nothing is composed instead of
     * loading a blank page. The view's layer type is set to none when it is created.
     */
    val lambda2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { props: NavBackStackEntry ->
        val url = props.arguments?.getString("RULES_URL") ?: ""

        val decodedUrl = Uri.decode(url)
        if (decodedUrl.isNotBlank())
            SimpleWebView(
                onViewCreated = {
                    setLayerType(View.LAYER_TYPE_NONE, null)
                },
                params = WebViewLayoutParams.MATCH_PARENT,
                url = decodedUrl
            )
    }

    /**
     * Works like lambda2, except the address comes from the BASIC_WEBVIEW_ROUTE_URL argument.
     */
    val lambda3: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { props: NavBackStackEntry ->
        val url = props.arguments?.getString("BASIC_WEBVIEW_ROUTE_URL") ?: ""

        val decodedUrl = Uri.decode(url)
        if (decodedUrl.isNotBlank())
            SimpleWebView(
                onViewCreated = {
                    setLayerType(View.LAYER_TYPE_NONE, null)
                },
                params = WebViewLayoutParams.MATCH_PARENT,
                url = decodedUrl
            )
    }

}
