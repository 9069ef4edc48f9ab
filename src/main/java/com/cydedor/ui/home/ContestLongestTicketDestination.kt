/*
 * Renders the longest-ticket contest screen and maps its four callbacks onto the home
 * NavHostController or the injected deep-link interceptor. On first composition it asks the
 * activity for a partial module update keyed by a fixed module name, then the screen's callbacks
 * open ticket status, the betting offer or account verification, and the trailing URL callback
 * goes only to the interceptor.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.navigation.buildTicketStatusRoute
import com.cydedor.contests.longestTicket.mainScreen.ContestLongestTicketScreen

internal class ContestLongestTicketDestination(
    private val deepLinkInterceptor: (String, Boolean) -> Boolean,
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {

    @Composable
    fun renderLongestTicket(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        // Keyed on Unit, the update request runs once when this destination enters composition,
        // not on recomposition; it runs again only after the destination leaves composition and
        // comes back.
        LaunchedEffect(Unit) {
            activity.requestModulePartialUpdate(
                "pnt_v3",
                navController
            )
        }

        ContestLongestTicketScreen(
            openTicketDetails = { ticketId ->
                navigateToTicketStatus(navController, ticketId)
            },
            openBetting = {
                navigateToBettingOffer(navController)
            },
            openUserVerificationScreen = {
                navigateToIxrerexVerification(navController)
            },
        ) { urlToHandle ->
            invokeDeepLinkInterceptor(
                deepLinkInterceptor = deepLinkInterceptor,
                url = urlToHandle,
            )
        }
    }


    private fun navigateToTicketStatus(homeNavController: NavHostController, ticketId: String) {
        homeNavController.navigate(buildTicketStatusRoute(ticketId))
    }

    private fun invokeDeepLinkInterceptor(
        deepLinkInterceptor: (String, Boolean) -> Boolean,
        url: String,
    ) {
        // The interceptor's Boolean result is dropped, so unlike the bet-race destination there is
        // no fallback route when it declines the URL.
        deepLinkInterceptor.invoke(url, false)
    }

    private fun navigateToIxrerexVerification(homeNavController: NavHostController) {
        homeNavController.navigate("verify_account_ixrerex_route")
    }

    private fun navigateToBettingOffer(homeNavController: NavHostController) {
        homeNavController.navigate(
            route = "BETTING_OFFER_ROUTE?CHECK_CHANGES={CHECK_CHANGES}&RESET_OFFER={RESET_OFFER}&SPECIAL_FILTER={SPECIAL_FILTER}&SIMULATE={SIMULATE}"
        )
    }
}
