/*
 * Hosts the payout flow, giving PayoutScreenNavigation the account and authentication view models,
 * the login launcher, and three navigation callbacks built on the nav controller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.payment.payout.navigation.PayoutScreenNavigation

internal class PayoutRouteContent(
    private val activity: HomeActivity,
    private val launchLogin: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // navigateBack pops back to the "HOME_ROUTE" entry and keeps it on the stack because
        // inclusive is false. onBackClick pops only the top entry, and launchVerification pushes
        // the verification route.
        PayoutScreenNavigation(
            accountViewModel = activity.accountViewModel,
            authenticationViewModel = activity.authenticationViewModel,
            launchLogin = launchLogin,
            navigateBack = { navController.popBackStack("HOME_ROUTE", false) },
            launchVerification = { navController.navigate("verify_account_ixrerex_route") },
            onBackClick = { navController.popBackStack() }
        )
    }
}
