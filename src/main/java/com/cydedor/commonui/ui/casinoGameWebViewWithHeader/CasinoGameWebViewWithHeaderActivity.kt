/*
 * Hosts a casino game in a WebView under a native header, with Compose bottom sheets for quest
 * progress, transfers, search and quest notifications. ScreenContent drives it: loadGame stores
 * the ids from the caller and asks casinoGameViewModel for the game and its URL, renderScreen
 * builds a two-route NavHost plus the sheets, and renderCasinoGame places the header above
 * renderWebView once the view state stops loading. The created WebView is kept in webView so the
 * lifecycle overrides can pause, resume, save, restore and destroy it, and so the URL filter can
 * stop it before finishing. Callbacks passed to launch live in companion fields shared by every
 * instance.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.annotation.SuppressLint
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
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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
import com.cydedor.data.repository.casino.data.CasinoGame
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Route names for the NavHost in renderScreen, which writes these same strings as literals, so
 * renaming one here means changing the literal there as well.
 */
const val OPEN_CASINO_GAME_SCREEN_ROUTE = "open_casino_game_route"

const val MAIN_CASINO_GAME_SCREEN_ROUTE = "main_casino_game_route"

/**
 * Marked as a Hilt entry point so Hilt can inject into this activity.
 */
@AndroidEntryPoint
class CasinoGameWebViewWithHeaderActivity : Hilt_CasinoGameWebViewWithHeaderActivity() {

    /**
     * Activity-scoped view models, created lazily on first access and kept across configuration
     * changes by the activity's ViewModelStore.
     */
    internal val accountViewModel: AccountViewModel by viewModels()
    internal val casinoGameViewModel: CasinoGameWithHeaderViewModel by viewModels()
    internal val userVerificationViewModel: UserVerificationViewModel by viewModels()

    /**
     * Ids from the latest loadGame call; platform is read again later by loadGameFromCasinoGame,
     * and a non-null casinoGameId is what lets renderCasinoGame show the header.
     */
    private var casinoGameId : String? = null
    private var mobileId : String? = null
    private var platform: String? = null
    /**
     * Set when renderWebView creates the view and cleared in onDestroy; every use goes through ?.
     * because it is null before the first composition and after destruction.
     */
    internal var webView: WebView? = null

    /**
     * Stores the ids before anything else, since loadGameFromCasinoGame and renderCasinoGame read
     * them later, then requests the URL only when both mobile id and platform are non-null, and
     * loads the game record only when the id is non-null. Example: mId null, pId set and id "42"
     * loads only the game record, and no URL is requested here; loadGameFromCasinoGame can request
     * it later from the game's own mobile id.
     */
    internal fun loadGame(
        mId: String?,
        pId: String?,
        id: String?,
        isLatestWin: Boolean
    ) {

        casinoGameId = id
        mobileId = mId
        platform = pId

        if(mobileId != null && platform != null) {
            casinoGameViewModel.getUrl(mobileId.toString(), platform.toString())
        }

        casinoGameId?.let {
            casinoGameViewModel.loadCasinoGame(it, isLatestWin)
        }
    }

    /**
     * Depends on platform from an earlier loadGame call: with platform still null no URL is
     * requested, whatever the game holds. A null or empty stored mobile id is replaced by
     * game?.mobileId, so a null game leaves mId null and the call does nothing.
     */
    internal fun loadGameFromCasinoGame(game : CasinoGame?) {
        // Falls back to the game's own mobile id when none was passed in
        val mId = if(mobileId.isNullOrEmpty()) game?.mobileId else mobileId
        if(mId != null && platform != null) {
            casinoGameViewModel.getUrl(mId.toString(), platform.toString())
        }

    }

