/*
 * Hosts a casino game in a WebView inside Compose, with a header, opening and closing dialogs, a
 * transfer sheet and a search sheet. launch puts the game's identifiers into the intent extras;
 * the dialogs read those extras again on each click and pass them through startGame to the game
 * view model, which is asked for the game URL. The view model's state then drives MainContent,
 * whose WebView loads gameUrl with the state's headers. One WebView reference is shared by the
 * Compose factory, by the client that finishes the activity on exit URLs, and by the lifecycle
 * callbacks that pause, resume, save and destroy it. The companion gives the screen content
 * classes access to private members.
 */
package com.cydedor.fastcasino

import android.content.Context
import android.content.Intent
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
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.commonui.ui.screens.account.views.transfer.TransferBottomSheet
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.IndependentAuthenticationDialog
import com.cydedor.commonui.ui.utils.KeepScreenOn
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewModel
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import com.cydedor.fastcasino.views.CloseFastCasinoScreen
import com.cydedor.fastcasino.views.OpenFastCasinoGameScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Represents FastCasino Game in WebView
 */
@AndroidEntryPoint
class FastCasinoGameActivity : Hilt_FastCasinoGameActivity() {

    /**
     * The three view models are created lazily through Hilt on first access and live as long as
     * the activity, so every composable here reaches the same instances.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private val userVerificationViewModel: UserVerificationViewModel by viewModels()
    private val fastCasinoGameViewModel: FastCasinoGameViewModel by viewModels()

    /**
     * Set by the AndroidView factory in WebView and cleared in onDestroy, so it is null before the
     * first game view is built and after destruction; every use goes through a safe call.
     */
    private var webView: WebView? = null

    /**
     * A single client object is held as a field so that the remember call in WebView hands the
     * same instance to the view on every composition.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancelling makes the load fail on any certificate error; the page is never shown
            // over a connection with a bad certificate.
            handler?.cancel()
        }

        // Returning true stops the WebView from loading the URL itself; returning false lets it
        // load normally, which is also the result for a null request.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            request?.let {
                val url = request.url.toString()
                // Pages the game redirects to when it is left: close the game screen
                when {
                    // Leaving URLs matched either exactly or by prefix: loading is stopped and
                    // timers are paused before finishing, so the game page does no more work while
                    // the activity closes.
                    url == "https://casino.betsite.example/ps/mobile/www.betsite-ro.example" ||
                        url == "https://casino.betsite.example/ps/mobile/MobileHome.action" ||
                        url == "https://beta.betsite.example/sr/kazino" ||
                        url == "https://casinoba.betsite.example/ps/mobile/www.betsite-ro.example" ||
                        url.startsWith("https://sportsbook-hr.example/") ||
                        url.startsWith("https://demo.omegasys.eu/") ||
                        url.startsWith("http://undefined/") ||
                        url.startsWith("https://www.betsite.example/sr/kazino#/") ||
                        url.startsWith("https://nrgs-b2b.greentube.com/Nrgs/B2B/Web/BetsiteSrb/V5/Redirect?url=null") ||
                        url.startsWith("https://www.betsite.example/404") ||
                        url.startsWith("https://www.betsite.example/sr") ||
                        url.startsWith("http://www.betsite.example/sr/casino") ||
                        url.startsWith("https://www.betsite.example/sr/kazino-uzivo") -> {
                        // pauseTimers acts on the JavaScript timers of every WebView in the
                        // process, not only this one; the factory and onResume call resumeTimers
                        // to undo it.
                        webView?.stopLoading()
                        webView?.pauseTimers()
                        finish()
                        return true
                    }

                    // These match only the exact URL with its trailing slash, so the same host
                    // with any path falls through to a normal load; here the activity just
                    // finishes and onDestroy does the WebView cleanup.
                    url == "https://casino.betsite.example/" ||
                        url == "https://casinoba.betsite.example/" ||
                        url == "https://casinoro.betsite.example/" ||
                        url == "https://srbps.betsite.example/" -> {
                        finish()
                        return true
                    }
                }
            }
            // Any URL not listed above, or a null request, loads inside the game WebView.
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MozzartAppTheme {
                // The content is built from GameNavContent around this activity, which reaches
                // back into it through the companion and internal members below.
                GameNavContent(this).renderContent()
            }
        }
    }

    /**
     * Stores the game parameters in the view model and then starts loading, or asks for login.
     * Example: playForReal true and isUserLoggedIn false calls only launchLogin, so no URL is
     * requested and the opening screen flag is left as it was.
     */
    private fun startGame(
        isUserLoggedIn: Boolean,
        mobileId: String,
        platform: String,
        gameName: String,
        gameImage: String,
        playForReal: Boolean,
        launchLogin: () -> Unit
    ) {
        // Must come before getUrl, since the URL request is made for the parameters aligned here.
        fastCasinoGameViewModel.alignParameters(
            mobileId = mobileId,
            platform = platform,
            gameName = gameName,
            gameImage = gameImage,
            playForReal = playForReal
        )
        if (playForReal) {
            if (isUserLoggedIn) {
                fastCasinoGameViewModel.getUrl()
                // The opening dialog is hidden only after the URL request has been made, so the
                // game screen is shown next.
                fastCasinoGameViewModel.setShowOpeningScreen(false)
            } else {
                launchLogin()
            }
        } else {
            // Demo play needs no login, so it loads whatever the login state is.
            fastCasinoGameViewModel.getUrl()
            fastCasinoGameViewModel.setShowOpeningScreen(false)
        }
    }

