/*
 * Adapts BonDepositScreen to the deposit NavHost. At composition it reads the shared language and
 * deposit view state and gives the screen the currency, the selected payment and its own
 * BonViewModel. Any route string the screen emits becomes a navigation on the shared deposit
 * controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonDepositScreen
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.bon.BonViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState

class BonDepositRoute(
    private val model: BonViewModel,
    private val currentLanguage: State<String>,
    private val depositViewState: State<DepositViewState>,
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        BonDepositScreen(
            currentLanguage = currentLanguage.value,
            currency = depositViewState.value.fullPaymentData.currency,
            data = depositViewState.value.selectedPayment,
            bonViewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push onto the deposit back stack with no options, so the Bon screen stays
     * below the new entry and back returns to it.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
