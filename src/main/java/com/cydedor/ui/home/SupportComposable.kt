/*
 * Shows the support screens by handing the held navigation controller and the host activity's
 * support ViewModel to the support navigation composable. The ViewModel property is read from the
 * activity on each composition.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.support.navigation.SupportScreenNavigation

class SupportComposable(val navController: NavHostController, val activity: HomeActivity) {
    @Composable
    fun showSupportScreen(scope: AnimatedContentScope, it: NavBackStackEntry) {
        SupportScreenNavigation(
            homeNavController = navController,
            supportViewModel = activity.supportViewModel
        )
    }
}
