/*
 * Wraps PaymentSlipScreen for the deposit NavHost. It passes the shared DepositViewModel and
 * forwards each route string the screen emits to the deposit controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.PaymentSlipScreen

class PaymentSlipRoute(
    private val model: DepositViewModel,
    private val navController: NavController
) {

    @Composable
    fun render(animatedVisibilityScope: AnimatedVisibilityScope, bundle: Bundle?) {
        PaymentSlipScreen(
            depositViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push with no popUpTo, so the slip screen stays underneath and a pop returns
     * to it.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
