/*
 * Shows the standalone sport bet ticket by wiring the activity's ticket and user view models and
 * the login, sharing and how-to-play callbacks into the ticket holder component. When it enters
 * composition it hides the home top navigation once. After that, the component can show or hide
 * the navigation through the same extension that the other home screens use.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.scaffold.TicketMode
import com.cydedor.sportbet.ui.ticket.SportBetTicketHolderComponent

internal class SportBetTicketContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
    private val openMozzappSharingModal: (String) -> Unit,
    private val openSimulateHowToPlayModal: () -> Unit
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Keyed on Unit, this effect runs once each time the content enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { DisplayTopNavigationEffect(activity).run() }

        SportBetTicketHolderComponent(
            ticketViewModel = activity.ticketViewModel,
            userDataCommonViewModel = activity.userDataCommonViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            navController = navController,
            mode = TicketMode.STANDALONE,
            launchLoginExternal = launchLogin,
            openMozzappSharingModal = openMozzappSharingModal,
            openSimulateHowToPlayModal = openSimulateHowToPlayModal,
            displayParentTopNavigation = { isVisible ->
                activity.setTopNavigationVisible(isVisible)
            }
        )
    }
}

/**
 * Effect to set top navigation visibility to false when ticket destination is shown
 */
private class DisplayTopNavigationEffect(
    private val activity: HomeActivity
) {
    /**
     * Runs from the LaunchedEffect in content and sends the hide request through the same
     * extension the ticket component uses for its own visibility changes.
     */
    suspend fun run() {
        activity.setTopNavigationVisible(false)
    }
}

/**
 * Extension function to set top navigation visibility
 */
internal fun HomeActivity.setTopNavigationVisible(visible: Boolean) {
    homeViewModel.displayTopNavigation(visible)
}
