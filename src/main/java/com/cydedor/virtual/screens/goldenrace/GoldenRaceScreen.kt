/*
 * Shows a Golden Race virtual game as a header with a close action above a full-size WebView of
 * the stream URL. The composable asks the model for the game's URL and renders whatever the
 * model's stream-URL flow holds, so the request and the displayed page are linked only through
 * that flow.
 */
package com.cydedor.virtual.screens.goldenrace

import android.view.View
import android.webkit.WebSettings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
fun GoldenRaceScreen(
    reload: Boolean = false,
    gameId: String,
    gameName: String,
    model: VirtualsStreamViewModel = hiltViewModel(),
    onBackPress: () -> Unit
) {
    val streamUrl: String? by model.getStreamUrl().collectAsStateWithLifecycle()
    // Runs on first composition and again whenever reload changes value, so toggling reload
    // requests the URL again; a new gameId alone does not.
    LaunchedEffect(key1 = reload) {
        model.getGoldenRaceUrl(gameId)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VirtualGameHeader(gameName = gameName, provider = "Golden Race", onCloseClick = onBackPress)
        // While the URL is null, only the header shows and no WebView is created.
        streamUrl?.let {
            SimpleWebView(
                html = null,
                onViewCreated = {
                    setLayerType(View.LAYER_TYPE_NONE, null)
                    settings.apply {
                        @Suppress("DEPRECATION")
                        pluginState = WebSettings.PluginState.ON
                        javaScriptCanOpenWindowsAutomatically = true
                        setSupportMultipleWindows(true)
                        // Lets stream video start playing without a user tap.
                        mediaPlaybackRequiresUserGesture = false
                        // An HTTPS page may still load HTTP media such as video, but no HTTP
                        // scripts or frames.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        setSupportZoom(true)
                        databaseEnabled = false
                    }

                },
                params = WebViewLayoutParams.MATCH_PARENT,
                url = it
            )
        }
    }
}
