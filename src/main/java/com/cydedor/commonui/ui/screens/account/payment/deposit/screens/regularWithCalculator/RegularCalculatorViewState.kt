package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator

import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState

/**
 * Immutable snapshot of the deposit screen. The default instance has no progress, URLs or dialog,
 * and clearState restores it.
 */
data class RegularCalculatorViewState(
    val inProgress: Boolean = false,
    val userEmail: String = "",
    val displayName: String = "",
    val skrillUrl: String? = null,
    val airCashUrl: String? = null,
    val basePaymentDialog: PaymentDialogState? = null
)
