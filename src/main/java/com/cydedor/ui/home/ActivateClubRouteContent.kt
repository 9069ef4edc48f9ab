package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.activateClub.ActivateClubScreen

/**
 * Hosts the club activation form with the activity's view model, whose result the activity
 * follows; back pops the route.
 */
internal class ActivateClubRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The form's close action pops this route off the back stack.
        ActivateClubScreen(activity.activateClubViewModel) { navController.popBackStack() }
    }
}
