/*
 * Wraps DepositScreenWithButton, registered as A_VOUCHER_SCREEN, for the deposit NavHost. It
 * passes the shared DepositViewModel and turns each route string the screen emits into navigation
 * on the deposit controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.DepositScreenWithButton

class DepositScreenWithButtonRoute(
    private val model: DepositViewModel,
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        DepositScreenWithButton(
            depositViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push, so this screen stays on the back stack under the route it opens, and
     * the top bar's back action returns to it.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
