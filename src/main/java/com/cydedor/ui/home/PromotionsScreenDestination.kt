package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.promotions.PromotionsScreen

internal class PromotionsScreenDestination(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun renderPromotions(
        animatedContentScope: AnimatedContentScope,
        backstackEntry: NavBackStackEntry,
    ) {
        // The optional category argument is applied before the screen is built. This call is
        // outside any effect, so it runs again on every recomposition.
        backstackEntry.arguments?.getString("category")
            ?.let { key ->
                HomeActivity.promotionsViewModelOf(activity)
                    .selectCategoryByKey(key)
            }

        // The view model is looked up from the same activity as the category selection above.
        PromotionsScreen(
            promotionsViewModel = HomeActivity.promotionsViewModelOf(activity),
            onPromotionClick = { promotionId ->
                navigateToSinglePromotion(navController, promotionId)
            },
            navigateToCategory = {
                navigateToPromotions(navController)
            },
        )
    }

    private fun navigateToSinglePromotion(
        homeNavController: NavHostController,
        promotionId: String,
    ) {
        // The id is appended as a path segment. For example, id 42 gives
        // "SINGLE_PROMOTION_ROUTE/42".
        homeNavController.navigate(
            route = "SINGLE_PROMOTION_ROUTE/$promotionId",
        )
    }

    /**
     * Pushes a new promotions entry on top of the current one.
     */
    private fun navigateToPromotions(homeNavController: NavHostController) {
        homeNavController.navigate("PROMOTIONS_ROUTE")
    }
}
