/*
 * Hosts the biggest-odd contest's own navigation composable, handing it the home NavHostController
 * and a ticket-details callback, so ticket IDs from that callback become a ticket-status route
 * pushed on the same controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildTicketStatusRoute
import com.cydedor.contests.biggestOdd.navigation.BiggestOddNavigation

internal class BiggestOddDestination(
    private val navController: NavHostController,
) {

    @Composable
    fun renderBiggestOdd(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        BiggestOddNavigation(
            homeNavController = navController,
            openTicketDetails = { ticketId ->
                navigateToTicketStatus(navController, ticketId)
            },
        )
    }

    /**
     * The ticket ID goes unchanged into buildTicketStatusRoute, which decides the route's format.
     */
    private fun navigateToTicketStatus(homeNavController: NavHostController, ticketId: String) {
        homeNavController.navigate(buildTicketStatusRoute(ticketId))
    }
}
