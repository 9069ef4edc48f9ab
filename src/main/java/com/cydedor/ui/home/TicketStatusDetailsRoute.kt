/*
 * Opens bet slip details from the ticket status flow. It reads a ticket id and a details type from
 * the route arguments and requests the ticket_status_v3 partial update. Whether the id contains a
 * dash decides how it is passed to the screen.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams

class TicketStatusDetailsRoute(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val openMozzappModal: (String) -> Unit,
    private val displayTopNavigation: (Boolean) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.ticketStatusDetailsContent(backStackEntry: NavBackStackEntry) {
        // Empty when the bundle or key is missing.
        val ticketId = backStackEntry.arguments?.getString("TICKET_STATUS_TICKET_ID") ?: ""
        // The stored Int indexes TicketStatusDetailsType.entries as an ordinal, so an out-of-range
        // value throws, and EXTERNAL applies only when there is no arguments bundle.
        val type =
            backStackEntry.arguments?.getInt("DETAILS_TYPE")
                ?.let { TicketStatusDetailsType.entries[it] }
                ?: TicketStatusDetailsType.EXTERNAL
        activity.requestModulePartialUpdate("ticket_status_v3", navController)
        // An id with a dash, such as "ab-12", goes in as the text argument with a null number.
        // Otherwise "123" becomes 123L, and an empty or non-numeric id leaves both null.
        BetSlipDetailsScreen(
            details = null,
            params = if (ticketId.contains("-"))
                BetSlipDetailsParams.TicketStatusParams(null, ticketId, type)
            else
                BetSlipDetailsParams.TicketStatusParams(ticketId.toLongOrNull(), null, type),
            navigateBack = { navController.popBackStack() },
            openMozzappModal = openMozzappModal,
            navigateWithPop = { route -> navController.navigateWithPop(route) },
            navigate = { route -> navController.navigate(route) },
            displayTopNavigation = displayTopNavigation,
        )
    }
}
