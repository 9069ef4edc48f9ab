/*
 * Renders the ticket status start screen of the nested graph and maps each of its three navigation
 * callbacks to a controller call. Scanning is pushed onto the nested controller, so it stays
 * inside this flow. Details and the betting offer go through the outer home controller and leave
 * the flow. Details are reached through a route from buildTicketStatusRoute with PREFETCHED type.
 * The betting offer uses navigateWithPop with a fixed route text.
 */
package com.cydedor.commonui.ui.ticketStatus

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.navigation.buildTicketStatusRoute
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
import com.cydedor.commonui.ui.ticketStatus.views.TicketStatusScreen
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType

class TicketStatusRouteContent(
    private val model: TicketStatusViewModel,
    private val navController: NavHostController,
    private val homeNavController: NavController
) {

    @Composable
    fun renderContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        arguments: Bundle?
    ) {
        TicketStatusScreen(
            ticketStatusViewModel = model,
            openScanningRoute = { navigateToScanning(navController) },
            openDetails = {
                navigateToStatus(
                    homeNavController = homeNavController,
                    ticketIdOrTid = it
                )
            },
            navigateToBetting = { navigateToBettingOffer(homeNavController) }
        )
    }

    private fun navigateToScanning(navController: NavHostController) {
        // Targets the scanning destination registered in TicketStatusScreenNavigation, so back
        // from scanning returns to this screen.
        navController.navigate(route = TICKET_SCANNING_SCREEN_ROUTE)
    }

    private fun navigateToStatus(homeNavController: NavController, ticketIdOrTid: String) {
        homeNavController.navigate(
            route = buildTicketStatusRoute(
                ticketIdOrTid = ticketIdOrTid,
                ticketStatusDetailsType = TicketStatusDetailsType.PREFETCHED
            )
        )
    }

    private fun navigateToBettingOffer(
        homeNavController: NavController
    ) {
        // Passes the route pattern text, braces included, so it has to stay identical to the
        // pattern under which the betting offer destination is registered.
        homeNavController.navigateWithPop(
            "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
        )
    }
}
