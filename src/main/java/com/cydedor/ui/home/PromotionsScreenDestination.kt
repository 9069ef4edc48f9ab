/*
 * Renders the promotions list for the home graph, sharing the activity's promotions view model
 * with the screen and applying an optional category argument from the back-stack entry. The view
 * state's categories are collected with lifecycle awareness to serve as a restart key for the
 * category selection effect. Promotion clicks push a single-promotion route carrying the ID, and
 * the category callback pushes the promotions route again.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
        // The optional category argument is applied when the screen is built and again when the
        // categories load, not on every recomposition, which would undo a category the user picks.
        val categories = HomeActivity.promotionsViewModelOf(activity).promotionsViewState
            .collectAsStateWithLifecycle().value.categories
        // With no category argument no effect is launched, and the view model's current selection
        // is left as it is.
        backstackEntry.arguments?.getString("category")
            ?.let { key ->
                LaunchedEffect(key, categories) {
                    HomeActivity.promotionsViewModelOf(activity)
                        .selectCategoryByKey(key)
                }
            }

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
        // The ID is placed as a raw path segment, so ID 42 gives SINGLE_PROMOTION_ROUTE/42.
        homeNavController.navigate(
            route = "SINGLE_PROMOTION_ROUTE/$promotionId",
        )
    }

    private fun navigateToPromotions(homeNavController: NavHostController) {
        homeNavController.navigate("PROMOTIONS_ROUTE")
    }
}
