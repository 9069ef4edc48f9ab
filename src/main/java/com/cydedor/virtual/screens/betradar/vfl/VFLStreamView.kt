/*
 * Shows a sport's virtual stream in an embedded WebView inside Compose, sized to a pixel height
 * that the caller holds. The sport string picks the stream URL, and a VirtualWebClientHelper is
 * built around the new WebView and given callbacks. Height reports from the page go back to the
 * caller through setStreamHeight, which can change heightPx on a later composition. Timeline
 * messages become observeRound calls.
 */
package com.cydedor.virtual.screens.betradar.vfl

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.UIUtils
import com.cydedor.data.support.Dump
import com.cydedor.virtual.VirtualStrings
import com.cydedor.virtual.VirtualsViewModel

@Composable
fun VFLStreamView(
    virtualsViewModel: VirtualsViewModel,
    heightPx: Int,
    sport: String,
    setStreamHeight: (Int) -> Unit,
    observeRound: (sport: String, roundId: Int , gameTypeIndex: Int) -> Unit
) {
    // "vfl" and "vbl" pick their own URL resources, and any other value, unknown ones included,
    // falls back to vto_stream_url.
    val streamUrl = when(sport) {
        "vfl" -> stringResource(id = VirtualStrings.vfl_stream_url)
        "vbl" -> stringResource(id = VirtualStrings.vbl_stream_url)
        else -> stringResource(id = VirtualStrings.vto_stream_url)
    }

    val backgroundColor = MozzartAppTheme.colors.secondary
    val modifier = Modifier
        .fillMaxWidth()
        .height(UIUtils.pxToDp(heightPx).dp)
    // Keyed on streamUrl, so the same lambda is reused until the URL changes. AndroidView runs
    // update after the factory, so the page is loaded here and not in the factory.
    val update: (WebView) -> Unit = remember(streamUrl) {
        { webView ->
            webView.loadUrl(streamUrl)
        }
    }
    AndroidView(
        factory = { context ->
            WebView(context).also { webView ->
                VirtualWebClientHelper(virtualsViewModel, webView, streamUrl)
                    .also {
                        // The helper is configured and given its callbacks before the settings and
                        // clients below are applied to the WebView.
                        setWebClientHelper(it, sport, setStreamHeight, observeRound)
                    }.run {
                        webView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        with(webView.settings) {
                            allowFileAccess = true
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowContentAccess = true
                            databaseEnabled = true
                        }
                        webView.setBackgroundColor(backgroundColor.toArgb())
                        webView.settings.pluginState = WebSettings.PluginState.ON
                        webView.settings.setSupportZoom(false)
                        webView.webChromeClient = createChromeClient()
                        webView.webViewClient = createWebViewClient()
                    }

            }
        },
        modifier = modifier,
        update = update
    )
}

/**
 * configureWebView runs before the interface is attached. The interface only forwards values and
 * keeps no state of its own.
 */
fun setWebClientHelper(
    webClientHelper: VirtualWebClientHelper,
    sport: String,
    setStreamHeight: (Int) -> Unit,
    observeRound: (sport: String, roundId: Int, gameTypeIndex: Int) -> Unit
) {
    webClientHelper.configureWebView()
    webClientHelper.setClientInterface(object :
        VirtualWebClientHelper.WebClientInterface {

        override fun onHeightChanged(height: Int) {
            setStreamHeight(height)
        }

        override fun onTimelineMessage(seasonId: String, matchRound: String) {
            Dump.info(seasonId)
            Dump.info(matchRound)
            // Both strings go through toInt, which throws NumberFormatException on non-numeric
            // text. For example, "12" and "3" give observeRound(sport, 12, 3).
            observeRound(sport, seasonId.toInt(), matchRound.toInt())
        }
    })
}
