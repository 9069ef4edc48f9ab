/*
 * Hosts a live casino game in a WebView inside a Compose screen, started through launch with game
 * id, platform and name extras. On first composition the screen asks LiveCasinoGameViewModel to
 * set its URLs. Once frameUrl is non-empty, it creates a session key and either requests the game
 * URL or opens the login activity. The resulting gameUrl and headers are loaded by a WebView held
 * in the webView field, which the redirect client and the lifecycle overrides also act on.
 * Transfer, deposit, authentication and closing dialogs are layered over the game, driven by
 * AccountViewModel and the game view state.
 */
package com.cydedor.livecasino

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.DepositScreensNavigation
import com.cydedor.commonui.ui.screens.account.verification.NotVerifiedScreen
import com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.commonui.ui.screens.account.views.transfer.TransferBottomSheet
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.commonui.ui.utils.IndependentAuthenticationDialog
import com.cydedor.commonui.ui.utils.KeepScreenOn
import com.cydedor.livecasino.composables.CloseLiveCasinoScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Activity that owns the WebView and the game identifiers, while the three view models supply
 * login, balance, verification and game URL state.
 */
@AndroidEntryPoint
class LiveCasinoGameWebViewActivity : Hilt_LiveCasinoGameWebViewActivity() {

    /**
     * The three view models are scoped to this activity, so the dialogs and nested nav hosts share
     * the same instances.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    private val userVerificationViewModel by viewModels<UserVerificationViewModel>()
    private val liveCasinoGameViewModel by viewModels<LiveCasinoGameViewModel>()

    /**
     * Set from the launch extras on first composition and replaced by closeAndReloadGame. gameName
     * and platform are shown in the header, and gameId with platform is passed to getUrl.
     */
    private var gameId: String? = null
    private var platform: String? = null
    private var gameName: String? = null
    /**
     * Holds the one WebView built by GameWebView's factory. It stays null until the factory runs,
     * and onDestroy sets it back to null, so the lifecycle overrides do nothing outside that
     * window.
     */
    private var webView: WebView? = null

    /**
     * Shared client that watches navigations and ends the activity when the game sends the page to
     * one of the listed exit pages.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Any SSL error cancels the request rather than proceeding, so the page with the error is
        // not shown.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
            handler?.cancel()
        }

        // Returning true keeps the WebView from loading the URL itself, and returning false lets
        // it load normally.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request falls through to false and loads as usual.
            if (request != null) {
                val url = request.url.toString()
                // Pages the game redirects to when it is left: close the screen
                if (url == "https://casino.operator.example/ps/mobile/www.operator-ro.example"
                    || url == "https://casino.operator.example/ps/mobile/MobileHome.action"
                    || url == "https://beta.operator.example/sr/kazino"
                    || url == "https://casinoba.operator.example/ps/mobile/www.operator-ro.example"
                    || url.startsWith("https://sportsbook-hr.example/")
                    || url.startsWith("https://demo.omegasys.eu/")
                    || url.startsWith("http://undefined/")
                    || url.startsWith("https://www.operator.example/sr/kazino#/")
                    || url.startsWith("https://nrgs-b2b.greentube.com/Nrgs/B2B/Web/OperatorSrb/V5/Redirect?url=null")
                    || url.startsWith("https://www.operator.example/404")
                    || url.startsWith("https://www.operator.example/sr")
                    || url.startsWith("http://www.operator.example/sr/casino")
                    || url.startsWith("https://www.operator.example/sr/kazino-uzivo")
                ) {
                    // Stops the page and pauses WebView JavaScript timers before finishing.
                    // pauseTimers acts on every WebView in the process, which is why GameWebView
                    // and onResume call resumeTimers.
                    webView?.stopLoading()
                    webView?.pauseTimers()
                    finish()
                    return true
                }

                // These root pages must match exactly, so a deeper path on the same host still
                // loads. They close the screen without stopping the load first.
                if (url == "https://casino.operator.example/"
                    || url == "https://casinoba.operator.example/"
                    || url == "https://casinoro.operator.example/"
                    || url == "https://srbps.operator.example/"
                ) {
                    finish()
                    return true
                }
            }
            return false
        }
    }

    companion object {

        /**
         * The extra keys must match those read in the first LaunchedEffect of
         * LiveCasinoGameScreen. Omitted arguments default to empty strings rather than null, so,
         * for example, an omitted platform still passes the null check before getUrl and is sent
         * as "".
         */
        @JvmStatic
        fun launch(
            activity: Context,
            mobileId: String? = "",
            platform: String? = "",
            gameName: String? = ""
        ) {
            val intentBundle = Bundle()

            intentBundle.putString("com.cydedor.casino.GAME_ID_EXTRA", mobileId)
            intentBundle.putString("com.cydedor.casino.PLATFORM_EXTRA", platform)
            intentBundle.putString("com.cydedor.casino.GAME_NAME_EXTRA", gameName)
            val launchIntent = Intent(activity, LiveCasinoGameWebViewActivity::class.java)

            launchIntent.putExtras(intentBundle)
            activity.startActivity(launchIntent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * All screen work starts inside LiveCasinoGameScreen, composed under the app theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MozzartAppTheme {
                LiveCasinoGameScreen()
            }
        }
    }

