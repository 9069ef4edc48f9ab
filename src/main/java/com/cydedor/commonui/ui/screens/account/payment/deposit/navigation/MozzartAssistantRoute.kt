/*
 * Wraps MozartAssistantScreen for the deposit NavHost. It passes the shared DepositViewModel and
 * forwards each route string the screen emits to the deposit controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.assistant.MozartAssistantScreen

class MozzartAssistantRoute(
    private val model: DepositViewModel,
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        MozartAssistantScreen(
            depositViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push, so the assistant screen stays on the back stack beneath the route it
     * opens, such as its details screen.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
