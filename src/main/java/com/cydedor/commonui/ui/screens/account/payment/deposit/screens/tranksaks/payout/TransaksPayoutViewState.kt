/*
 * Holds the payout screen's state as one immutable value.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

/**
 * The defaults give an empty wallet, no work in progress and no dialog.
 */
data class TransaksPayoutViewState (
    val transaksWallet: String = "",
    val inProgress: Boolean = false,
    val paymentDialogState: PaymentDialogState ? = null,
)
