/*
 * Shows the not-verified account screen, handing it only the nav controller; unlike the
 * module-backed routes, it needs no activity and makes no requestModulePartialUpdate call.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.verification.NotVerifiedScreen

internal class NotVerifiedRouteContent(
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        NotVerifiedScreen(navController)
    }
}
