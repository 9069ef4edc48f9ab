/*
 * Shows the Lucky6 game for this variant after asking the activity for a partial update of its
 * module, with view models taken from HomeActivity.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.lucky6.ui.screens.Lucky6Content

internal class Lucky6Variant5Content (
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen is composed inside `also`, so it appears whatever requestModulePartialUpdate
        // returns.
        activity.requestModulePartialUpdate("lucky6_5_v3", navController).also {
            // This matches Lucky6Variant2Content except for the module key and forceRefresh, which
            // is false here.
            Lucky6Content(
                HomeActivity.lucky6ViewModelOf(activity = activity),
                HomeActivity.myBetsViewModelOf(activity),
                HomeActivity.baseTicketViewModelOf(activity),
                forceRefresh = false,
                launchLogin = launchLogin,
                topNavigationVisible = { HomeActivity.homeViewModelOf(activity).displayTopNavigation(it)}
            )
        }
    }
}
