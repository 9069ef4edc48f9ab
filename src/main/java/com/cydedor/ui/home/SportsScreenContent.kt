/*
 * Shows the sports betting screen for a back stack entry. It asks the activity for a partial
 * update of the sport_v3 module and collects ViewModels held on the activity. It also reads the
 * route arguments, then passes the ViewModels, the SPECIAL_FILTER value and the constructor's
 * login and modal callbacks to SportBetContent.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.sportbet.ui.home.SportBetContent

/**
 * Renders the sports-bet page. Resolves the nine ViewModels from [activity] and
 * reads the route arguments from the back stack entry.
 */
internal class SportsScreenContent(
    private val activity: HomeActivity,
    private val homeNavController: NavHostController,
    private val launchLogin: () -> Unit,
    private val openMozzAppModal: (String) -> Unit,
    private val openSimulateHowToPlayModal: () -> Unit,
) {

    @Composable
    fun renderSportsScreen(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Runs on every composition of this route, before any ViewModel or argument is read.
        activity.requestModulePartialUpdate("sport_v3", homeNavController)
        // These ViewModels are passed positionally to SportBetContent, so their order there must
        // match its parameter order.
        val sportsOfferViewModel = activity.sportsOfferViewModel
        val sportSectionsViewModel = activity.sportSectionsViewModel
        val gameConfigurationsViewModel = activity.gameConfigurationsViewModel
        val userDataCommonViewModel = activity.userDataCommonViewModel
        val liveOfferViewModel = activity.liveOfferViewModel
        val newLiveBetViewModel = activity.newLiveBetViewModel
        val ticketViewModel = activity.ticketViewModel
        val baseTicketViewModel = activity.baseTicketViewModel
        val accountViewModel = activity.accountViewModel
        // Bundle.getBoolean returns false for a missing key, so the Elvis default applies only
        // when arguments itself is null. For example, with no bundle RESET_OFFER becomes true, but
        // with a bundle that lacks the key it becomes false.
        val checkChanges = entry.arguments?.getBoolean("CHECK_CHANGES") ?: false
        val resetOffer = entry.arguments?.getBoolean("RESET_OFFER") ?: true
        // SPECIAL_FILTER is forwarded as preselectedGroup; a missing value is passed on as null.
        val specialFilter = entry.arguments?.getString("SPECIAL_FILTER")
        val simulate = entry.arguments?.getBoolean("SIMULATE") ?: false
        SportBetContent(
            sportsOfferViewModel,
            sportSectionsViewModel,
            gameConfigurationsViewModel,
            userDataCommonViewModel,
            liveOfferViewModel,
            newLiveBetViewModel,
            ticketViewModel,
            baseTicketViewModel,
            accountViewModel,
            homeNavController = homeNavController,
            preselectedGroup = specialFilter,
            launchLogin = launchLogin,
            openMozzAppModal = openMozzAppModal,
            openSimulateHowToPlayModal = openSimulateHowToPlayModal,
        )
    }

    /** Shows or hides the top navigation bar. */
    private fun setTopNavigationVisible(activity: HomeActivity, isVisible: Boolean) {
        activity.homeViewModel.displayTopNavigation(isVisible)
    }
}
