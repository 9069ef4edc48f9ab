/*
 * Renders the casino games list. Its navigation goes to the host controller, and its lobby and
 * gift update events trigger reloads on the activity's quest view model.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.casino.ui.home.CasinoGamesListScreen

class CasinoGamesContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // New wrapper instances are created on every composition. Each one only forwards to the
        // controller or view model it holds.
        CasinoGamesListScreen(
            viewModel = activity.casinoViewModel,
            onNavigate = CasinoNavigateReference(navController)::navigateTo,
            onLobbyUpdated = ReloadQuestLobbyReference(activity.questViewModel)::reload,
            onGiftUpdated = ReloadQuestProgressReference(activity.questViewModel)::reload
        )
    }
}
