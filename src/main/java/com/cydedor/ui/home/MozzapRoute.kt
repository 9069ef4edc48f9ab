/*
 * Composes MozzapScreen from two view models looked up on the activity, plus the onAction callback
 * and nav controller given at construction. No route arguments are read.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.mozzap.MozzapScreen

class MozzapRoute(
    private val activity: HomeActivity,
    private val onAction: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    fun AnimatedContentScope.mozzapContent(backStackEntry: NavBackStackEntry) {
        // Both lookups run on every composition of this content.
        val mozzappViewModel = HomeActivity.mozzappViewModelOf(activity)
        val accountViewModel = HomeActivity.accountViewModelOf(activity)
        MozzapScreen(
            mozzappViewModel,
            onAction,
            navController,
            accountViewModel,
        )
    }
}
