/*
 * Shows the deposit flow and turns its two callbacks into navigation on homeNavController: the
 * verification callback opens the ixrerex verify route, and the back callback pops the back stack.
 */
package com.cydedor.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydedor.commonui.ui.screens.account.payment.deposit.navigation.DepositScreensNavigation

/**
 * Renders the deposit screens page by delegating to the
 * [DepositScreensNavigation] composable. Navigation closures reuse the captured
 * [homeNavController].
 */
internal class DepositScreensContent(
    private val homeNavController: NavHostController,
) {

    @Composable
    fun renderDepositScreens(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        DepositScreensNavigation(
            launchVerification = {
                navigateToIxrerexVerify(homeNavController)
            },
            onBackClick = {
                navigateBack(homeNavController)
            }
        )
    }

    /**
     * Uses the literal route name, so the destination must be registered under exactly this string
     * in the graph that homeNavController drives; otherwise navigate throws.
     */
    private fun navigateToIxrerexVerify(homeNavController: NavHostController) {
        homeNavController.navigate("verify_account_ixrerex_route")
    }

    /**
     * popBackStack returns false when nothing is left to pop; that result is ignored here, so a
     * back click at the root of the stack does nothing further.
     */
    private fun navigateBack(homeNavController: NavHostController) {
        homeNavController.popBackStack()
    }
}
