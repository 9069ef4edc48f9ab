/*
 * Shows the casino transaction history for one destination, wiring it to view models for account
 * and authentication from HomeActivity, plus a login launcher supplied by the caller.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.transaction.casinoTransactions.CasinoTransactionsScreen

internal class CasinoTransactionsContent(
    private val activity: HomeActivity,
    private val navController: NavHostController,
    private val launchLogin: () -> Unit,
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // popBackStack with inclusive false removes the entries above HOME_ROUTE and leaves it on
        // top; if HOME_ROUTE is not on the back stack, nothing is popped.
        CasinoTransactionsScreen(
            navController = navController,
            accountViewModel = HomeActivity.accountViewModelOf(activity),
            authenticationViewModel = HomeActivity.authenticationViewModelOf(activity),
            launchLogin = launchLogin,
            goBackFromLogin = { navController.popBackStack("HOME_ROUTE", false) }
        )

    }
}
