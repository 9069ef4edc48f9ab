/*
 * Draws the Contra variant of the GreekTombo screens inside the home navigation host, using view
 * models held by HomeActivity. Content first calls requestModulePartialUpdate with "contra_v3" and
 * then renders GreekTomboScreens, so that call runs again on every recomposition of this route.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.greektombo.views.GreekTomboScreens

internal class ContraRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        activity.requestModulePartialUpdate("contra_v3", navController)
        // Passes the same four view models as GreekTomboRouteContent; isContra set to true and the
        // module key are the only differences between the two routes.
        GreekTomboScreens(
            greekTomboViewModel = activity.greekTomboViewModel,
            myBetsViewModel = activity.myBetsViewModel,
            baseTicketViewModel = activity.baseTicketViewModel,
            topWinnersViewModel = activity.topWinnersViewModel,
            launchLogin = launchLogin,
            displayTopNavigation = { visible ->
                activity.homeViewModel.displayTopNavigation(visible)
            },
            isContra = true
        )
    }
}
