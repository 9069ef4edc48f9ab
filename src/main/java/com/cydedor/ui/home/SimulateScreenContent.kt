/*
 * Shows the simulate screen in ticket mode. It first asks the activity to request the simulate_v3
 * module update, then lets the screen go back and control the top navigation.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.simulazzia.SimulateScreen
import com.cydedor.data.usecase.sport.externalGames.simulate.SimulateScreenType

internal class SimulateScreenContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        activity.requestModulePartialUpdate("simulate_v3", navController)
        val popBackStack: () -> Unit = navController::popBackStack
        // A missing arguments bundle or a missing key both give false, so the ticket is not full
        // screen by default.
        val isFullScreenTicket = entry.arguments?.getBoolean("IS_FULL_SCREEN_TICKET", false) ?: false
        SimulateScreen(
            popBackStack = popBackStack,
            simulateScreenType = SimulateScreenType.TICKET,
            isFullScreenTicket = isFullScreenTicket,
            displayTopNavigation = { visible ->
                activity.setTopNavigationVisible(visible)
            }
        )
    }
}
