/*
 * Holds optional inputs for a card payment request; every field defaults to null.
 */
package com.cydedor.data.repository.payment.debitcard

data class CorvusPaymentParams(
    val amount: Double? = null,
    val jwt: String? = null,
    val ccType: String? = null,
    val paymentMethodName: String? = null
)
