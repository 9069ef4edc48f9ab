/*
 * Builds the bet slip details screen for a fast ticket route. The code argument from the back
 * stack entry becomes the screen's parameters. Navigation callbacks are passed as method
 * references on small wrappers around the shared controller. The top-navigation and modal
 * callbacks come in from the constructor and pass through unchanged.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams

class BetSlipDetailsContent(
    private val navController: NavHostController,
    private val openMozzappModal: (String) -> Unit,
    private val displayTopNavigation: (Boolean) -> Unit
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing arguments bundle or a missing key gives an empty code instead of null.
        val code = entry.arguments?.getString("FAST_TICKET_ROUTE_CODE").orEmpty()
        val params = BetSlipDetailsParams.FastTicketDetailsParams(code = code)

        BetSlipDetailsScreen(
            details = null,
            params = params,
            navigateBack = PopBackStackReference(navController)::popBack,
            openMozzappModal = openMozzappModal,
            navigateWithPop = BetSlipNavigateWithPopReference(navController)::navigateWithPop,
            navigate = BetSlipNavigateReference(navController)::navigateTo,
            displayTopNavigation = displayTopNavigation,
        )
    }
}
