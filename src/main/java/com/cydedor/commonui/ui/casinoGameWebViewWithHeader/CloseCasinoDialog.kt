/*
 * Builds the closing screen over a running game and gives CloseCasinoScreen four callbacks that
 * act on the activity's view model. The callbacks reload recommended games, hide the screen, or
 * end the socket and then close the activity. The fourth swaps games: it removes the current web
 * view, loads the chosen game outside demo mode, hides the screen and navigates to the game route.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Suppress("UNUSED_PARAMETER")
internal class CloseCasinoDialog(
    private val state: CasinoGameWithHeaderViewState,
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val closeActivity: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedVisibilityScope.renderCloseDialog() {
        CloseCasinoScreen(state, { casinoGameViewModelOf(activity).loadRecommendedGames() },
            { casinoGameViewModelOf(activity).setShowClosingScreen(false) },
            { casinoGameViewModelOf(activity).endSocket(); closeActivity() },
            // Detach and destroy the current web view before loading the chosen game
            { mId, pId, cgId -> (webViewOf(activity)?.parent as ViewGroup).removeView(webViewOf(activity)); webViewOf(activity)?.removeAllViews(); webViewOf(activity)?.destroy(); loadGameOf(activity, mId, pId, cgId, false); casinoGameViewModelOf(activity).setShowClosingScreen(false); navController.navigate("main_casino_game_route") })
    }
}
