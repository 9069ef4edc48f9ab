/*
 * Holds the Transaks deposit screen's UI state: the wallet text, a progress flag and an optional
 * payment dialog.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

data class TransaksDepositViewState(
    val transaksWallet: String = "",
    val inProgress: Boolean = false,
    val paymentDialogState: PaymentDialogState? = null,
)
