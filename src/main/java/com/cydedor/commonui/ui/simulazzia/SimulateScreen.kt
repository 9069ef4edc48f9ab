package com.cydedor.commonui.ui.simulazzia

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.usecase.sport.externalGames.simulate.SimulateScreenType

/**
 * The Simulazzia web page for the given page type. The page is opened from the config URL; once the
 * page reports through the ready bridge that it is loaded, the view model answers with the script
 * that hands the ticket to the page, which is run in the same web view. A full screen ticket hides
 * the app's top navigation while it is shown.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SimulateScreen(
    simulateScreenType: SimulateScreenType,
    isFullScreenTicket: Boolean = false,
    displayTopNavigation: (Boolean) -> Unit = {},
    popBackStack: () -> Unit,
    model: SimulateScreenViewModel = hiltViewModel()
) {
    // Whatever this holds, URL or script, is passed to loadUrl below.
    val webViewInfo by model.simulateWebViewInfo.collectAsStateWithLifecycle()
    // The last URL or script handed to the web view, so recomposition does not load it twice.
    val loaded = remember { arrayOfNulls<String>(1) }

    // The page is set once per screen type, not on every recomposition.
    LaunchedEffect(simulateScreenType) {
        model.setPage(simulateScreenType)
    }

    // Keyed on the flag: if it changes, onDispose restores the navigation before the effect runs
    // again.
    DisposableEffect(isFullScreenTicket) {
        if (isFullScreenTicket) displayTopNavigation(false)
        onDispose {
            if (isFullScreenTicket) displayTopNavigation(true)
        }
    }

    // Back always leaves the screen; the page's own history is not walked.
    BackHandler { popBackStack() }

    AndroidView(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.primary),
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The page needs JavaScript for the ready bridge and the ticket script.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // A plain WebViewClient keeps links and redirects inside this web view instead of
                // opening a browser.
                webViewClient = WebViewClient()
                // The page must call the object by the name "simulateReady" for
                // setWebViewReady(true) to be reached.
                addJavascriptInterface(SimulateReadyBridge { model.setWebViewReady(true) }, "simulateReady")
            }
        },
        update = { webView ->
            val info = webViewInfo
            if (!info.isNullOrEmpty() && info != loaded[0]) {
                // The value is recorded before loading, so the same URL or script is never loaded
                // twice in a row. Only a different value from the view model reaches the web view.
                loaded[0] = info
                webView.loadUrl(info)
            }
        }
    )
}
