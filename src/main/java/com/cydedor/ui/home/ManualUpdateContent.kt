/*
 * Renders the manual update screen inside the home navigation graph and, when the user continues,
 * returns to the home route with the update entry removed from the back stack.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.update.ManualUpdateScreen

internal class ManualUpdateContent(
    private val activity: HomeActivity,
    private val navController: NavHostController
) {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        ManualUpdateScreen(
            viewModel = activity.updateViewModel,
            onCreated = { isVisible -> activity.setTopNavigationVisible(isVisible) },
            onContinueClicked = { navigateToHome(navController) },
            onCancelUpdateClicked = {}
        )
    }

    private fun navigateToHome(navController: NavHostController) {
        // With inclusive set, popUpTo also removes the app_update_route entry itself, so Back from
        // home cannot reopen the update screen.
        navController.navigate("HOME_ROUTE") {
            popUpTo("app_update_route") { inclusive = true }
        }
    }
}
