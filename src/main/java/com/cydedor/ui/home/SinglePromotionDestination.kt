/*
 * Renders one promotion chosen by the back-stack argument, sharing the activity's promotions view
 * model with the list screen. Its callbacks navigate to the promotions list or registration
 * routes, pop back, or navigate to any route string the screen supplies, and link handling is left
 * to the injected interceptor, which the screen receives as is.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.SinglePromotionScreen

internal class SinglePromotionDestination(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val interceptor: (String, Boolean) -> Boolean,
) {
    @Composable
    fun renderSinglePromotion(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        SinglePromotionScreen(
            promotionsViewModel = HomeActivity.promotionsViewModelOf(activity),
            promotionId = backstackEntry.arguments?.getString("singlePromotionId")
                .orEmpty(),
            navigateToCategory = {
                navigateToPromotionsRoute(navController)
            },
            navigateToRegister = {
                navigateToRegistrationRoute(navController)
            },
            navigateBack = {
                popBackStackFromSinglePromotion(navController)
            },
            navigateToRoute = { route ->
                navController.navigate(route)
            },
            deepLinkInterceptor = interceptor,
        )
    }

    private fun navigateToPromotionsRoute(homeNavController: NavHostController) {
        homeNavController.navigate("PROMOTIONS_ROUTE")
    }

    private fun navigateToRegistrationRoute(homeNavController: NavHostController) {
        homeNavController.navigate("REGISTRATION_ROUTE")
    }

    private fun popBackStackFromSinglePromotion(homeNavController: NavHostController) {
        homeNavController.popBackStack()
    }
}
