/*
 * Shows the game-opening screen with the current game name and image, each replaced by an empty
 * string when null, and wires its three buttons. Close runs the supplied callback. Play sets
 * real-money mode, then for a logged-in user requests the URL, hides the opening screen and
 * navigates to the main game route; otherwise it launches login. Demo clears real-money mode and
 * takes the same steps with no login check.
 */
package com.cydedor.fastcasino

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import com.cydedor.fastcasino.views.OpenFastCasinoGameScreen

internal class OpenGameDialogContent(
    private val state: FastCasinoGameViewState,
    private val closeActivity: () -> Unit,
    private val activity: FastCasinoGameActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    private fun runCloseAction(closeActivity: () -> Unit) {
        closeActivity()
    }

    private fun confirmPlayForReal(
        activity: FastCasinoGameActivity,
        state: FastCasinoGameViewState,
        navController: NavHostController,
        launchLogin: () -> Unit,
    ) {
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setPlayForReal(true)
        // When login is launched instead, the opening screen stays shown and real-money mode stays
        // set.
        if (state.isUserLoggedIn) {
            FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).getUrl()
            FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowOpeningScreen(false)
            navController.navigate("main_fast_casino_game_route")
        } else {
            launchLogin()
        }
    }

    /**
     * No login check here, so the demo path navigates for guests too.
     */
    private fun playDemoAndNavigate(activity: FastCasinoGameActivity, navController: NavHostController) {
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setPlayForReal(false)
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).getUrl()
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowOpeningScreen(false)
        navController.navigate("main_fast_casino_game_route")
    }

    @Composable
    fun content(scope: AnimatedVisibilityScope) {
        OpenFastCasinoGameScreen(
            gameName = state.gameName ?: "",
            gameImage = state.gameImage ?: "",
            onCloseClick = { runCloseAction(closeActivity) },
            onPlayClick = { confirmPlayForReal(activity, state, navController, launchLogin) },
            onDemoPlayClick = { playDemoAndNavigate(activity, navController) }
        )
    }
}