    /**
     * Builds the whole screen: a NavHost whose start route shows the game card and whose second
     * route shows the header with the game, plus dialogs and sheets switched on by view-state
     * flags. All four bottom sheets use the single sheetState created here, so they share one
     * expansion state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun renderScreen(
        modifier: Modifier,
        state: CasinoGameWithHeaderViewState,
        forRealState: TransferViewState,
        closeScreen: () -> Unit,
        toggleFavoritesCallback: (CasinoGame) -> Unit,
        launchLoginActivity: () -> Unit,
        playForRealCallback: (navigateAfter: Boolean) -> Unit,
        navigateToQuest: () -> Unit
    ) {
        val navController = rememberNavController()
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        NavHost(navController, startDestination = "open_casino_game_route") {
            // The game's card (play for real or demo), then the game below its header.
            composable("open_casino_game_route") {
                with(GameScreenContent(state, closeScreen, toggleFavoritesCallback,
                    this@CasinoGameWebViewWithHeaderActivity, navController, launchLoginActivity)) { renderGameScreen(it) }
            }
            // Only this route receives the caller's modifier; it is built with the animated
            // composable helper instead of plain composable.
            createAnimatedComposable("main_casino_game_route") {
                with(HeaderContent(this@CasinoGameWebViewWithHeaderActivity, modifier, state, navController,
                    launchLoginActivity)) { renderHeader(it) }
            }
        }

        // While showClosingScreen is true a dialog with a progress view is shown; its effect runs
        // once each time the content enters composition, popping the nav stack first and then
        // calling closeScreen.
        AnimatedDialog(state.showClosingScreen) {
            ProgressView()
            LaunchedEffect(Unit) {
                navController.popBackStack()
                closeScreen()
            }
        }

        // Both conditions must hold, so the flag alone opens nothing while questProgress is null;
        // dismissing the sheet clears the flag in the view model.
        if (state.showQuestProgress && state.questProgress != null) {
            ModalBottomSheet(
                onDismissRequest = {casinoGameViewModel.showQuestProgress(false) },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentSize(),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                with(QuestProgressSheetContent(state, this@CasinoGameWebViewWithHeaderActivity, navigateToQuest)) {
                    renderQuestProgressSheet()
                }
            }
        }

        // Driven by the account view model's transfer state rather than the game state; choosing
        // deposit calls playForRealCallback(true) before the sheet flag is cleared.
        if (forRealState.showTransferDialog) {
            ModalBottomSheet(
                onDismissRequest = {accountViewModel.setShowTransferDialog(false) },
                modifier = Modifier.fillMaxHeight(),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                TransferBottomSheet(
                    accountViewModel,
                    onDepositClick = {
                        playForRealCallback(true)
                        accountViewModel.setShowTransferDialog(false)
                    }
                )
            }
        }

        // Dismissing search clears the searching flag as well as the visibility flag, so the next
        // open starts in a non-searching state.
        if (state.showSearchScreen) {
            ModalBottomSheet(
                onDismissRequest = {
                    casinoGameViewModel.setIsSearching(false)
                    casinoGameViewModel.setShowSearchScreen(false)
                },
                modifier = Modifier.fillMaxHeight(),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                SearchSheetContent(state, this@CasinoGameWebViewWithHeaderActivity, navController).ModalSheetContent(this)
            }
        }

        // Composed on every pass rather than behind a flag; dismissing it logs the user out, and a
        // successful login is reported to the callback object built over casinoGameViewModel.
        IndependentAuthenticationDialog(
            onDismissClick = { accountViewModel.logoutUser() },
            goToLogin = launchLoginActivity,
            loginSuccessfulCallback = OmegaSessionKeyReference(casinoGameViewModel)
        )

        // Top inset of the display cutout, read on every composition, so the notification sheet's
        // content starts below the cutout.
        val topPadding = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()
        if (state.showQuestNotificationDialog) {
            ModalBottomSheet(
                onDismissRequest = {casinoGameViewModel.hideQuestNotificationDialog() },
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = topPadding),
                sheetState = sheetState,
                containerColor = MozzartAppTheme.colors.secondary,
                contentColor = MozzartAppTheme.colors.secondary
            ) {
                with(QuestNotificationSheet(state, this@CasinoGameWebViewWithHeaderActivity, navigateToQuest)) {
                    renderQuestNotificationSheet()
                }
            }
        }
    }


    /**
     * Keeps the screen awake while composed and shows only a progress view until loading ends, so
     * the WebView is not created before then. The header needs casinoGameId to be set; that is a
     * plain field rather than snapshot state, so a change to it appears on the next recomposition
     * the view state triggers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    internal fun renderCasinoGame(
        modifier: Modifier,
        state: CasinoGameWithHeaderViewState,
        showSearchScreenCallback: () -> Unit,
        closeScreen: () -> Unit,
        playForRealCallback: () -> Unit
    ) {

        KeepScreenOn()

        if (state.isLoading) {
            ProgressView()
        } else {
            Column(modifier = modifier.fillMaxSize()) {

                casinoGameId?.let {
                    // Example: quests available but game null gives false, because null == true
                    // fails.
                    val questVault = state.isQuestAvailable && state.game?.isQuest == true
                    // Favourite toggling and the two quest-reload callbacks come from the
                    // companion fields set by the last launch call; a transfer click requests the
                    // balance before setting the flag that opens the transfer sheet.
                    CasinoGameHeader(
                        questVault,
                        state.questProgress,
                        state.playForReal,
                        state.game,
                        state.isUserLoggedIn,
                        toggleFavorite = toggleFavoriteCallback,
                        onFavoriteClick = FavoriteClickFunction(casinoGameViewModel),
                        onTransferClick = {
                            accountViewModel.getBalance()
                            accountViewModel.setShowTransferDialog(true)
                        },
                        onSearchClick = { showSearchScreenCallback() },
                        onCloseClick = { closeScreen() },
                        onPlayForRealClick = { playForRealCallback() },
                        startSocket = StartSocketFunction(casinoGameViewModel),
                        showQuestProgress = QuestProgressFunction(casinoGameViewModel),
                        setReloadQuestProgress = setReloadQuestProgressCallback,
                        setReloadQuestLobby = setReloadQuestLobbyCallback
                    )
                }

                // Last child of the column, so the WebView takes the space left below the header.
                renderWebView(gameUrl = state.gameUrl, headers = state.headers,)
            }
        }

    }

    /**
     * One client object per activity, handed to the WebView through renderWebView. On any SSL
     * error it cancels the request, so that load stops instead of proceeding.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        // Navigating to one of these pages means the player left the game, so the screen is closed
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request skips both checks and returns false, letting the WebView load
            // normally.
            request?.let {
                // Full-string equality is used for the first four entries and prefix matching for
                // the rest, so the first four only match when the URL is exactly that string, with
                // no trailing slash, path or query.
                if (it.url.toString() == "https://casino.operator.example/ps/mobile/www.operator-ro.example" ||
                    it.url.toString() == "https://casino.operator.example/ps/mobile/MobileHome.action" ||
                    it.url.toString() == "https://beta.operator.example/sr/kazino" ||
                    it.url.toString() == "https://casinoba.operator.example/ps/mobile/www.operator-ro.example" ||
                    it.url.toString().startsWith("https://partner-brand.example/") ||
                    it.url.toString().startsWith("https://demo.omegasys.eu/") ||
                    it.url.toString().startsWith("http://undefined/") ||
                    it.url.toString().startsWith("https://www.operator.example/sr/kazino#/") ||
                    it.url.toString().startsWith("https://nrgs-b2b.greentube.com/Nrgs/B2B/Web/OperatorSrb/V5/Redirect?url=null") ||
                    it.url.toString().startsWith("https://www.operator.example/404") ||
                    it.url.toString().startsWith("https://www.operator.example/sr") ||
                    it.url.toString().startsWith("http://www.operator.example/sr/casino") ||
                    it.url.toString().startsWith("https://www.operator.example/sr/kazino-uzivo")
                ) {
                    // Exit pages: loading is stopped and timers paused before the activity
                    // finishes. pauseTimers acts on every WebView in the process, which is why
                    // renderWebView and onResume call resumeTimers.
                    webView?.stopLoading()
                    webView?.pauseTimers()
                    finish()
                    // Returning true cancels the navigation itself, so the exit page is never
                    // rendered.
                    return true
                }
                // Exact site roots only finish the activity, without stopping the WebView first;
                // the same host with any path after the slash is not matched here.
                if (it.url.toString() == "https://casino.operator.example/" ||
                    it.url.toString() == "https://casinoba.operator.example/" ||
                    it.url.toString() == "https://casinoro.operator.example/" ||
                    it.url.toString() == "https://srbps.operator.example/"
                ) {
                    finish()
                    return true
                }
            }
            // Any other URL is loaded by the WebView itself.
            return false
        }
    }

    /**
     * Creates the WebView once through AndroidView and afterwards reloads only when the URL
     * changes, using the view's tag to hold the last loaded URL. Example: gameUrl moves from A to
     * B, update sees tag A, stores B and loads B with the current headers; later recompositions
     * with B do nothing.
     */
    @Composable
    private fun renderWebView(gameUrl : String, headers: HashMap<String, String>) {

        // Remembered so the factory gets the same client object on every recomposition.
        val client = remember { webViewClient }

        AndroidView(
            factory = { context ->
                WebView(context.applicationContext).apply {
                    // Published to the activity field so the lifecycle overrides and the URL
                    // filter can reach this view.
                    webView = this
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // Wide viewport with overview mode fits the page to the view width;
                    // JavaScript, DOM storage and automatic window opening are turned on for the
                    // game page.
                    settings.loadWithOverviewMode = true
                    settings.javaScriptEnabled = true
                    settings.allowFileAccess = true
                    settings.domStorageEnabled = true
                    settings.useWideViewPort = true
                    settings.databaseEnabled = true
                    settings.pluginState = WebSettings.PluginState.ON
                    settings.javaScriptCanOpenWindowsAutomatically = true

                    webViewClient = client
                    webChromeClient = WebChromeClient()
                    // Only header names are logged, never their values.
                    Log.i("CASINO","Loading game with url: $gameUrl")
                    Log.i("CASINO","Loading game with headers: ${headers.keys}")
                    // Headers are sent with this first load; the update block reloads, with the
                    // same headers, only when gameUrl changes.
                    tag = gameUrl
                    loadUrl(gameUrl, headers)
                    // Undoes a process-wide pauseTimers left by an earlier exit-page finish, which
                    // would otherwise keep this game's page timers stopped.
                    webView?.resumeTimers()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { web ->
                if (web.tag != gameUrl) {
                    // The tag is updated before loading, so the next recomposition with the same
                    // URL skips the reload.
                    web.tag = gameUrl
                    web.loadUrl(gameUrl, headers)
                }
            }
        )
    }

    /**
     * All UI comes from ScreenContent under the app theme; nothing is loaded here, the game load
     * being left to ScreenContent's effects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MozzartAppTheme {
                ScreenContent(this)
            }
        }
    }

    /**
     * Swaps in a plain client and drops the chrome client before destroy, so late navigation
     * callbacks no longer reach this activity's URL filter, then nulls the field so later ?. calls
     * do nothing.
     */
    override fun onDestroy() {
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
     * Pauses timers for every WebView in the process as well as this view's own work; onResume
     * reverses both.
     */
    override fun onPause() {
        super.onPause()
        webView?.pauseTimers()
        webView?.onPause()
    }

    /**
     * Restores the WebView's state only if the view already exists; otherwise nothing is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView?.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
        webView?.onResume()
    }

    /**
     * Adds the WebView's back and forward state to the same bundle the activity saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    companion object {

        /**
         * Stores the four callbacks in companion fields before starting the activity, so the new
         * instance reads them through the getters; they do not travel in the Intent, and a later
         * launch call replaces them for every instance. The ids go as extras, mobileId under the
         * GAME_ID key and id under the ID key; id defaults to "0" and isLatestWin to false.
         */
        @JvmStatic
        fun launch(
            activity : Context,
            mobileId: String = "",
            platform: String = "",
            id: String = "0",
            isLatestWin: Boolean = false,
            toggleFavorite: (CasinoGame) -> Unit = {},
            navigateToQuest: () -> Unit,
            setReloadQuestLobby: () -> Unit,
            setReloadQuestProgress: () -> Unit,
        ) {
            val bundle = Bundle().apply {
                putString("com.cydedor.casino.GAME_ID_EXTRA", mobileId)
                putString("com.cydedor.casino.PLATFORM_EXTRA", platform)
                putString("com.cydedor.casino.ID_EXTRA", id)
                putBoolean("com.cydedor.casino.LATEST_WIN_EXTRA", isLatestWin)

            }
            setToggleFavorite(toggleFavorite)
            setNavigateToQuest(navigateToQuest)
            setSetReloadQuestLobby(setReloadQuestLobby)
            setSetReloadQuestProgress(setReloadQuestProgress)
            with(Intent(activity, CasinoGameWebViewWithHeaderActivity::class.java)) {
                putExtras(bundle)
                activity.startActivity(this)
            }
        }

        /**
         * Start as no-ops, so a getter called before any launch returns a callback that does
         * nothing.
         */
        private var toggleFavoriteCallback: (game: CasinoGame) -> Unit = {}

        private var navigateToQuestCallback: () -> Unit = {}

        private var setReloadQuestLobbyCallback: () -> Unit = {}

        private var setReloadQuestProgressCallback: () -> Unit = {}

        fun setToggleFavorite(callback: (game: CasinoGame) -> Unit) {
            toggleFavoriteCallback = callback
        }

        fun getToggleFavorite(): (game: CasinoGame) -> Unit = toggleFavoriteCallback

        fun setNavigateToQuest(callback: () -> Unit) {
            navigateToQuestCallback = callback
        }

        fun getNavigateToQuest(): () -> Unit = navigateToQuestCallback

        fun setSetReloadQuestLobby(callback: () -> Unit) {
            setReloadQuestLobbyCallback = callback
        }

        fun getSetReloadQuestLobby(): () -> Unit = setReloadQuestLobbyCallback

        fun setSetReloadQuestProgress(callback: () -> Unit) {
            setReloadQuestProgressCallback = callback
        }

        fun getSetReloadQuestProgress(): () -> Unit = setReloadQuestProgressCallback

    }

}
