package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildShareCodeRoute

/**
 * Connects the home screen to most of the activity's shared view models and to callbacks for
 * in-app updates, navigation and sharing.
 */
internal class HomeScreenRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val onTopNavigationChanged: (Boolean) -> Unit,
    private val onCustomAction: (String, Boolean) -> Unit,
    private val onRefresh: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Composes nothing while the activity has no location helper, so the home screen only
        // appears once that helper exists.
        val locationHelper = activity.locationHelper ?: return
        HomeScreen(
            activity = activity,
            sportsOfferViewModel = activity.sportsOfferViewModel,
            homeViewModel = activity.homeViewModel,
            casinoViewModel = activity.casinoViewModel,
            questViewModel = activity.questViewModel,
            bettingTicketViewModel = activity.ticketViewModel,
            userDataViewModel = activity.userDataCommonViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            liveBetViewModel = activity.liveBetViewModel,
            navController = navController,
            gameConfigurationsViewModel = activity.gameConfigurationsViewModel,
            locationHelper = locationHelper,
            geocoder = activity.geocoder,
            liveOfferViewModel = activity.liveOfferViewModel,
            inAppUpdateFinishApp = { activity.finish() },
            completeInAppUpdate = {
                activity.inAppUpdateListener.completeUpdate()
            },
            hideTopNavigationChanged = onBack,
            onTopNavigationChanged = onTopNavigationChanged,
            onCustomAction = onCustomAction,
            onCasinoRefresh = onRefresh,
            onShareCode = { code, vendor ->
                navController.navigate(buildShareCodeRoute(code, vendor))
            }
        )
    }
}
