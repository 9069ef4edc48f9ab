package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.TransferViewState
import com.cydedor.data.repository.casino.data.CasinoGame

/*
 * Access to the activity's view models, web view and screen parts for the content classes of this
 * package, which are built outside the activity and get the activity handed in.
 */

internal fun casinoGameViewModelOf(activity: CasinoGameWebViewWithHeaderActivity): CasinoGameWithHeaderViewModel =
    activity.casinoGameViewModel

/**
 * Each accessor reads the activity's property at call time, not once.
 */
internal fun accountViewModelOf(activity: CasinoGameWebViewWithHeaderActivity): AccountViewModel =
    activity.accountViewModel

internal fun userVerificationViewModelOf(activity: CasinoGameWebViewWithHeaderActivity): UserVerificationViewModel =
    activity.userVerificationViewModel

/**
 * The web view the game is shown in; null until the game screen has created it and after the
 * activity is destroyed.
 */
internal fun webViewOf(activity: CasinoGameWebViewWithHeaderActivity): WebView? = activity.webView

/**
 * Loads a game by its mobile id, platform and casino game id, as the intent extras give them.
 */
internal fun loadGameOf(
    activity: CasinoGameWebViewWithHeaderActivity,
    mId: String?,
    pId: String?,
    id: String?,
    isLatestWin: Boolean
) = activity.loadGame(mId, pId, id, isLatestWin)

/**
 * Requests the URL of an already loaded game again, for example after switching between demo and
 * real play.
 */
internal fun loadGameOf(activity: CasinoGameWebViewWithHeaderActivity, game: CasinoGame?) =
    activity.loadGameFromCasinoGame(game)

/**
 * Composable, so it can only be called from composition, like the activity function it forwards
 * to.
 */
@Composable
internal fun renderCasinoGameOf(
    activity: CasinoGameWebViewWithHeaderActivity,
    modifier: Modifier,
    state: CasinoGameWithHeaderViewState,
    showSearchScreenCallback: () -> Unit,
    closeScreen: () -> Unit,
    playForRealCallback: () -> Unit
) = activity.renderCasinoGame(modifier, state, showSearchScreenCallback, closeScreen, playForRealCallback)

/**
 * Names differ between the two sides: closeGame becomes closeScreen, requestLogin
 * launchLoginActivity, navigateToDeposit playForRealCallback. Named arguments keep this mapping if
 * the activity's parameter order changes.
 */
@Composable
internal fun renderScreenOf(
    activity: CasinoGameWebViewWithHeaderActivity,
    scaffoldModifier: Modifier,
    gameViewState: CasinoGameWithHeaderViewState,
    transferViewState: TransferViewState,
    closeGame: () -> Unit,
    toggleFavorite: (CasinoGame) -> Unit,
    requestLogin: () -> Unit,
    navigateToDeposit: (Boolean) -> Unit,
    navigateToQuest: () -> Unit
) = activity.renderScreen(
    modifier = scaffoldModifier,
    state = gameViewState,
    forRealState = transferViewState,
    closeScreen = closeGame,
    toggleFavoritesCallback = toggleFavorite,
    launchLoginActivity = requestLogin,
    playForRealCallback = navigateToDeposit,
    navigateToQuest = navigateToQuest
)
