/*
 * Hosts a platform WebView inside Compose to load a given URL, with JavaScript, DOM storage and
 * popup windows enabled. It turns a logout marker printed to the page's console into a callback.
 * The view is built once in the factory, while the update block reloads the URL each time it runs
 * on recomposition.
 */
package com.cydedor.virtual.base

import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
@Deprecated("")
fun VirtualWebView(
    url: String,
    onLogout: () -> Unit
) {
    // The theme color is read here, in composable scope, because the factory lambda is not
    // composable and cannot read it itself.
    val bgColor = MozzartAppTheme.colors.secondary
    AndroidView(factory = { ctx ->
        WebView(ctx).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(bgColor.toArgb())

            settings.javaScriptEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            webChromeClient = getChromeClient(onLogout)
        }
    }, modifier = Modifier
        .fillMaxSize(), update = { webView ->
        webView.loadUrl(url)
    })
}

// The web page signals a logout by writing "LOGOUT" to the JS console.
private fun getChromeClient(onLogout: () -> Unit) = object : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.message().contains("LOGOUT")) {
            onLogout()
        }
        // Returning true marks every console message as handled, whether or not it contained the
        // marker.
        return true
    }
}