    /**
     * Game screen with its opening, closing, transfer and search overlays
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MainGameContent(
        modifier: Modifier,
        fastCasinoGameState: FastCasinoGameViewState,
        transferState: TransferViewState,
        closeActivity: () -> Unit,
        launchLogin: () -> Unit,
        onDepositClick: (Boolean) -> Unit
    ) {
        // One controller is shared by the NavHost and both dialogs, so a choice made in a dialog
        // navigates within this host.
        val navController = rememberNavController()

        // Hoisted bottom sheet sheetState
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // The only destination is the game route; its literal must stay equal to
        // MAIN_FAST_CASINO_GAME_SCREEN_ROUTE, which the dialogs navigate to.
        NavHost(
            navController = navController,
            startDestination = "main_fast_casino_game_route"
        ) {
            createAnimatedComposable("main_fast_casino_game_route") {
                MainContent(
                    modifier = modifier,
                    fastCasinoGameState = fastCasinoGameState,
                    onSearchClick = { fastCasinoGameViewModel.setShowSearchScreen(true) },
                    onClose = { fastCasinoGameViewModel.setShowClosingScreen(true) },
                    onPlayForRealClick = {
                        if (fastCasinoGameState.isUserLoggedIn) {
                            // A logged-in user gets the opening dialog again to pick real play; a
                            // logged-out user is sent to login first.
                            fastCasinoGameViewModel.setShowOpeningScreen(true)
                        } else {
                            launchLogin()
                        }
                    })
            }
        }

        // Visible while showOpeningScreen is true. The game extras are read from the intent at
        // click time, so a game chosen in the closing dialog is the one started, and a missing
        // extra becomes an empty string.
        AnimatedDialog(fastCasinoGameState.showOpeningScreen) {
            OpenGameDialog(
                state = fastCasinoGameState,
                playForReal = { playForReal ->
                    startGame(
                        fastCasinoGameState.isUserLoggedIn,
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.PLATFORM_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_NAME_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_IMAGE_EXTRA").orEmpty(),
                        playForReal,
                        launchLogin
                    )
                },
                onClose = {
                    userVerificationViewModel.checkUserStatus()
                    closeActivity()
                },
                navHostController = navController
            )
        }

        // Starting from the closing dialog always asks for real play, which startGame turns into a
        // login request when the user is logged out.
        AnimatedDialog(fastCasinoGameState.showClosingScreen) {
            CloseGameDialog(
                state = fastCasinoGameState,
                onClose = closeActivity,
                playForReal = {
                    startGame(
                        fastCasinoGameState.isUserLoggedIn,
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.PLATFORM_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_NAME_EXTRA").orEmpty(),
                        intent.getStringExtra("com.cydedor.fastcasino.GAME_IMAGE_EXTRA").orEmpty(),
                        true,
                        launchLogin
                    )
                },
                onCloseClick = {
                    if (fastCasinoGameState.isUserLoggedIn) {
                        // The user status is checked only for a logged-in user; the close dialog
                        // still hides either way.
                        userVerificationViewModel.checkUserStatus()
                    }
                },
                navHostController = navController
            )
        }

        // Shown while the account state asks for it; both dismissing and the deposit action clear
        // the flag, and the deposit action first reports true through onDepositClick.
        if (transferState.showTransferDialog) {
            ModalBottomSheet(onDismissRequest = {
                accountViewModel.setShowTransferDialog(false)
            }, modifier = Modifier.fillMaxHeight(), sheetState = sheetState, containerColor =
            MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary) {
                TransferBottomSheet(accountViewModel) {
                    onDepositClick(true)
                    accountViewModel.setShowTransferDialog(false)
                }
            }
        }

        // Uses the same sheet state as the transfer sheet. Dismissing clears both the search
        // screen flag and the searching flag, so the sheet does not reopen mid-search.
        if (fastCasinoGameState.showSearchScreen) {
            ModalBottomSheet(onDismissRequest = {
                fastCasinoGameViewModel.setShowSearchScreen(false)
                fastCasinoGameViewModel.setIsSearching(false)
            }, modifier = Modifier.fillMaxHeight(),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary) {
                SearchSheetContent(state = fastCasinoGameState, activity = this@FastCasinoGameActivity).content(this)
            }
        }

        // Dismissing logs the user out; a successful login from this dialog calls
        // createOmegaSessionKey on the game view model.
        IndependentAuthenticationDialog(
            onDismissClick = { accountViewModel.logoutUser() },
            goToLogin = launchLogin,
            loginSuccessfulCallback = fastCasinoGameViewModel::createOmegaSessionKey
        )
    }

    /**
     * The dialog before a game starts: real play, demo play, or close. The chosen mode goes to
     * playForReal, and the game screen is brought to the front.
     */
    @Composable
    private fun OpenGameDialog(
        state: FastCasinoGameViewState,
        playForReal: (Boolean) -> Unit,
        onClose: () -> Unit,
        navHostController: NavHostController
    ) {
        // Null game name and image are shown as empty text. Play and demo differ only in the flag
        // passed to playForReal; both then bring the game route to the front, with launchSingleTop
        // keeping one copy of it on the back stack.
        OpenFastCasinoGameScreen(
            gameName = state.gameName ?: "",
            gameImage = state.gameImage ?: "",
            onCloseClick = onClose,
            onPlayClick = {
                playForReal(true)
                navHostController.navigate(MAIN_FAST_CASINO_GAME_SCREEN_ROUTE) { launchSingleTop = true }
            },
            onDemoPlayClick = {
                playForReal(false)
                navHostController.navigate(MAIN_FAST_CASINO_GAME_SCREEN_ROUTE) { launchSingleTop = true }
            }
        )
    }

