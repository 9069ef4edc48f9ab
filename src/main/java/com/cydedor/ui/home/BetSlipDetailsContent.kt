package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams

/**
 * Bet slip details for a fast ticket whose code comes from the back stack entry.
 */
class BetSlipDetailsContent(
    private val navController: NavHostController,
    private val onPrimary: (String) -> Unit,
    private val onSecondary: (String) -> Unit
) {
    @Composable
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing argument becomes an empty code instead of null, because the params require a
        // String.
        val code = entry.arguments?.getString("FAST_TICKET_ROUTE_CODE").orEmpty()
        val params = BetSlipDetailsParams.FastTicketDetailsParams(fastTicketCode = code)

        // No screen name is passed; back pops one entry from this controller.
        BetSlipDetailsScreen(
            screenName = null,
            params = params,
            onBack = PopBackStackReference(navController)::popBack,
            onPrimary = onPrimary,
            onNavigateWithPop = BetSlipNavigateWithPopReference(navController)::navigateWithPop,
            onNavigate = BetSlipNavigateReference(navController)::navigateTo,
            onSecondary = onSecondary
        )
    }
}
