/*
 * Shows the Mozzapp page to a logged-in user, or the login screen otherwise, with progress,
 * blocked-account, error and authentication dialogs layered above it in one Box. State comes from
 * the view model's flow. Each time the lifecycle reaches RESUMED, the screen asks the view model
 * for a token. When the token, user id, session id and omega session id are all present, it
 * renders a WebView whose HTML wraps an iframe built from those four values. Messages from that
 * page go through MozzapJsBridge, which can open the full-screen ticket route or launch the casino
 * game activity.
 */
package com.cydedor.commonui.ui.screens.mozzap

import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.casinoGameWebView.CasinoGameWebViewActivity
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.commonui.ui.utils.IndependentAuthenticationDialog

@Composable
fun MozzapScreen(
    mozzappViewModel: MozzappViewModel,
    launchLogin: () -> Unit,
    homeNavController: NavController,
    accountViewModel: AccountViewModel,
) {

    val context = LocalContext.current

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps its last state until it is visible again.
    val state by mozzappViewModel.mozzapState.collectAsStateWithLifecycle()

    // Collected as state so that each lifecycle transition recomposes and restarts the
    // LaunchedEffect keyed on it below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        if (state.isUserLoggedIn) {
            val token = state.token
            val userId = state.userId
            val sessionId = state.sessionId
            val omegaSessionId = state.omegaSessionId
            // If the user is logged in but any of the four values is still null, this slot stays
            // empty: neither the page nor the login screen is shown.
            if (token != null && userId != null && sessionId != null && omegaSessionId != null) {
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {

                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            settings.setSupportZoom(true)
                            settings.javaScriptEnabled = true
                            settings.builtInZoomControls = false
                            webViewClient = WebViewClient() // for opening URL
                            webChromeClient = WebChromeClient()
                            settings.pluginState = WebSettings.PluginState.ON
                            settings.javaScriptCanOpenWindowsAutomatically = true
                            settings.allowFileAccess = true
                            settings.domStorageEnabled = true

                            // The bridge's callbacks start the casino game activity with the
                            // page's game id and platform code, or navigate the home graph to the
                            // full-screen ticket route.
                            val jsInterface = MozzapJsBridge(mozzappViewModel,
                                navigateToCasinoGameActivity = { gameId, platformCode ->
                                    CasinoGameWebViewActivity.launch(
                                        activity = context, mobileId = gameId, platform = platformCode
                                    )
                                },
                                openFullScreenTicket = {
                                    homeNavController.navigate("FULL_SCREEN_TICKET")
                                }
                            )

                            // Page scripts reach the bridge under the name JSBridge and call its
                            // sendMessage method.
                            addJavascriptInterface(jsInterface, "JSBridge")
                            // Factory loads the HTML once. The update block below loads the same
                            // HTML again, so changed session values reach the page.
                            loadData(
                                createIFrame(
                                    token,
                                    userId,
                                    sessionId,
                                    omegaSessionId
                                ), "text/html", "UTF-8"
                            )
                            // A transparent WebView background lets the Box behind it show through
                            // until the page draws.
                            setBackgroundColor(Color.Transparent.toArgb())
                        }
                    }, update = { webView ->
                        webView.loadData(
                            createIFrame(
                                token,
                                userId,
                                sessionId,
                                omegaSessionId
                            ), "text/html", "UTF-8"
                        )
                    }
                )
            }
        }
        else {
            // Shown whenever the user is not logged in, whatever the session fields hold.
            MozzapLoginScreen(launchLogin)
        }



        if (state.inProgress) {
            // Drawn after the content so the progress indicator sits on top of the page or the
            // login screen.
            ProgressView()
        }

        // The dialog stays up until it is dismissed, which clears the blocked flag in the view
        // model.
        AnimatedDialog(state.userBlocked) {
            BaseDialog(label = context.getString(StringResources.account_blocked),
                text = context.getString(StringResources.account_blocked_message),
                onDismissClick = {
                    mozzappViewModel.setUserBlocked(false)
                })
        }

        // A non-null message shows the dialog, and dismissing it sets the message back to null.
        // The empty-string fallback keeps the text non-null if the content is drawn after the
        // message is cleared.
        AnimatedDialog(state.errorMessage != null) {
            BaseDialog(label = context.getString(StringResources.error_title),
                text = state.errorMessage ?: "",
                onDismissClick = {
                    mozzappViewModel.setErrorMessage(null)
                })
        }

        // Dismissing this dialog logs the user out through the account view model. Choosing login
        // runs the same launcher as the login screen.
        IndependentAuthenticationDialog(
            onDismissClick = {
                accountViewModel.logoutUser()
            },
            goToLogin = launchLogin,
        )

        // The token is requested on every resume, including the first one, so returning to the
        // screen refreshes the session values that feed the iframe.
        LaunchedEffect(lifecycleState) {
            when (lifecycleState) {
                Lifecycle.State.RESUMED -> {
                    mozzappViewModel.getMozzappToken()
                }
                else -> {

                }
            }
        }
    }

}

/**
 * The Uri builder percent-encodes each query value. htmlEncode then escapes the whole URL so its
 * separators stay valid inside the src attribute: for example, & becomes &amp;. userId goes
 * through toString, so 42 is sent as 42 and a null userId is sent as the text null. The omega
 * session id is sent under the key omegaSessionKey.
 */
private fun createIFrame(
    token: String,
    userId: Int?,
    sessionId: String,
    omegaSessionId: String,
): String {
    val src = TextUtils.htmlEncode(
        Uri.parse("https://chat-mobile.example/").buildUpon()
            .appendQueryParameter("token", token)
            .appendQueryParameter("userId", userId.toString())
            .appendQueryParameter("sessionId", sessionId)
            .appendQueryParameter("omegaSessionKey", omegaSessionId)
            .build()
            .toString()
    )
    // Zero padding and margin, full height and hidden overflow make the 100% iframe fill the
    // WebView exactly, with no scrollbars on the outer document.
    return """<!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <title>Document</title>
                <style>
                    html,
                    body {
                        padding: 0;
                        margin: 0;
                        height: 100%; /* Ensure the body takes up the full height */
                        overflow: hidden; /* Prevent vertical scrolling */
                    }
                </style>
            </head>
            <body>
                <iframe frameborder="0" width="100%" height="100%" style="border: none;" src="$src"></iframe>
            </body>
            </html>"""
}

// Game parameters
const val PLATFORM_EXTRA = "com.cydedor.casino.PLATFORM_EXTRA"
/**
 * Public keys with the casino package prefix, shared under these names.
 */
const val GAME_ID_EXTRA = "com.cydedor.casino.GAME_ID_EXTRA"

// Tags
private const val TID = "TID"
private const val SPORT = "SPORT"
private const val TYPE = "TYPE"
private const val WITH_PLAY_OPTION = "WITH_PLAY_OPTION"
/**
 * The constant named DRAFT holds the value SHARECODE.
 */
private const val DRAFT = "SHARECODE"
private const val SCANNED = "SCANNED_TICKET"
