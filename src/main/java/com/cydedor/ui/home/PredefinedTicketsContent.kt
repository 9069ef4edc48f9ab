package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.sportbet.ui.predefinedTickets.PredefinedTicketScreen

fun PredefinedTicketsContent(
    activity: HomeActivity,
    onBack: () -> Unit,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {

    LaunchedEffect(Unit) {
        activity.homeViewModelOf().displayTopNavigation(false)
    }


    with(activity) {
        PredefinedTicketScreen(
            predefinedTicketsViewModel = predefinedTicketsViewModelOf(),
            baseTicketViewModel = baseTicketViewModelOf(),
            onBack = onBack,
            onNavigate = navController,
            toggleSocial = activity.homeViewModelOf()::displayTopNavigation
        )
    }
}
