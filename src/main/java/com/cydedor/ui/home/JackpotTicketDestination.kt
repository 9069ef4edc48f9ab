package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.jackpotmillionaire.ticket.JackpotTicketScreen

internal class JackpotTicketDestination(
    private val activity: HomeActivity,
    private val onSelect: (String) -> Unit,
    private val navController: NavHostController,
    private val onClose: () -> Unit,
) {

    @Composable
    fun renderJackpotTicket(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        // Keyed on Unit, so top navigation is hidden once each time this destination enters
        // composition. Nothing in this class shows it again.
        LaunchedEffect(Unit) {
            HomeActivity.homeViewModelOf(activity).displayTopNavigation(false)
        }

        JackpotTicketScreen(
            ticketViewModel = HomeActivity.baseTicketViewModelOf(activity),
            onSelect = onSelect,
            navController = navController,
            onClose = onClose,
        )
    }
}
