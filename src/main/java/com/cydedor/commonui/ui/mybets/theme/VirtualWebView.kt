/*
 * Shows a web page in a full-width Android WebView inside Compose and calls onLogout whenever the
 * page logs a console message containing LOGOUT. The factory builds and configures the WebView
 * once. The update block runs after creation and on later recompositions, calling loadUrl with the
 * current url each time. The chrome client from getChromeClient is the only path from the page
 * back to the caller.
 */
package com.cydedor.commonui.ui.mybets.theme

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@SuppressLint("SetJavaScriptEnabled", "LocalContextGetResourceValueCall")
@Composable
@Deprecated("")
fun VirtualWebView(url: String, onLogout: () -> Unit) {
    val backgroundColor = MozzartAppTheme.colors.secondary
    AndroidView(
        factory = {
            WebView(it).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The page area shows the theme's secondary color until the loaded content paints
                // over it.
                setBackgroundColor(backgroundColor.toArgb())

                settings.javaScriptEnabled = true
                settings.pluginState = WebSettings.PluginState.ON
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.setSupportMultipleWindows(true)
                settings.domStorageEnabled = true
                settings.allowFileAccess = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                // onLogout is captured once, when the factory runs, so a different lambda passed
                // on a later recomposition does not reach this client.
                webChromeClient = getChromeClient(onLogout)
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = {
            it.loadUrl(url)
        }
    )
}

private fun getChromeClient(onLogout: () -> Unit): WebChromeClient {
    return object : WebChromeClient() {
        /**
         * Returning true marks every console message as handled, whether or not it contains
         * LOGOUT.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            val message = consoleMessage.message()
            // This is a substring match, so a message such as "user LOGOUT done" also triggers
            // onLogout, and each matching message calls it again.
            if (message.contains("LOGOUT")) {
                onLogout()
            }

            return true
        }
    }
}
