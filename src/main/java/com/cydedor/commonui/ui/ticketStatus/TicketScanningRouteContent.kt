/*
 * Renders the ticket scanning screen inside the ticket status nested graph and turns its callbacks
 * into navigation. Going back pops the nested controller, so the user returns to the status route.
 * Opening details instead navigates the outer home controller to a ticket status route of
 * PREFETCHED type. The view model is the one TicketStatusScreenNavigation also hands to the status
 * route, so both screens work on the same state.
 */
package com.cydedor.commonui.ui.ticketStatus

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.navigation.buildTicketStatusRoute
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel
import com.cydedor.commonui.ui.ticketStatus.views.scanning.TicketScanningScreen
import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType

class TicketScanningRouteContent(
    private val model: TicketStatusViewModel,
    private val navController: NavHostController,
    private val homeNavController: NavController
) {

    @Composable
    fun renderContent(
        animatedVisibilityScope: AnimatedVisibilityScope,
        arguments: Bundle?
    ) {
        TicketScanningScreen(
            ticketStatusViewModel = model,
            navigateBack = PopBackStackReference(navController),
            openDetails = {
                navigateToStatus(
                    homeNavController = homeNavController,
                    ticketIdOrTid = it
                )
            }
        )
    }

    /**
     * Navigates on the home controller rather than the nested one, so the details screen opens
     * outside this nested graph and is pushed onto the home back stack.
     */
    private fun navigateToStatus(homeNavController: NavController, ticketIdOrTid: String) {
        homeNavController.navigate(
            route = buildTicketStatusRoute(
                ticketIdOrTid = ticketIdOrTid,
                ticketStatusDetailsType = TicketStatusDetailsType.PREFETCHED
            )
        )
    }
}
