/*
 * Shows the Lucky6 game for this variant after asking the activity for a partial update of its
 * module, with bets and ticket view models shared from HomeActivity.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.lucky6.ui.screens.Lucky6Content

internal class Lucky6Variant2Content (
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // `also` runs its block and then returns the call's result, so Lucky6Content is composed
        // whatever requestModulePartialUpdate returns. The result is not used afterwards.
        activity.requestModulePartialUpdate("lucky6_2_v3", navController).also {
            // This differs from Lucky6Variant5Content only in the module key and in forceRefresh,
            // which is true here. The topNavigationVisible flag is forwarded to the home view
            // model.
            Lucky6Content(
                HomeActivity.lucky6ViewModelOf(activity = activity),
                HomeActivity.myBetsViewModelOf(activity),
                HomeActivity.baseTicketViewModelOf(activity),
                forceRefresh = true,
                launchLogin = launchLogin,
                topNavigationVisible = { HomeActivity.homeViewModelOf(activity).displayTopNavigation(it)}
            )
        }
    }
}
