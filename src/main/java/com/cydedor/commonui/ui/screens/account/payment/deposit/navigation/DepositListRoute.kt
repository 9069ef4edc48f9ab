/*
 * Wraps DepositListScreen, the start destination of the deposit NavHost. It gives the screen the
 * shared DepositViewModel and a callback that forwards each route the screen picks to the deposit
 * controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.DepositListScreen

class DepositListRoute(
    private val model: DepositViewModel,
    private val navController: NavController
) {

    @Composable
    fun render(animatedVisibilityScope: AnimatedVisibilityScope, bundle: Bundle?) {
        DepositListScreen(
            depositViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * There is no popUpTo here, so the list stays below the pushed screen. The top bar's back
     * action checks for DEPOSIT_LIST_SCREEN to decide when to leave the whole flow instead of
     * popping.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
