/*
 * Renders the promotions list and turns its two callbacks into navigation: a promotion click opens
 * that promotion's own route, and the category action opens the general promotions route.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.PromotionsScreen

internal class PromotionsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PromotionsScreen(
            promotionsViewModel = activity.promotionsViewModel,
            onPromotionClick = { id -> navigateToSinglePromotion(navController, id) },
            navigateToCategory = { navigateToPromotions(navController) },
        )
    }

    private fun navigateToSinglePromotion(navController: NavHostController, singlePromotionId: String) {
        // The id is appended as a path segment, so id 17 navigates to SINGLE_PROMOTION_ROUTE/17,
        // and each call pushes a new back stack entry.
        navController.navigate("SINGLE_PROMOTION_ROUTE/$singlePromotionId")
    }

    private fun navigateToPromotions(navController: NavHostController) {
        navController.navigate("PROMOTIONS_ROUTE")
    }
}
