/*
 * Holds the payout screen's optional result dialog and its in-progress flag.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

data class MpesaPayoutViewState(
    val dialogState: PaymentDialogState? = null,
    val inProgress: Boolean = false,
)
