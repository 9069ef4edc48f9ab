/*
 * Shows a casino game in a full-screen WebView inside Compose and keeps the screen on while it
 * runs. launch puts a game id and platform into the intent. onCreate reads them, asks
 * CasinoGameViewModel to set up URLs and fetch the game URL, and shows a progress view until the
 * state stops loading. The WebView is built once and reloaded only when the state's gameUrl
 * changes. The webView field is shared with the lifecycle callbacks that pause, resume, save and
 * tear it down, and GameWebViewClient closes the activity when navigation reaches one of a fixed
 * set of exit URLs.
 */
package com.cydedor.commonui.ui.casinoGameWebView

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.KeepScreenOn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CasinoGameWebViewActivity : Hilt_CasinoGameWebViewActivity() {

    /**
     * Created with the activity, so the WebView always gets this same client instance whenever the
     * view is built.
     */
    private val webClient = GameWebViewClient()
    private val viewModel by viewModels<CasinoGameViewModel>()

    /**
     * Set by the AndroidView factory and cleared in onDestroy. The lifecycle overrides use safe
     * calls, so they do nothing while this is null.
     */
    private var webView: WebView? = null
    private var gameId: String? = null
    private var platform: String? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MozzartAppTheme {
                val casinoGameState = viewModel.casinoGameViewState.collectAsStateWithLifecycle()

                LaunchedEffect(key1 = Unit) {
                    // getStringExtra returns null when the extra is absent, and toString turns
                    // that into the text "null", so gameId is non-null after this line.
                    gameId = intent.getStringExtra("com.cydedor.casino.GAME_ID_EXTRA").toString()
                    platform = intent.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA")
                    // Passes true for every game id except "aviator".
                    viewModel.setUrls(gameId != "aviator")
                    viewModel.getIsQuestAvailable()
                }

                // Keyed on the three URLs from the state, so it runs on entry and again whenever
                // any of them changes. The guard skips the request while gameId or platform is
                // unset.
                LaunchedEffect(casinoGameState.value.frameUrl, casinoGameState.value.frameOfflineUrl, casinoGameState.value.refererUrl) {
                    if (gameId != null && platform != null) {
                        viewModel.getUrl(gameId.toString(), platform.toString())
                    }
                }

                KeepScreenOn()

                val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
                val topPadding = systemBarsPadding.calculateTopPadding()
                val bottomPadding = systemBarsPadding.calculateBottomPadding()

                // While loading, no WebView is composed. The AndroidView below, and so its
                // factory, is created only once isLoading turns false.
                if (casinoGameState.value.isLoading) {
                    ProgressView()

                } else {
                    val client = remember { webClient }

                    // The factory builds the WebView from applicationContext and enables
                    // JavaScript, DOM storage, file access and script-opened windows. It then
                    // loads gameUrl with the state's headers and records that URL in tag. update
                    // runs on later recompositions and reloads only when tag differs. For example,
                    // with tag A and a new gameUrl B, it loads B and sets tag to B, while a
                    // recomposition still on A does nothing.
                    AndroidView(
                        factory = { context ->
                            val view = WebView(applicationContext)
                            webView = view
                            view.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            val settings = view.settings
                            settings.loadWithOverviewMode = true
                            settings.javaScriptEnabled = true
                            settings.allowFileAccess = true
                            settings.domStorageEnabled = true
                            settings.useWideViewPort = true
                            settings.databaseEnabled = true
                            settings.setPluginState(WebSettings.PluginState.ON)
                            settings.javaScriptCanOpenWindowsAutomatically = true
                            view.webViewClient = client
                            view.webChromeClient = WebChromeClient()
                            Log.i("CASINO", "Loading game with url: " + casinoGameState.value.gameUrl)
                            Log.i("CASINO", "Loading game with headers: " + casinoGameState.value.headers)
                            view.tag = casinoGameState.value.gameUrl
                            view.loadUrl(casinoGameState.value.gameUrl, casinoGameState.value.headers)
                            webView?.resumeTimers()
                            view
                        },
                        modifier = Modifier.fillMaxSize().padding(top = topPadding, bottom = bottomPadding),
                        update = {
                            if (it.tag != casinoGameState.value.gameUrl) {
                                // The tag is set before loading, so the next recomposition with
                                // the same URL will not load it again.
                                it.tag = casinoGameState.value.gameUrl
                                it.loadUrl(casinoGameState.value.gameUrl, casinoGameState.value.headers)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the WebView's back-forward state from the activity's bundle. It has no effect if
        // webView has not been created yet.
        webView?.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back-forward state into the same bundle the activity saves.
        webView?.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers works on JavaScript timers for all WebViews in the process, not only this
        // one.
        webView?.resumeTimers()
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers halts JavaScript timers for every WebView in the process until resumeTimers
        // is called.
        webView?.pauseTimers()
        webView?.onPause()
    }

    override fun onDestroy() {
        // Loading is stopped and both clients are detached before destroy, so no callback reaches
        // this activity during teardown. Nulling the field afterwards turns any later lifecycle
        // call into a no-op.
        webView?.stopLoading()
        webView?.webViewClient = WebViewClient()
        webView?.webChromeClient = null
        webView?.removeJavascriptInterface("LoyaltyInterface")
        webView?.clearHistory()
        webView?.removeAllViews()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    private inner class GameWebViewClient : WebViewClient() {

        /**
         * Any certificate error cancels the request, so the page with the failing certificate is
         * not loaded.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        /**
         * Returning true stops the WebView from following the navigation. Returning false,
         * including when the request or its URL is null, lets it load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val webUrl: String? = request?.url?.toString()

            webUrl?.let {
                // Checks are tried in order, so the first group's exact and prefix matches take
                // precedence over the exact root URLs below.
                when {
                    // Leaving the game for a casino home or error page closes the screen
                    it == "https://casino.sportsbook.example/ps/mobile/www.sportsbook-ro.example" ||
                        it == "https://casino.sportsbook.example/ps/mobile/MobileHome.action" ||
                        it == "https://beta.sportsbook.example/sr/kazino" ||
                        it == "https://casinoba.sportsbook.example/ps/mobile/www.sportsbook-ro.example" ||
                        it.startsWith("https://germaniasport.hr/") ||
                        it.startsWith("https://demo.omegasys.eu/") ||
                        it.startsWith("http://undefined/") ||
                        it.startsWith("https://www.sportsbook.example/sr/kazino#/") ||
                        it.startsWith("https://nrgs-b2b.greentube.com/Nrgs/B2B/Web/OperatorSrb/V5/Redirect?url=null") ||
                        it.startsWith("https://www.sportsbook.example/404") ||
                        it.startsWith("https://www.sportsbook.example/sr") ||
                        it.startsWith("http://www.sportsbook.example/sr/casino") ||
                        it.startsWith("https://www.sportsbook.example/sr/kazino-uzivo") -> {

                        // Stops the page and its timers before finish, so the game does not keep
                        // running while the activity closes.
                        webView?.stopLoading()
                        webView?.pauseTimers()
                        finish()
                        return true
                    }
                    // Exact matches only, so a root URL with any extra path falls through to
                    // normal loading. These finish without stopping the page first, leaving it to
                    // onPause and onDestroy.
                    it == "https://casino.sportsbook.example/" ||
                        it == "https://casinoba.sportsbook.example/" ||
                        it == "https://casinoro.sportsbook.example/" ||
                        it == "https://srbps.sportsbook.example/" -> {
                        finish()
                        return true
                    }
                }
            }
            return false
        }
    }

    companion object {
        /**
         * Both extras are always written, empty by default, so gameId and platform are non-null
         * when onCreate reads an intent built here.
         */
        @JvmStatic fun launch(activity: Context, mobileId: String = "", platform: String = "") {
            val bundle = Bundle().apply {
                putString("com.cydedor.casino.GAME_ID_EXTRA", mobileId)
                putString("com.cydedor.casino.PLATFORM_EXTRA", platform)
            }
            val intent = Intent(activity, CasinoGameWebViewActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
