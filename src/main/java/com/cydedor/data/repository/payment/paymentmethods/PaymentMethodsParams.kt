/*
 * Wraps a single PaymentType, either a deposit or a payout.
 */
package com.cydedor.data.repository.payment.paymentmethods

data class PaymentMethodsParams(val paymentType: PaymentType)
