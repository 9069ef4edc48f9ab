/*
 * Renders the bet slip details screen for a share code read from the back stack entry. Back
 * navigation and route navigation go to the held NavHostController, and the modal and
 * top-navigation callbacks pass through unchanged.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.BetSlipDetailsScreen
import com.cydedor.commonui.ui.utils.navigateWithPop
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams

class BetSlipDetailsRoute(
    private val navController: NavHostController,
    private val openMozzappModal: (String) -> Unit,
    private val displayTopNavigation: (Boolean) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.betSlipDetailsContent(backStackEntry: NavBackStackEntry) {
        // If the arguments bundle or the key is missing, this yields an empty share code, which is
        // still passed on.
        val shareCodeId = backStackEntry.arguments?.getString("ROUTE_SHARECODE") ?: ""
        // This is false both when the key is absent and when there is no arguments bundle.
        val isFullSharecode = backStackEntry.arguments?.getBoolean("SHARECODE_CACHED_ARG", false) ?: false
        // No preloaded details are passed, so the screen receives only the share-code params.
        BetSlipDetailsScreen(
            details = null,
            params = BetSlipDetailsParams.SharecodeTicketParams(isFullSharecode, shareCodeId),
            navigateBack = { navController.popBackStack() },
            openMozzappModal = openMozzappModal,
            navigateWithPop = { route -> navController.navigateWithPop(route) },
            navigate = { route -> navController.navigate(route) },
            displayTopNavigation = displayTopNavigation,
        )
    }
}
