/*
 * Adapts CorvusPaymentScreen, registered as CREDIT_CARD_SCREEN, to the deposit NavHost. It holds
 * State handles rather than values. Because render reads each .value, a change in payment config,
 * legal config, language or deposit state recomposes the screen with fresh data. Both configs may
 * be null and are passed on as they are.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.corvus.CorvusPaymentScreen
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

class CorvusPaymentRoute(
    private val paymentConfigData: State<PaymentConfigData?>,
    private val currentLanguage: State<String>,
    private val depositViewState: State<DepositViewState>,
    private val legalConfigData: State<LegalConfigData?>,
    private val navController: NavController
) {

    @Composable
    fun render(animatedVisibilityScope: AnimatedVisibilityScope, bundle: Bundle?) {
        CorvusPaymentScreen(
            paymentConfigData = paymentConfigData.value,
            currentLanguage = currentLanguage.value,
            legalConfigData = legalConfigData.value,
            selectedPaymentData = depositViewState.value.selectedPayment,
            fullPaymentData = depositViewState.value.fullPaymentData,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push with no popUpTo, so the card screen stays underneath the route it
     * opens.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
