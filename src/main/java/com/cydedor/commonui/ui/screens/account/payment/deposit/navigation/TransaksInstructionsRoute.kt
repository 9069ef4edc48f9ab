/*
 * Renders the Transaks instructions from the shared deposit state and language. It has no
 * controller, so nothing on this screen can move the deposit flow.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.TransaksInstructionsScreen
import com.cydedor.commonui.ui.screens.account.payment.deposit.viewState.DepositViewState

class TransaksInstructionsRoute(
    private val depositViewState: State<DepositViewState>,
    private val currentLanguage: State<String>,
) {

    @Composable
    fun render(
        animatedVisibilityScope: AnimatedVisibilityScope,
        bundle: Bundle?
    ) {
        // Payment type and currency come from fullPaymentData, and the method details come from
        // selectedPayment. All are read at render, so state changes recompose the instructions.
        TransaksInstructionsScreen(
            paymentType = depositViewState.value.fullPaymentData.paymentType,
            currency = depositViewState.value.fullPaymentData.currency,
            currentLanguage = currentLanguage.value,
            data = depositViewState.value.selectedPayment
        ) { // confirm click does nothing here
        }
    }
}
