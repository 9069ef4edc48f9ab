/*
 * Builds the Compose content of FastCasinoGameActivity. It collects the game and transfer view
 * states, and its LaunchedEffects start the game and login. Overlays are drawn through
 * renderOverlaysStatic, and a local flag decides whether a small deposit/verification navigation
 * graph is shown. Login runs in another activity through a result launcher. The game state's
 * loginLaunched flag is set before launching and cleared in the result handler, so further
 * launches are skipped while one is pending.
 */
package com.cydedor.fastcasino

import com.cydedor.fastcasino.FastCasinoGameActivity.Companion.getUserVerificationViewModelOf
import com.cydedor.fastcasino.FastCasinoGameActivity.Companion.getAccountViewModelOf
import com.cydedor.fastcasino.FastCasinoGameActivity.Companion.getFastCasinoGameViewModelOf
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import kotlinx.coroutines.flow.update

internal class GameNavContent(private val activity: FastCasinoGameActivity) {

    companion object {
        private fun State<FastCasinoGameViewState>.gameStateValue() = this.value
        private fun State<TransferViewState>.transferStateValue() = this.value
        private fun FastCasinoGameActivity.closeActivity() = finish()

        /**
         * Writing the remembered state triggers recomposition, which adds or removes the NavHost
         * in renderContent.
         */
        private fun FastCasinoGameActivity.updateShowDeposit(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Route strings here must match the NavHost startDestination and the navigate call
         * exactly. Back from the deposit list clears the flag, removing the whole host, instead of
         * popping an entry.
         */
        private fun FastCasinoGameActivity.registerNavGraph(
            navController: androidx.navigation.NavHostController,
            showDeposit: MutableState<Boolean>,
            builder: androidx.navigation.NavGraphBuilder
        ) {
            builder.composable("DEPOSIT_LIST_SCREEN") {
                com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.DepositScreensNavigation(
                    launchVerification = { navController.navigate("NOT_VERIFIED_SCREEN_ROUTE") },
                    onBackClick = { updateShowDeposit(showDeposit, false) }
                )
            }
            builder.composable("upload_user_document_screen") {
                com.cydedor.commonui.ui.screens.account.verification.upload.UploadDocumentScreen(
                    { navController.popBackStack() },
                    getUserVerificationViewModelOf(this@registerNavGraph)
                )
            }
            builder.composable("NOT_VERIFIED_SCREEN_ROUTE") {
                com.cydedor.commonui.ui.screens.account.verification.NotVerifiedScreen(navController)
            }
        }

        /**
         * Reading the value during composition subscribes renderContent to changes of the flag.
         */
        private fun getShowDeposit(state: MutableState<Boolean>) = state.value

        /**
         * A true "playGame" extra creates a new session key and clears the demo-to-real flag.
         * Otherwise, a user who came from demo is switched back to demo play; any other case, such
         * as a cancel with null data, finishes the activity. For example, with no data and
         * fromDemoToPlayForReal false, the activity finishes. loginLaunched is reset in every
         * branch.
         */
        private fun FastCasinoGameActivity.onLoginResult(
            fastCasinoGameState: State<FastCasinoGameViewState>,
            result: androidx.activity.result.ActivityResult
        ) {
            if (result.data?.getBooleanExtra("playGame", false) == true) {
                getFastCasinoGameViewModelOf(this).createOmegaSessionKey()
                getFastCasinoGameViewModelOf(this).setFromDemoToPlayForReal(false)
            } else if (fastCasinoGameState.gameStateValue().fromDemoToPlayForReal) {
                getFastCasinoGameViewModelOf(this).setPlayForReal(false)
                getFastCasinoGameViewModelOf(this).setFromDemoToPlayForReal(false)
            } else {
                finish()
            }
            getFastCasinoGameViewModelOf(this).setLoginLaunched(false)
        }

        private fun FastCasinoGameActivity.launchLogin(
            loginLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
            fastCasinoGameState: State<FastCasinoGameViewState>
        ) {
            // The flag is set before launching, so repeated calls from the effect or overlay
            // during one pending login start nothing new.
            if (fastCasinoGameState.gameStateValue().loginLaunched.not()) {
                getFastCasinoGameViewModelOf(this).setLoginLaunched(true)
                // Blur the theme while the login screen is shown
                MozzartTheme.blur.update { true }
                val intent = Intent(this, LogInActivity::class.java)
                // SINGLE_TOP reuses the login activity if it is already on top of the task.
                intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                loginLauncher.launch(intent)
            }
        }
    }

    @Composable
    fun renderContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        val fastCasinoGameState = getFastCasinoGameViewModelOf(activity).fastCasinoGameViewState.collectAsStateWithLifecycle()
        val transferState = getAccountViewModelOf(activity).transferViewState.collectAsStateWithLifecycle()
        // remember keeps the flag across recompositions but not across activity recreation, where
        // it starts false again.
        val showDepositScreen = remember { mutableStateOf(false) }

        // Blurs the main content while the closing screen is showing.
        val shadowContent = if (fastCasinoGameState.gameStateValue().showClosingScreen) Modifier.blur(120.dp) else Modifier
        // The callback captures the State object rather than a value, so onLoginResult reads the
        // state current when the result arrives.
        val loginLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activity.onLoginResult(fastCasinoGameState, result)
        }

