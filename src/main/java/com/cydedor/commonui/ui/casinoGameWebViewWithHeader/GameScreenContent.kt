/*
 * Picks the pre-game screen for the current game and links its buttons to the view model and to
 * navigation. A game that carries latest-win info gets OpenLatestWinGameScreen. Any other game
 * gets OpenGameScreen, and so does a null game, because the safe call then yields null.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.data.repository.casino.data.CasinoGame

@Suppress("UNUSED_PARAMETER")
internal class GameScreenContent(
    private val state: CasinoGameWithHeaderViewState,
    private val closeActivity: () -> Unit,
    private val onAction: (CasinoGame) -> Unit,
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.renderGameScreen(backStackEntry: NavBackStackEntry) {
        val game = state.game
        if (game?.latestWinInfo != null) {
            // Real-money play sets the play-for-real flag before it checks login. A logged-in user
            // then has the game loaded and is sent to the game route; a logged-out user only sees
            // login launched, and the flag stays set.
            OpenLatestWinGameScreen(state.game, { closeActivity() },
                { casinoGameViewModelOf(activity).setPlayForReal(true); if (state.isUserLoggedIn) { loadGameOf(activity, state.game); navController.navigate("main_casino_game_route") } else { launchLogin() } })
        } else {
            // The last callback is demo play: it clears play-for-real and loads the game with no
            // login check.
            OpenGameScreen(state.game, state.currency, state.isUserLoggedIn, { closeActivity() },
                { casinoGameViewModelOf(activity).setPlayForReal(true); if (state.isUserLoggedIn) { loadGameOf(activity, state.game); navController.navigate("main_casino_game_route") } else { launchLogin() } },
                onAction, { casinoGameViewModelOf(activity).onFavoriteClick() },
                { casinoGameViewModelOf(activity).setPlayForReal(false); loadGameOf(activity, state.game); navController.navigate("main_casino_game_route") })
        }
    }
}
