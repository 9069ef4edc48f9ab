/*
 * Shows the account screen in the home navigation host. On every composition Content calls
 * requestModulePartialUpdate with "account_v3", then renders MyAccountScreen with the nav
 * controller and the activity's accountViewModel.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.myAccount.MyAccountScreen

internal class MyAccountRouteContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        activity.requestModulePartialUpdate("account_v3", navController)
        MyAccountScreen(navController, accountViewModel = activity.accountViewModel)
    }
}
