/*
 * Shows the bet slip details screen for a navigation entry. It turns the entry's route argument
 * into a numeric id and wires the screen's back, navigate and pop-then-navigate actions to the
 * held NavHostController.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsSubscriptionParams

class BetSlipDetailsComposable(
    private val navController: NavHostController,
    private val openMozzappModal: (String) -> Unit,
    private val displayTopNavigation: (Boolean) -> Unit
) {

    @Composable
    fun showBetSlipDetails(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // A missing argument, or one that is not a whole number such as "abc", falls back to 0L
        // instead of throwing.
        val uuid = it.arguments?.getString("UBER_ID")?.toLongOrNull() ?: 0L
        BetSlipDetailsScreen(
            details = null,
            params = null,
            subscriptionParams = BetSlipDetailsSubscriptionParams.OldCashout(uuid),
            navigateBack = { navController.popBackStack() },
            openMozzappModal = openMozzappModal,
            navigateWithPop = { route -> navController.navigateWithPop(route) },
            navigate = { route -> navController.navigate(route) },
            displayTopNavigation = displayTopNavigation,
        )
    }
}
