/*
 * Wraps GlovoScreen for the deposit NavHost. It passes the shared DepositViewModel and forwards
 * any route string the screen emits to the deposit controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.GlovoScreen

class GlovoScreenRoute(
    private val model: DepositViewModel,
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        GlovoScreen(
            depositViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push with no popUpTo, so the Glovo screen remains underneath and a pop
     * returns to it.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
