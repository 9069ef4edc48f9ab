/*
 * Groups an amount, a message reference and a currency for one error.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.viewState

/**
 * Only exceededAmount may be null.
 */
data class PaymentExceededError(
    val exceededAmount: Double?,
    val errorMessageRes: Int,
    val currency: String
)
