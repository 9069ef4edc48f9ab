/*
 * Adapts TransaksDepositScreen to the deposit NavHost without a view model. It reads language, the
 * selected payment, the full payment data, legal config and payment config from State handles at
 * render, so changes to any of them recompose the screen. Both configs may be null and are passed
 * through as they are, and route strings the screen emits go to the deposit controller.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit.TransaksDepositScreen
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState
import com.cydedor.data.repository.remoteConfig.data.PaymentConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

class TransaksDepositRoute(
    private val currentLanguage: State<String>,
    private val depositViewState: State<DepositViewState>,
    private val config: State<PaymentConfigData?>,
    private val legalConfigData: State<LegalConfigData?>,
    private val navController: NavController
) {

    @Composable
    fun render(animatedVisibilityScope: AnimatedVisibilityScope, bundle: Bundle?) {
        TransaksDepositScreen(
            currentLanguage = currentLanguage.value,
            paymentMethodData = depositViewState.value.selectedPayment,
            fullPaymentData = depositViewState.value.fullPaymentData,
            legalConfigData = legalConfigData.value,
            data = config.value,
            navigateToRoute = {
                navigateTo(navController, it)
            }
        )
    }

    /**
     * This is a plain push, so this screen stays underneath, for example when it opens the
     * Transaks instructions route.
     */
    private fun navigateTo(navController: NavController, route: String) {
        navController.navigate(route)
    }
}
