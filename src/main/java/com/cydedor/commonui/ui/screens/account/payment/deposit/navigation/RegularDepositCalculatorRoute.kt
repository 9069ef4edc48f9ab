/*
 * Adapts RegularDepositCalculatorScreen to the deposit NavHost. It pairs the screen's own
 * RegularCalculatorViewModel with data read from the shared deposit state: language, currency,
 * calculator values and the selected payment. Reading the State values during render makes any
 * change in them recompose the screen, and route strings the screen emits go to the deposit
 * controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularCalculatorViewModel
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator.RegularDepositCalculatorScreen
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState

class RegularDepositCalculatorRoute(
    private val model: RegularCalculatorViewModel,
    private val currentLanguage: State<String>,
    private val depositViewState: State<DepositViewState>,
    private val navController: NavController
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        RegularDepositCalculatorScreen(
            currentLanguage = currentLanguage.value,
            currency = depositViewState.value.fullPaymentData.currency,
            calculatorValues = depositViewState.value.fullPaymentData.calculatorValues,
            data = depositViewState.value.selectedPayment,
            viewModel = model,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push, so the calculator screen remains on the back stack beneath the route
     * it opens.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
