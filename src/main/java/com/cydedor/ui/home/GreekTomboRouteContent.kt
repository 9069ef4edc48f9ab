/*
 * Draws the regular GreekTombo screens inside the home navigation host, using view models owned by
 * HomeActivity. Content calls requestModulePartialUpdate with "tombo_v3" before rendering
 * GreekTomboScreens with isContra false, and that call runs again each time this route recomposes.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.greektombo.views.GreekTomboScreens

internal class GreekTomboRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        activity.requestModulePartialUpdate("tombo_v3", navController)
        // The top-navigation callback forwards each visibility change unchanged to
        // homeViewModel.displayTopNavigation.
        GreekTomboScreens(
            greekTomboViewModel = activity.greekTomboViewModel,
            myBetsViewModel = activity.myBetsViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            topWinnersViewModel = activity.topWinnersViewModel,
            launchLogin = launchLogin,
            displayTopNavigation = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            },
            isContra = false
        )
    }
}
