/*
 * Shows the close-confirmation screen and routes its actions to the view model and the activity.
 * Dismissing clears the closing-screen flag, quitting runs the supplied close callback, and
 * picking a listed game starts it through the activity's static starter, then clears the flag and
 * navigates to the main game route. The screen's game list is loaded through a
 * CloseScreenLoadGamesRef bound to the view model looked up from the activity.
 */
package com.cydedor.fastcasino

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState
import com.cydedor.fastcasino.views.CloseFastCasinoScreen

internal class CloseGameDialogContent(
    private val state: FastCasinoGameViewState,
    private val activity: FastCasinoGameActivity,
    private val closeAction: () -> Unit,
    private val launchLogin: () -> Unit,
    private val navController: NavHostController,
) {
    private fun hideClosingScreen(activity: FastCasinoGameActivity) {
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowClosingScreen(false)
    }

    private fun closeActivity(closeAction: () -> Unit) {
        closeAction()
    }

    private fun launchGameAndNavigate(
        activity: FastCasinoGameActivity,
        state: FastCasinoGameViewState,
        launchLogin: () -> Unit,
        navController: NavHostController,
        mId: String,
        pId: String,
        name: String,
        image: String,
    ) {
        // Login status and the play-for-real flag come from the state this object was built with,
        // and launchLogin is handed to the starter as its closeAction.
        FastCasinoGameActivity.startGameStatic(
            activity = activity,
            isUserLoggedIn = state.isUserLoggedIn,
            mId = mId,
            pId = pId,
            name = name,
            image = image,
            playForReal = state.playForReal,
            closeAction = launchLogin
        )

        // The flag is cleared and navigation runs only after startGameStatic returns, in that
        // order.
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowClosingScreen(false)
        navController.navigate("main_fast_casino_game_route")
    }

    @Composable
    fun content(scope: AnimatedVisibilityScope) {
        CloseFastCasinoScreen(
            fastCasinoGameState = state,
            loadGames = CloseScreenLoadGamesRef(
                FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity)
            ),
            onCloseClick = { hideClosingScreen(activity) },
            onQuitGameClick = { closeActivity(closeAction) },
            playGame = { mId, pId, name, image ->
                launchGameAndNavigate(activity, state, launchLogin, navController, mId, pId, name, image)
            }
        )
    }
}
