/*
 * Builds the predefined-tickets navigation destination, which hides the home top navigation when
 * it enters composition and then shows the ticket screen. The screen gets the activity's view
 * models, the login launcher and the nav controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.sportbet.ui.predefinedTickets.PredefinedTicketScreen

fun PredefinedTicketsContent(
    activity: HomeActivity,
    launchLogin: () -> Unit,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the navigation is hidden once when the destination enters composition,
        // not on each recomposition.
        activity.homeViewModelOf().displayTopNavigation(false)
    }


    with(activity) {
        PredefinedTicketScreen(
            viewModel = predefinedTicketsViewModelOf(),
            baseTicketViewModel = baseTicketViewModelOf(),
            launchLogin = launchLogin,
            homeNavController = navController,
            displayParentTopNavigation = activity.homeViewModelOf()::displayTopNavigation
        )
    }
}