        // Shared by the frame-URL effect and the overlay's onLoad, so both go through the same
        // loginLaunched guard.
        val launchLogin = { activity.launchLogin(loginLauncher, fastCasinoGameState) }

        val context = LocalContext.current
        val view = LocalView.current
        val focusManager = LocalFocusManager.current
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // These values are effect keys, and reading them here recomposes on change.
        val showTransferDialog = transferState.transferStateValue().showTransferDialog
        val showSearchScreen = fastCasinoGameState.gameStateValue().showSearchScreen
        val loginLaunched = fastCasinoGameState.gameStateValue().loginLaunched

        // Drops the focus and hides the keyboard when a dialog, the search or the login changes
        LaunchedEffect(showTransferDialog, showSearchScreen, loginLaunched) {
            // Runs on first composition and whenever any key changes. It acts only if the keyboard
            // is accepting text.
            if (imm.isAcceptingText) {
                view.requestFocus()
                focusManager.clearFocus()
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // The Unit key runs this once per composition entry. setUrls gets true for any game id but
        // "aviator", including a missing extra, since null != "aviator".
        LaunchedEffect(Unit) {
            getFastCasinoGameViewModelOf(activity).setUrls(
                activity.intent.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA") != "aviator"
            )
            getFastCasinoGameViewModelOf(activity).alignParameters(
                activity.intent.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA"),
                activity.intent.getStringExtra("com.cydedor.fastcasino.PLATFORM_EXTRA"),
                activity.intent.getStringExtra("com.cydedor.fastcasino.GAME_NAME_EXTRA"),
                activity.intent.getStringExtra("com.cydedor.fastcasino.GAME_IMAGE_EXTRA"),
                activity.intent.getBooleanExtra("com.cydedor.fastcasino.PLAY_FOR_REAL_EXTRA", false)
            )
        }

        // Restarts when isOmegaValid or frameUrl changes, and does nothing while frameUrl is
        // empty. Play-for-real with no logged-in user launches login instead of loading. For
        // example, playForReal true and isUserLoggedIn false leads to launchLogin. The login
        // result's playGame branch then creates the session key again.
        LaunchedEffect(fastCasinoGameState.gameStateValue().isOmegaValid, fastCasinoGameState.gameStateValue().frameUrl) {
            if (fastCasinoGameState.gameStateValue().frameUrl.isNotEmpty()) {
                getFastCasinoGameViewModelOf(activity).createOmegaSessionKey()
                if (fastCasinoGameState.gameStateValue().playForReal) {
                    if (fastCasinoGameState.gameStateValue().isUserLoggedIn) {
                        getFastCasinoGameViewModelOf(activity).getUrl()
                        getFastCasinoGameViewModelOf(activity).setShowOpeningScreen(false)
                    } else {
                        launchLogin()
                    }
                } else {
                    getFastCasinoGameViewModelOf(activity).getUrl()
                    getFastCasinoGameViewModelOf(activity).setShowOpeningScreen(false)
                }
            }
        }

        // Passes the current value snapshots; the callbacks close the activity, launch login or
        // set the deposit flag.
        activity.renderOverlaysStatic(
            shadowModifier = shadowContent,
            fastCasinoGameState = fastCasinoGameState.gameStateValue(),
            transferState = transferState.transferStateValue(),
            onClose = { activity.closeActivity() },
            onLoad = { launchLogin() },
            onShowDeposit = { activity.updateShowDeposit(showDepositScreen, it) }
        )

        // The navController is remembered inside this branch. Hiding and reshowing the deposit
        // screens therefore builds a fresh controller at DEPOSIT_LIST_SCREEN.
        if (getShowDeposit(showDepositScreen)) {
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = "DEPOSIT_LIST_SCREEN",
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MozzartAppTheme.colors.primary
                    ),
                builder = {
                    activity.registerNavGraph(navController, showDepositScreen, this)
                }
            )
        }
    }
}
