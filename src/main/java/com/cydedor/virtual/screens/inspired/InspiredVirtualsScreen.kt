/*
 * Shows a virtual game screen: a header with the game name and back action above a web view that
 * plays a stream. The view model exposes the stream URL as a flow, and the screen collects it. On
 * first composition the screen asks the model to resolve a URL for the game path, and the web view
 * follows whatever URL the flow emits.
 */
package com.cydedor.virtual.screens.inspired

import android.webkit.WebSettings
import android.webkit.WebSettings.PluginState
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.virtual.VirtualsStreamViewModel
import com.cydedor.virtual.base.VirtualGameHeader

@Composable
fun InspiredVirtualsScreen(gameName: String, gamePath: String, model: VirtualsStreamViewModel = hiltViewModel(), onBackPress: () -> Unit) {

    // Collection pauses while the lifecycle is below started, and each new value recomposes the
    // web view with the new URL.
    val streamUrl by model.getStreamUrl().collectAsStateWithLifecycle()

    // The Unit key runs the request once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.getInspiredUrl(gamePath)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VirtualGameHeader(gameName, "Inspired Virtuals", onBackPress)
        // onViewCreated receives the WebView as its receiver. The settings let media autoplay
        // without a tap, let script open windows, and enable zoom.
        SimpleWebView(
            params = WebViewLayoutParams.MATCH_PARENT,
            url = streamUrl,
            onViewCreated = {
                this.setLayerType(WebView.LAYER_TYPE_NONE, null)

                val webSettings: WebSettings = this.settings
                webSettings.pluginState = PluginState.ON
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.setSupportMultipleWindows(true)
                webSettings.mediaPlaybackRequiresUserGesture = false
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webSettings.setSupportZoom(true)
                webSettings.databaseEnabled = false
            })
    }

}
