/*
 * Shows the virtuals section after requesting a partial update of its module. It passes virtuals
 * and ticket view models from HomeActivity and routes the top-navigation flag to the home view
 * model.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.PromotionsType
import com.cydedor.virtual.VirtualContent

internal class VirtualsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The content is composed inside `also`, so it appears whatever requestModulePartialUpdate
        // returns.
        activity.requestModulePartialUpdate("virtuals_v3", navController).also {
            // A banner click appends the VIRTUALS promotions category as a path segment after
            // PROMOTIONS_ROUTE/ and pushes that route on the root controller.
            VirtualContent(
                rootNavController = navController,
                virtualsViewModel = HomeActivity.virtualsViewModelOf(activity),
                baseTickViewModel = HomeActivity.baseTicketViewModelOf(activity),
                displayTopNavigation = { HomeActivity.homeViewModelOf(activity).displayTopNavigation(it)},
                launchLogin = launchLogin,
                onBannerClick = { navController.navigate("PROMOTIONS_ROUTE/" + PromotionsType.VIRTUALS.category) }
            )
        }
    }
}
