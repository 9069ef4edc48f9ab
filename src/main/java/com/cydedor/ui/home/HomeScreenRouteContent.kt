/*
 * Renders the main home screen, passing it most of HomeActivity's view models along with callbacks
 * supplied by the caller. Unlike the game routes, Content makes no requestModulePartialUpdate
 * call. It depends on the activity's locationHelper and draws nothing while that value is null.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildShareCodeRoute

/**
 * The modal openers and deepLinkInterceptor are stored only so they can be forwarded unchanged to
 * HomeScreen; deepLinkInterceptor takes a string and a flag and returns a Boolean.
 */
internal class HomeScreenRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
    private val openSimulateHowToPlayModal: () -> Unit,
    private val openMozzapSharingModal: (String) -> Unit,
    private val deepLinkInterceptor: (String, Boolean) -> Boolean,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The elvis return leaves the composable early, so any composition in which locationHelper
        // is null emits no UI at all.
        val locationHelper = activity.locationHelper ?: return
        // Dismissal finishes the whole activity. A finished download is completed through
        // inAppUpdateListener. Share-code details open by navigating to the route that
        // buildShareCodeRoute builds from the code and its inCreation flag.
        HomeScreen(
            context = activity,
            sportsOfferViewModel = activity.sportsOfferViewModel,
            homeViewModel = activity.homeViewModel,
            casinoViewModel = activity.casinoViewModel,
            questViewModel = activity.questViewModel,
            ticketViewModel = activity.ticketViewModel,
            userDataCommonViewModel = activity.userDataCommonViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            liveBetViewModel = activity.liveBetViewModel,
            homeNavController = navController,
            gameConfigViewModel = activity.gameConfigurationsViewModel,
            locationHelper = locationHelper,
            geocoder = activity.geocoder,
            liveOfferViewModel = activity.liveOfferViewModel,
            onDismiss = { activity.finish() },
            onDownloadCompleted = {
                activity.inAppUpdateListener.completeUpdate()
            },
            openSimulateHowToPlayModal = openSimulateHowToPlayModal,
            openMozzapSharingModal = openMozzapSharingModal,
            deepLinkInterceptor = deepLinkInterceptor,
            launchLogin = launchLogin,
            navigateToSharecodeDetails = { code, inCreation ->
                navController.navigate(buildShareCodeRoute(code, inCreation))
            }
        )
    }
}
