/*
 * Requests the ticket_status_v3 partial update and then hosts TicketStatusScreenNavigation,
 * passing this route's NavHostController as homeNavController. The back stack entry is unused.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.ticketStatus.TicketStatusScreenNavigation

class TicketStatusRoute(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.ticketStatusContent(backStackEntry: NavBackStackEntry) {
        // This is in the composable body, so it reruns on each recomposition.
        activity.requestModulePartialUpdate("ticket_status_v3", navController)
        TicketStatusScreenNavigation(
            homeNavController = navController,
        )
    }
}