    /**
     * Collects the game and transfer states with the lifecycle. It then runs the startup sequence:
     * set URLs, read extras, create the session key, then fetch the game URL or log in. It also
     * decides whether the deposit flow covers the game.
     */
    @Composable
    private fun LiveCasinoGameScreen() {
        val liveCasinoGameState = liveCasinoGameViewModel.liveCasinoGameViewState.collectAsStateWithLifecycle()
        val transferState = accountViewModel.transferViewState.collectAsStateWithLifecycle()
        var showDeposits by remember { mutableStateOf(false) }
        // The game content is blurred by 100 dp while the closing dialog is shown.
        val screenModifier =
            if (liveCasinoGameState.value.showClosingScreen) Modifier.blur(100.dp) else Modifier
        val context = LocalContext.current
        val view = LocalView.current
        val focusManager = LocalFocusManager.current
        val inputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // A playGame extra of true after login creates the session key, and any other result,
        // including a missing extra, closes the activity. loginLaunched is cleared in both cases
        // so a later login can be launched again.
        val loginLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.data?.getBooleanExtra("playGame", false) == true) {
                liveCasinoGameViewModel.createOmegaSessionKey()
            } else {
                finish()
            }
            liveCasinoGameViewModel.setLoginLaunched(false)
        }

        // The loginLaunched flag keeps a rerun of the effect below, or the authentication dialog,
        // from starting a second login activity while one is open. The theme blur flag is raised
        // before launching.
        val launchLogin = {
            if (!liveCasinoGameState.value.loginLaunched) {
                liveCasinoGameViewModel.setLoginLaunched(true)
                MozzartTheme.blur.update { true }
                val intent = Intent(this, LogInActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                loginLauncher.launch(intent)
            }
        }

        // Runs on first composition and whenever the transfer sheet flag changes. When the sheet
        // is hidden, it clears focus and then, 100 ms later, hides the soft keyboard for this
        // window.
        LaunchedEffect(transferState.value.showTransferDialog) {
            if (!transferState.value.showTransferDialog) {
                focusManager.clearFocus(true)
                delay(100)
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // Runs once when the screen first composes. The fields are assigned in the same
        // uninterrupted effect body, so they are set before any recomposition caused by setUrls
        // can rerun the effect below.
        LaunchedEffect(key1 = Unit) {
            liveCasinoGameViewModel.setUrls()
            gameId = intent.getStringExtra("com.cydedor.casino.GAME_ID_EXTRA").toString()
            platform = intent.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA")
            gameName = intent.getStringExtra("com.cydedor.casino.GAME_NAME_EXTRA")
        }

        // Reruns whenever isOmegaValid or frameUrl changes and does nothing while frameUrl is
        // still empty. Each run asks for a session key, then requests the game URL for a logged-in
        // user or launches login otherwise. getUrl is skipped while gameId or platform is null.
        LaunchedEffect(
            key1 = liveCasinoGameState.value.isOmegaValid,
            key2 = liveCasinoGameState.value.frameUrl
        ) {
            if (liveCasinoGameState.value.frameUrl.isNotEmpty()) {
                liveCasinoGameViewModel.createOmegaSessionKey()
                if (liveCasinoGameState.value.isUserLoggedIn) {
                    if (gameId != null && platform != null) {
                        liveCasinoGameViewModel.getUrl(gameId.toString(), platform.toString())
                    }
                } else {
                    launchLogin()
                }
            }
        }

        // The header's close action opens the closing screen, while closeActivity finishes
        // directly.
        GameScreenContent(
            modifier = screenModifier,
            state = liveCasinoGameState.value,
            transferState = transferState.value,
            closeActivity = { finish() },
            onLaunchLogin = launchLogin,
            onDepositClick = {
                showDeposits = it
            }
        )

        // When the transfer sheet's deposit action sets showDeposits, a separate nav host covers
        // the whole screen with the primary background. Its back action from the deposit list
        // clears the flag and reveals the game again.
        if (showDeposits) {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = "DEPOSIT_LIST_SCREEN",
                modifier = Modifier
                    .fillMaxSize()
                    .background(MozzartAppTheme.colors.primary),
            ) {
                // The deposit flow can move to the not-verified screen, whose navController is
                // this host's controller.
                composable(route = "DEPOSIT_LIST_SCREEN") {
                    DepositScreensNavigation(
                        launchVerification = { navController.navigate("NOT_VERIFIED_SCREEN_ROUTE") },
                        onBackClick = { showDeposits = false }
                    )
                }
                composable(route = "upload_user_document_screen") {
                    UploadDocumentScreen({ navController.popBackStack() }, userVerificationViewModel)
                }
                composable(route = "NOT_VERIFIED_SCREEN_ROUTE") {
                    NotVerifiedScreen(navController)
                }
            }
        }
    }

    /**
     * Hosts the game route and layers the closing dialog, the transfer bottom sheet and the
     * authentication dialog over it. Each overlay is shown only while its own state flag is set.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun GameScreenContent(
        modifier: Modifier,
        state: LiveCasinoGameViewState,
        transferState: TransferViewState,
        closeActivity: () -> Unit,
        onLaunchLogin: () -> Unit,
        onDepositClick: (Boolean) -> Unit
    ) {
        val navController = rememberNavController()
        // Skipping the partially expanded state makes the transfer sheet open straight to its full
        // 95 % height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        NavHost(startDestination = "main_live_casino_game_route", navController = navController) {
            createAnimatedComposable("main_live_casino_game_route") {
                // Closing from the header only shows the closing screen. Leaving or switching
                // games happens from there.
                LiveCasinoGameContent(modifier, state) {
                    liveCasinoGameViewModel.setShowClosingScreen(true)
                }
            }
        }

        // The closing screen can load the game list, dismiss itself, finish the activity, or
        // switch to another game through closeAndReloadGame with this host's controller.
        AnimatedDialog(state.showClosingScreen) {
            CloseLiveCasinoScreen(
                state,
                liveCasinoGameViewModel::loadLiveCasinoGames,
                { hideClosingScreen() },
                { closeActivity() },
                { newGameId, newPlatform, newGameName ->
                    closeAndReloadGame(
                        navController,
                        newGameId,
                        newPlatform,
                        newGameName
                    )
                }
            )
        }

        if (transferState.showTransferDialog) {
            ModalBottomSheet(
                onDismissRequest = { hideTransferDialog() },
                modifier = Modifier.fillMaxHeight(0.95f),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary,
            ) {
                // Choosing deposit inside the transfer sheet opens the deposit flow and hides the
                // sheet in one step.
                TransferBottomSheet(accountViewModel) {
                    onDepositClick(true)
                    accountViewModel.setShowTransferDialog(false)
                }
            }
        }

        // Dismissing the authentication dialog logs the user out. Choosing login goes through the
        // same guarded launcher, and a successful login creates a fresh session key.
        IndependentAuthenticationDialog(
            onDismissClick = { logoutUser() },
            goToLogin = onLaunchLogin,
            loginSuccessfulCallback = liveCasinoGameViewModel::createOmegaSessionKey
        )
    }

    /**
     * Keeps the screen on for as long as the game is composed and shows a progress view while
     * state.isLoading is true. After that, it lays out the header and WebView inside the system
     * bar insets.
     */
    @Composable
    private fun LiveCasinoGameContent(
        modifier: Modifier,
        state: LiveCasinoGameViewState,
        onClose: () -> Unit
    ) {
        KeepScreenOn()

        if (state.isLoading) {
            ProgressView()
        } else {
            val insets = WindowInsets.systemBars

            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(
                        top = insets.asPaddingValues().calculateTopPadding(),
                        bottom = insets.asPaddingValues().calculateBottomPadding()
                    ),
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle come from plain activity fields, not Compose state, so they
                // show the values the fields hold when this content recomposes.
                CasinoHeaderWrapper(
                    title = gameName,
                    subtitle = platform,
                    onTransferClick = { openTransferDialog() },
                    onCloseClick = { onClose() },
                )

                GameWebView(state.gameUrl, state.headers)
            }
        }
    }

    /**
     * Splits the header into a left row taking 60 % of the width for the texts and a right row
     * taking 40 % for the transfer and close icons.
     */
    @Composable
    fun CasinoHeaderWrapper(
        title: String?,
        subtitle: String?,
        onTransferClick: () -> Unit,
        onCloseClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary)
                .padding(vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(.6f)
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text column is capped at 40 % of the screen width. For example, a 360 dp
                // screen gives a 144 dp maximum, and longer names are ellipsized to one line.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .widthIn(max = LocalConfiguration.current.screenWidthDp.dp * 0.4f)
                ) {
                    Text(
                        text = title ?: "",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.alpha(.6f),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(.4f)
                    .align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(onClick = { onTransferClick() }),
                    painter = painterResource(id = R.drawable.ic_casino_header_transfer),
                    contentDescription = null,
                )
                Image(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable(onClick = { onCloseClick() }),
                    painter = painterResource(id = R.drawable.ic_casino_header_close),
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * The factory runs once for each AndroidView created, building the WebView on the application
     * context and loading gameUrl with the headers. Later recompositions go through update
     * instead.
     */
    @Composable
    private fun GameWebView(gameUrl: String, headers: HashMap<String, String>) {

        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context.applicationContext).apply {
                    // Stores the new view in the activity field so the redirect client, lifecycle
                    // overrides, onDestroy and closeAndReloadGame can reach it.
                    webView = this@apply
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Turns on JavaScript, DOM storage, databases, file access, wide viewport and
                    // automatic window opening for the game page.
                    with(settings) {
                        loadWithOverviewMode = true
                        javaScriptEnabled = true
                        allowFileAccess = true
                        domStorageEnabled = true
                        useWideViewPort = true
                        databaseEnabled = true
                        setPluginState(WebSettings.PluginState.ON)
                        javaScriptCanOpenWindowsAutomatically = true
                    }
                    // Uses the activity's client so navigating to an exit page ends the screen.
                    webViewClient = this@LiveCasinoGameWebViewActivity.webViewClient
                    webChromeClient = WebChromeClient()
                    Log.i("LIVE CASINO", "Loading game with url: $gameUrl")
                    Log.i("LIVE CASINO", "Loading game with headers: ${headers.keys}")
                    // The headers are sent only with this first load. Only their keys are logged.
                    loadUrl(gameUrl, headers)
                    // Resumes timers that may have been paused process-wide by onPause or by an
                    // earlier exit redirect.
                    webView?.resumeTimers()
                }
            },
            update = { webView ->
                if (webView.isActivated) {
                    webView.loadUrl(gameUrl)
                }
            }
        )
    }

    /**
     * Stops the page, detaches both clients, clears history and child views, and destroys the
     * WebView before clearing the field. The lifecycle overrides then find null and skip their
     * calls.
     */
    override fun onDestroy() {
        webView?.apply {
            stopLoading()
            webViewClient = WebViewClient()
            webChromeClient = null
            removeJavascriptInterface("LoyaltyInterface")
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * Pauses the page and WebView timers while the activity is not in the foreground, and onResume
     * reverses both.
     */
    override fun onPause() {
        super.onPause()
        webView?.pauseTimers()
        webView?.onPause()
    }

    /**
     * The WebView's back and forward history is stored in and restored from the activity's own
     * instance bundle.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView?.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        webView?.resumeTimers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)

    }

    private fun hideTransferDialog() {
        accountViewModel.setShowTransferDialog(false)
    }

    /**
     * The balance is requested before the sheet opens so the transfer sheet can show a current
     * value.
     */
    private fun openTransferDialog() {
        accountViewModel.getBalance()
        accountViewModel.setShowTransferDialog(true)
    }

    private fun logoutUser() {
        accountViewModel.logoutUser()
    }

    private fun hideClosingScreen() {
        liveCasinoGameViewModel.setShowClosingScreen(false)
    }

    /**
     * Switches to another game without closing the activity. It stores the new identifiers,
     * detaches and destroys the current WebView, and requests the new URL. It then hides the
     * closing screen and navigates to the game route again, which pushes a new entry whose
     * AndroidView factory builds a fresh WebView.
     */
    private fun closeAndReloadGame(
        navController: NavController,
        newGameId: String?,
        newPlatform: String?,
        newGameName: String?
    ) {
        gameId = newGameId
        platform = newPlatform
        gameName = newGameName

        (webView?.parent as ViewGroup).removeView(webView)
        webView?.removeAllViews()
        webView?.destroy()

        if (gameId != null && platform != null)
            liveCasinoGameViewModel.getUrl(gameId.toString(), platform.toString())

        liveCasinoGameViewModel.setShowClosingScreen(false)
        navController.navigate("main_live_casino_game_route")
    }
}


/**
 * Holds the same text as the route literal used by the nav host in GameScreenContent.
 */
const val MAIN_LIVE_CASINO_GAME_SCREEN_ROUTE = "main_live_casino_game_route"
