/*
 * Renders the fast ticket list and turns a clicked ticket code into navigation to the route built
 * from that code.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildFastTicketRoute
import com.cydedor.sportbet.ui.fastTicket.FastTicketsScreen

class FastTicketContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    private fun navigateToFastTicket(navController: NavHostController, code: String) {
        navController.navigate(buildFastTicketRoute(code))
    }

    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // This call sits in the composable body, so it runs on every composition of this entry,
        // before the list is shown.
        activity.requestModulePartialUpdate("fast_ticket_v3", navController)
        FastTicketsScreen(
            onFastTicketClick = { code: String -> navigateToFastTicket(navController, code) }
        )
    }
}
