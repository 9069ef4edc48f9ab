/*
 * Renders the main game screen through the activity's static renderer and supplies three callbacks
 * that change view-model flags. The search and closing callbacks each set one show flag. The
 * play-for-real callback sets two flags, then either requests the URL and navigates to the main
 * game route or starts login. Each callback looks up the view model from the activity again rather
 * than holding it.
 */
package com.cydedor.fastcasino

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.cydedor.fastcasino.viewModel.FastCasinoGameViewState

internal class MainGameContent(
    private val activity: FastCasinoGameActivity,
    private val modifier: Modifier,
    private val state: FastCasinoGameViewState,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    private fun openSearchScreen(activity: FastCasinoGameActivity) {
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowSearchScreen(true)
    }

    private fun openClosingScreen(activity: FastCasinoGameActivity) {
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setShowClosingScreen(true)
    }

    private fun playForRealAndNavigate(
        activity: FastCasinoGameActivity,
        state: FastCasinoGameViewState,
        navController: NavHostController,
        launchLogin: () -> Unit,
    ) {
        // Both flags are set before the login branch, so they stay true even when login is
        // launched instead of navigating.
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setPlayForReal(true)
        FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).setFromDemoToPlayForReal(true)

        // This is the state this object was built with, so login status is the value at
        // construction time, not at click time.
        if (state.isUserLoggedIn) {
            FastCasinoGameActivity.getFastCasinoGameViewModelOf(activity).getUrl()
            navController.navigate("main_fast_casino_game_route")
        } else {
            launchLogin()
        }
    }

    @Composable
    fun content(scope: AnimatedVisibilityScope, bundle: Bundle) {
        FastCasinoGameActivity.renderContentStatic(
            activity = activity,
            modifier = modifier,
            state = state,
            showSearchScreen = { openSearchScreen(activity) },
            showClosingScreen = { openClosingScreen(activity) },
            playForReal = { playForRealAndNavigate(activity, state, navController, launchLogin) }
        )
    }
}
