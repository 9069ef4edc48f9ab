/*
 * Immutable payout screen state: a progress flag and an optional result dialog.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.skrill

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

data class SkrillPayoutViewState(
    val inProgress: Boolean = false,
    val responseDialogState: PaymentDialogState? = null,
)
