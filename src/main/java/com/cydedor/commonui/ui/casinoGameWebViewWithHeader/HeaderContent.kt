/*
 * Draws the in-game header through renderCasinoGameOf and passes it the view model actions that
 * open the search screen, open the closing screen and switch from demo to real play.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

@Suppress("UNUSED_PARAMETER")
internal class HeaderContent(
    private val activity: CasinoGameWebViewWithHeaderActivity,
    private val modifier: Modifier,
    private val state: CasinoGameWithHeaderViewState,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.renderHeader(bundle: Bundle?) {
        // The switch sets both the from-demo and play-for-real flags before it checks login. A
        // logged-out user therefore reaches login with both flags set, and a logged-in user has
        // the game reloaded and is sent to the game route.
        renderCasinoGameOf(activity, modifier, state,
            { casinoGameViewModelOf(activity).setShowSearchScreen(true) },
            { casinoGameViewModelOf(activity).setShowClosingScreen(true) },
            { casinoGameViewModelOf(activity).setFromDemoToPlayForReal(true); casinoGameViewModelOf(activity).setPlayForReal(true); if (state.isUserLoggedIn) { loadGameOf(activity, state.game); navController.navigate("main_casino_game_route") } else { launchLogin() } })
    }
}
