/*
 * Hosts the ticket status flow as a nested NavHost with its own controller. The flow starts on the
 * status route and also registers the scanning route. One view model, taken from Hilt by default,
 * is handed to both route contents, so they share its state. The outer home controller is passed
 * through so that either screen can leave the flow.
 */
package com.cydedor.commonui.ui.ticketStatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cydedor.commonui.ui.base.createAnimatedComposable
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.ticketStatus.viewModel.TicketStatusViewModel

@Composable
fun TicketStatusScreenNavigation(
    model: TicketStatusViewModel = hiltViewModel(),
    homeNavController: NavController
) {
    // Remembered so that the inner back stack survives recomposition of this function.
    val navController = rememberNavController()

    // Because the effect is keyed on Unit, it does not restart while this navigation stays
    // composed. Its dispose resets the details only when the whole flow leaves composition, not
    // when moving between the two inner routes.
    DisposableEffect(Unit) {
        ResetDetailsEffect(model = model)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        NavHost(
            navController = navController,
            startDestination = TICKET_STATUS_SCREEN_ROUTE,
            modifier = Modifier.fillMaxSize()
        ) {
            // The receiver is passed as the AnimatedVisibilityScope. A new route-content object is
            // built on each composition of this destination, which is cheap because it only holds
            // references.
            createAnimatedComposable(TICKET_STATUS_SCREEN_ROUTE) { bundle ->
                TicketStatusRouteContent(model, navController, homeNavController)
                    .renderContent(this, bundle)
            }

            createAnimatedComposable(TICKET_SCANNING_SCREEN_ROUTE) { bundle ->
                TicketScanningRouteContent(model, navController, homeNavController)
                    .renderContent(this, bundle)
            }
        }
    }
}