    /**
     * The dialog shown when leaving a game: other games to switch to, quit, or continue. A game
     * picked here becomes the activity's game (its intent extras) and is started by playForReal;
     * continuing hides the dialog.
     */
    @Composable
    private fun CloseGameDialog(
        state: FastCasinoGameViewState,
        onClose: () -> Unit,
        playForReal: () -> Unit,
        onCloseClick: () -> Unit,
        navHostController: NavHostController
    ) {
        // Continuing runs the caller's onCloseClick and then hides this dialog. Picking a game
        // rewrites the four game extras on the activity's intent before calling playForReal,
        // because that callback reads the extras back. Reversing the order would restart the
        // previous game. The dialog is then hidden and the game route is brought to the front.
        CloseFastCasinoScreen(
            fastCasinoGameState = state,
            loadGames = CloseScreenLoadGamesRef(fastCasinoGameViewModel),
            onCloseClick = {
                onCloseClick()
                fastCasinoGameViewModel.setShowClosingScreen(false)
            },
            onQuitGameClick = onClose,
            playGame = { mobileId, platformCode, gameName, gameImage ->
                intent.putExtra("com.cydedor.fastcasino.GAME_ID_EXTRA", mobileId)
                intent.putExtra("com.cydedor.fastcasino.PLATFORM_EXTRA", platformCode)
                intent.putExtra("com.cydedor.fastcasino.GAME_NAME_EXTRA", gameName)
                intent.putExtra("com.cydedor.fastcasino.GAME_IMAGE_EXTRA", gameImage)
                playForReal()
                fastCasinoGameViewModel.setShowClosingScreen(false)
                navHostController.navigate(MAIN_FAST_CASINO_GAME_SCREEN_ROUTE) { launchSingleTop = true }
            }
        )
    }

    /**
     * The overlays and game route of the screen, for the content class built around this activity.
     */
    @Composable
    internal fun renderOverlaysStatic(
        shadowModifier: Modifier,
        fastCasinoGameState: FastCasinoGameViewState,
        transferState: TransferViewState,
        onClose: () -> Unit,
        onLoad: () -> Unit,
        onShowDeposit: (Boolean) -> Unit
    ) {
        // onLoad is passed on as the login launcher.
        MainGameContent(shadowModifier, fastCasinoGameState, transferState, onClose, onLoad, onShowDeposit)
    }

