/*
 * Shows one ticket's bet-slip details for My Bets. It builds the subscription parameters from
 * back-stack arguments and passes the caller's modal and top-navigation callbacks through
 * unchanged.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsSubscriptionParams

internal class MyBetsDetailsContent(
    private val navController: NavHostController,
    private val openMozzappModal: (String) -> Unit,
    private val displayTopNavigation: (Boolean) -> Unit,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // details and params are null, so the ticket comes only from the MyBets subscription
        // parameters. A missing or non-numeric TID, such as "abc", becomes 0L. forceRefresh is
        // read from LOAD_CACHED: String.toBoolean is true only for "true" in any letter case, so
        // "yes" or a missing argument gives false.
        BetSlipDetailsScreen(
            details = null,
            params = null,
            subscriptionParams = BetSlipDetailsSubscriptionParams.MyBets(
                tid = entry.arguments?.getString("TID")?.toLongOrNull() ?: 0L,
                forceRefresh = entry.arguments?.getString("LOAD_CACHED")?.toBoolean() ?: false
            ),
            navigateBack = { navController.popBackStack() },
            openMozzappModal = openMozzappModal,
            navigateWithPop = { route -> navController.navigateWithPop(route) },
            navigate = { route -> navController.navigate(route) },
            displayTopNavigation = displayTopNavigation,
        )
    }
}
