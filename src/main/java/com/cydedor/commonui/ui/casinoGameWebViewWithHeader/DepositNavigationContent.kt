/*
 * Provides a composable destination that shows the deposit screens flow and wires its two
 * callbacks. A verification request navigates the held NavHostController to the not-verified
 * route. Back closes the deposit by writing false to the shared showDeposit state. The
 * animatedScope and backStackEntry parameters are never read.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.DepositScreensNavigation

class DepositNavigationContent(
    private val navController: NavHostController,
    private val showDeposit: MutableState<Boolean>
) {

    @Composable
    fun showDepositScreens(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        DepositScreensNavigation(
            launchVerification = { navigateToNotVerified(navController) },
            onBackClick = { toggleDepositDialog(showDeposit) }
        )
    }

    private fun navigateToNotVerified(navController: NavHostController) {
        navController.navigate("NOT_VERIFIED_SCREEN_ROUTE")
    }

    private fun toggleDepositDialog(showDeposit: MutableState<Boolean>) {
        // This always writes false rather than flipping the value, so repeated back clicks leave
        // the deposit hidden.
        showDeposit.value = false
    }
}