    /**
     * Header above the game WebView
     */
    @Composable
    private fun MainContent(
        modifier: Modifier,
        fastCasinoGameState: FastCasinoGameViewState,
        onSearchClick: () -> Unit,
        onClose: () -> Unit,
        onPlayForRealClick: () -> Unit,
    ) {
        // The screen is kept on for as long as MainContent is composed, including while it is
        // loading.
        KeepScreenOn()
        // While loading, only the progress view is composed; the header and the WebView are left
        // out.
        if (fastCasinoGameState.isLoading) {
            ProgressView()
        } else {
            // Only top and bottom system bar insets are applied, so the header sits below the
            // status bar and the game stays clear of the navigation bar.
            val systemBarsPaddings = WindowInsets.systemBars.asPaddingValues()
            val systemModifier = modifier
                .fillMaxSize()
                .padding(
                    top = systemBarsPaddings.calculateTopPadding(),
                    bottom = systemBarsPaddings.calculateBottomPadding(),
                )
            Column(modifier = systemModifier, horizontalAlignment = Alignment.Start) {

                // The real play icon appears only in demo mode, and the transfer icon only for a
                // logged-in user. A transfer click requests the balance before opening the sheet.
                Header(
                    showPlayForReal = fastCasinoGameState.playForReal,
                    gameName = fastCasinoGameState.gameName ?: "",
                    gameProvider = fastCasinoGameState.platform ?: "",
                    showTransfer = fastCasinoGameState.isUserLoggedIn,
                    onTransferClick = {
                        accountViewModel.getBalance()
                        accountViewModel.setShowTransferDialog(true)
                    },
                    onSearchClick = { onSearchClick() },
                    onCloseClick = { onClose() },
                    onPlayForRealClick = { onPlayForRealClick() })

                WebView(
                    gameUrl = fastCasinoGameState.gameUrl,
                    headers = fastCasinoGameState.headers,
                )
            }
        }
    }

    @Composable
    private fun WebView(
        gameUrl: String,
        headers: HashMap<String, String>,
    ) {
        // remember keeps the field's client across recompositions, so the update block never swaps
        // it.
        val client = remember { webViewClient }
        // The factory runs each time this AndroidView enters composition; it builds the view on
        // the application context and stores it in the field used by the lifecycle callbacks and
        // the client.
        AndroidView(factory = { context: Context ->
            android.webkit.WebView(context.applicationContext).also { view ->
                webView = view
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Turns on JavaScript, DOM storage, database storage, wide viewport, overview
                // mode, file access, plugins and script-opened windows.
                view.settings.apply {
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    allowFileAccess = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    databaseEnabled = true
                    pluginState = WebSettings.PluginState.ON
                    javaScriptCanOpenWindowsAutomatically = true
                }
                view.webViewClient = client
                view.webChromeClient = WebChromeClient()
                // Only the URL and the header names are logged; header values are left out.
                Log.i("FAST CASINO", "Loading game with url: $gameUrl")
                Log.i("FAST CASINO", "Loading game with headers: ${headers.keys}")
                // The tag records which URL this view has loaded, for the comparison in update.
                view.tag = gameUrl
                view.loadUrl(gameUrl, headers)
                // Undoes a pauseTimers left over from onPause or from an earlier exit URL, since
                // those timers are shared by all WebViews in the process.
                webView?.resumeTimers()
            }
        },
            modifier = Modifier.fillMaxSize(), update = { view ->
                if (view.tag != gameUrl) {
                    // update runs on recomposition and reloads only when the URL changes. Example:
                    // the tag holds "" from the loading state and gameUrl becomes the fetched URL,
                    // so it loads once; later recompositions with the same URL do not reload.
                    view.tag = gameUrl
                    view.loadUrl(gameUrl, headers)
                }
            })
    }

