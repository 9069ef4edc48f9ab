/*
 * Shows a snackbar with the given message, then clears the view model's error state once it ends.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel

internal suspend fun ShowSnackbarCoroutine(snackbarHostState: SnackbarHostState, message: String, payoutViewModel: PayoutViewModel) {
    snackbarHostState.showSnackbar(message = message).let {
        // showSnackbar suspends until a result arrives, and both results lead to clearErrorState.
        when (it) {
            SnackbarResult.Dismissed -> payoutViewModel.clearErrorState()
            SnackbarResult.ActionPerformed -> payoutViewModel.clearErrorState()
        }
    }
}
