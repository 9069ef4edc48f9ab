package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.livebet.LiveBetContent

internal class LiveBetRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val onRefresh: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Asks for a partial update of the "livebet_v3" module on every recomposition, before the
        // live bet content is drawn.
        activity.requestModulePartialUpdate("livebet_v3", navController)
        LiveBetContent(
            liveBetViewModel = activity.liveBetViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            onBackClick = onBack,
            httpInjector = activity.httpInjector.settings(),
            navController = navController,
            matchId = backStackEntry.arguments?.getString("matchId")?.toLongOrNull() ?: 0L,
            onHideTopNavigationChanged = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            },
            onTopNavigationVisibilityChanged = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            }
        )
    }
}
