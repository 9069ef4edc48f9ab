/*
 * Composes the casino game activity's content: it collects the game and account view states with
 * lifecycle awareness, sets up the login launcher, and runs three effects that hide the keyboard,
 * load the game from the Intent and fetch the game URL. The screen itself comes from
 * renderScreenOf, with login, deposit and favourite callbacks wired here, and a local flag shows a
 * deposit NavHost after it. State is read through the State holders at call time, so callbacks
 * such as the login result see the latest values, not those of the composition that created them.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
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
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import kotlinx.coroutines.flow.update

@Composable
internal fun ScreenContent(
    activity: CasinoGameWebViewWithHeaderActivity,
) {
    val casinoGameViewModel = casinoGameViewModelOf(activity)
    val casinoGameViewState = casinoGameViewModel.casinoGameViewState.collectAsStateWithLifecycle()
    
    val accountViewModel = accountViewModelOf(activity)
    val transferViewState = accountViewModel.transferViewState.collectAsStateWithLifecycle()

    val showDepositList = remember { mutableStateOf(false) }

    // Blur the game while the closing screen is shown
    val modifier = if (casinoGameStateOf(casinoGameViewState).showClosingScreen) {
        Modifier.blur(100.dp)
    } else {
        Modifier
    }

    // Login result: with playGame true, a session key is created and play-for-real is switched on
    // only if the demo-to-real flag was set, and that flag is then cleared. Any other result
    // finishes the activity unless already playing for real, in which case play-for-real is
    // switched off. Example: login cancelled from demo gives null data and playForReal false, so
    // the activity finishes. loginLaunched is cleared on every path, so launchLogin works again.
    val loginLauncher = rememberLauncherForActivityResult(StartActivityForResult()) {
        val intent = it.data

        if (intent != null && intent.getBooleanExtra("playGame", false)) {
            casinoGameViewModelOf(activity).createOmegaSessionKey()

            if (casinoGameStateOf(casinoGameViewState).fromDemoToPlayForReal) {
                casinoGameViewModelOf(activity).setPlayForReal(true)
            }
            casinoGameViewModelOf(activity).setFromDemoToPlayForReal(false)
        } else {
            if (!casinoGameStateOf(casinoGameViewState).playForReal) {
                activity.finish()
            } else {
                casinoGameViewModelOf(activity).setPlayForReal(false)
                casinoGameViewModelOf(activity).setFromDemoToPlayForReal(false)
            }
        }
        casinoGameViewModelOf(activity).setLoginLaunched(false)

    }

    // Guarded by loginLaunched, so repeated taps start at most one login activity until the result
    // clears the flag; it also sets the theme-wide blur flag before launching.
    val launchLogin = {
        if (!casinoGameStateOf(casinoGameViewState).loginLaunched) {
            casinoGameViewModelOf(activity).setLoginLaunched(true)
            MozzartTheme.blur.update { true }

            val intent = Intent(activity, LogInActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            loginLauncher.launch(intent)
        }
    }

    val context = LocalContext.current

    val view = LocalView.current

    val focusManager = LocalFocusManager.current

    // InputMethodManager from the composition's context, handed to the keyboard effect below.
    val inputManager = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager

    // Restarts whenever the transfer sheet, the search sheet or the login flag changes; the State
    // holders are passed in so the coroutine reads current values.
    LaunchedEffect(
        key1 = transferStateOf(transferViewState).showTransferDialog,
        key2 = casinoGameStateOf(casinoGameViewState).showSearchScreen,
        key3 = casinoGameStateOf(casinoGameViewState).loginLaunched
    ) {
        HideKeyboardCoroutine(
            focusManager = focusManager,
            inputMethodManager = inputManager,
            view = view,
            transferState = transferViewState,
            screenState = casinoGameViewState
        )()
    }

    // Runs once when ScreenContent first enters composition.
    LaunchedEffect(key1 = Unit) {
        LoadGameFromIntentCoroutine(activity)()
    }

    // Rerun each time the keyed view-state flag changes, and given launchLogin along with the
    // state holder.
    LaunchedEffect(key1 = casinoGameStateOf(casinoGameViewState).isOmegaValid) {
        LoadGameUrlCoroutine(activity, launchLogin, casinoGameViewState)()
    }

    // Kept across recompositions so the screen gets a stable callback
    val showDeposit = remember { { show: Boolean -> setShowDeposit(showDepositList, show) } }

    renderScreenOf(
        activity = activity,
        scaffoldModifier = modifier
            .padding(WindowInsets.ime.asPaddingValues()),
        gameViewState = casinoGameStateOf(casinoGameViewState),
        transferViewState = transferStateOf(transferViewState),
        closeGame = { activity.finish() },
        toggleFavorite = CasinoGameWebViewWithHeaderActivity.getToggleFavorite(),
        requestLogin = launchLogin,
        navigateToDeposit = showDeposit,
        navigateToQuest = CasinoGameWebViewWithHeaderActivity.getNavigateToQuest()
    )

    // The controller is remembered inside this branch, so closing and reopening the deposit
    // overlay starts again at DEPOSIT_LIST_SCREEN.
    if (showDepositValue(showDepositList)) {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "DEPOSIT_LIST_SCREEN",
            modifier = Modifier.fillMaxWidth().background(MozzartAppTheme.colors.primary),
            builder = depositNavGraph(
                navController = navController,
                depositListNav = showDepositList,
                activity = activity
            )
        )
    }

}

/**
 * Reads State.value when called; lambdas use these helpers so they observe the latest emitted
 * state.
 */
private fun casinoGameStateOf(
    casinoGameViewStateState: State<CasinoGameWithHeaderViewState>
) = casinoGameViewStateState.value

private fun transferStateOf(
    transferViewStateState: State<TransferViewState>
) = transferViewStateState.value

private fun setShowDeposit(
    depositListNav: MutableState<Boolean>,
    value: Boolean
) {
    depositListNav.value = value
}

/**
 * Builds the deposit graph; the start destination set in ScreenContent must be one of these
 * routes, and DepositNavigationContent gets the overlay flag itself.
 */
private fun depositNavGraph(
    navController: NavHostController,
    depositListNav: MutableState<Boolean>,
    activity: CasinoGameWebViewWithHeaderActivity,
): NavGraphBuilder.() -> Unit = {

    composable("DEPOSIT_LIST_SCREEN") { DepositNavigationContent(navController, depositListNav).showDepositScreens(this, it) }
    composable("upload_user_document_screen") { UploadDocumentContent(activity, navController).showUploadDocument(this, it) }
    composable("NOT_VERIFIED_SCREEN_ROUTE") { NotVerifiedContent(navController).showNotVerified(this, it) }

}

private fun showDepositValue(
    showDepositList: MutableState<Boolean>
) = showDepositList.value
