/*
 * Renders the jackpot ticket screen with view models looked up from the owning HomeActivity. It
 * hides the top navigation when the destination first composes, and it passes the screen a
 * callback that sets that same visibility flag on the home view model, so the screen decides when
 * the bar shows again.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.jackpotmillionaire.ticket.JackpotTicketScreen

internal class JackpotTicketDestination(
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
    private val navController: NavHostController,
) {

    @Composable
    fun renderJackpotTicket(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        LaunchedEffect(Unit) {
            HomeActivity.homeViewModelOf(activity).displayTopNavigation(false)
        }

        JackpotTicketScreen(
            baseTicketViewModel = HomeActivity.baseTicketViewModelOf(activity),
            displayTopNavigation = { visible ->
                HomeActivity.homeViewModelOf(activity).displayTopNavigation(visible)
            },
            homeNavController = navController,
            launchLogin = launchLogin,
        )
    }
}
