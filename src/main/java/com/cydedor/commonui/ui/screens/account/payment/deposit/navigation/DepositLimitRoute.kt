/*
 * Embeds the account settings deposit limit screen in the deposit flow at deposit_limit_route,
 * where the top bar shows the deposit_limit title.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.depositLimit.DepositLimitScreen

class DepositLimitRoute(
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        // showBackNavigation is false here. onBackPress pops one entry off the deposit
        // controller's back stack, returning to whichever screen navigated to this route.
        DepositLimitScreen(
            showBackNavigation = false,
            onBackPress = {
                popBackStack(navController)
            }
        )
    }

    private fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }
}
