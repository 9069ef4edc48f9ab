/*
 * Shows live betting inside the home navigation host, opened on the match named in the back-stack
 * entry's arguments. Content calls requestModulePartialUpdate with "livebet_v3", then hands
 * LiveBetContent the activity's view models, the settings manager from httpInjector and the nav
 * controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.livebet.LiveBetContent

internal class LiveBetRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        activity.requestModulePartialUpdate("livebet_v3", navController)
        // matchId is read as a string argument and parsed: "4821" gives 4821L, while a missing
        // argument or a non-numeric value such as "abc" gives 0L.
        LiveBetContent(
            vm = activity.liveBetViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            launchLogin = launchLogin,
            localSettings = activity.httpInjector.settingsManager,
            homeNavController = navController,
            matchId = backStackEntry.arguments?.getString("matchId")?.toLongOrNull() ?: 0L,
            displayTopNavigation = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            }
        )
    }
}