    /**
     * Game name and provider take the left 60 percent of the width, the action icons the right 40
     * percent.
     */
    @Composable
    fun Header(
        showPlayForReal: Boolean,
        gameName: String,
        gameProvider: String,
        showTransfer: Boolean,
        onTransferClick: () -> Unit,
        onSearchClick: () -> Unit,
        onCloseClick: () -> Unit,
        onPlayForRealClick: () -> Unit,
    ) {
        // Vertical padding is added only in real play, where the left real play icon, with its own
        // padding, is absent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary)
                .then(if (showPlayForReal) Modifier.padding(vertical = 8.dp) else Modifier.padding(0.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shown only in demo mode; tapping it goes through onPlayForRealClick.
                if (!showPlayForReal)
                    Image(
                        painterResource(R.drawable.ic_casino_header_real_play),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable { onPlayForRealClick() }
                    )

                // The 8 dp start padding stands in for the space the real play icon takes in demo
                // mode.
                Column(
                    modifier = Modifier.then(
                        if (showPlayForReal) Modifier.padding(start = 8.dp) else Modifier.padding(0.dp)
                    )
                ) {
                    Text(
                        text = gameName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Provider line, dimmed to 60 percent opacity under the game name.
                    Text(
                        text = gameProvider,
                        modifier = Modifier.alpha(0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // Search and close are always shown; transfer only when showTransfer is true.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showTransfer)
                    Image(painter = painterResource(id = R.drawable.ic_casino_header_transfer),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable { onTransferClick() })
                Image(painter = painterResource(R.drawable.ic_casino_header_search),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { onSearchClick() })
                Image(painter = painterResource(R.drawable.ic_casino_header_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .clickable { onCloseClick() })
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Does nothing while webView is still null.
        webView?.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView's back/forward list goes into the same bundle as the activity state.
        webView?.saveState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Pauses shared JavaScript timers and this view's own processing; onResume reverses both.
        webView?.pauseTimers()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
        webView?.onResume()
    }

    /**
     * Destroy webview section
     */
    override fun onDestroy() {
        // The cleanup runs before super.onDestroy. The plain WebViewClient replaces the exit-URL
        // client, so nothing calls finish during teardown. The view is then emptied and destroyed,
        // and the field is cleared so later callbacks see null.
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

    /**
     * Companion functions can call the activity's private members, which is how the screen content
     * classes reach view models and composables that stay private.
     */
    companion object {

        /**
         * The activity's view models, for the screen content classes built around it.
         */
        internal fun getFastCasinoGameViewModelOf(activity: FastCasinoGameActivity): FastCasinoGameViewModel =
            activity.fastCasinoGameViewModel

        internal fun getAccountViewModelOf(activity: FastCasinoGameActivity): AccountViewModel =
            activity.accountViewModel

        internal fun getUserVerificationViewModelOf(activity: FastCasinoGameActivity): UserVerificationViewModel =
            activity.userVerificationViewModel

        /**
         * The game screen with its header, for the screen content classes.
         */
        @Composable
        internal fun renderContentStatic(
            activity: FastCasinoGameActivity,
            modifier: Modifier,
            state: FastCasinoGameViewState,
            showSearchScreen: () -> Unit,
            showClosingScreen: () -> Unit,
            playForReal: () -> Unit
        ) {
            // Calls the private MainContent directly; the three callbacks become the search, close
            // and play-for-real actions.
            activity.MainContent(modifier, state, showSearchScreen, showClosingScreen, playForReal)
        }

        /**
         * Starts a game on the activity, for the screen content classes; closeAction launches login
         * when real play needs it.
         */
        internal fun startGameStatic(
            activity: FastCasinoGameActivity,
            isUserLoggedIn: Boolean,
            mId: String,
            pId: String,
            name: String,
            image: String,
            playForReal: Boolean,
            closeAction: () -> Unit
        ) {
            // closeAction is passed on as the login launcher, which startGame calls only when real
            // play is asked for without a login.
            activity.startGame(isUserLoggedIn, mId, pId, name, image, playForReal, closeAction)
        }

        /**
         * Launches the activity with the given game extras
         */
        @JvmStatic
        fun launch(
            activity: Context,
            mobileId: String = "",
            platform: String = "",
            gameName: String = "",
            gameImage: String = "",
            playForReal: Boolean = false
        ) {
            // Unset arguments become empty strings and false. The game is described entirely by
            // these extras, which the dialogs read back with the same keys.
            val extras = Bundle().apply {
                putString("com.cydedor.fastcasino.GAME_ID_EXTRA", mobileId)
                putString("com.cydedor.fastcasino.PLATFORM_EXTRA", platform)
                putString("com.cydedor.fastcasino.GAME_NAME_EXTRA", gameName)
                putString("com.cydedor.fastcasino.GAME_IMAGE_EXTRA", gameImage)
                putBoolean("com.cydedor.fastcasino.PLAY_FOR_REAL_EXTRA", playForReal)
            }
            activity.startActivity(Intent(activity, FastCasinoGameActivity::class.java).apply {
                putExtras(extras)
            })
        }
    }
}


/**
 * Same literal as the NavHost start destination, so navigating with this constant reaches the
 * existing game route.
 */
const val MAIN_FAST_CASINO_GAME_SCREEN_ROUTE = "main_fast_casino_game_route"
