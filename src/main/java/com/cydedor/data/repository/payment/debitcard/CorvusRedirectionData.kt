/*
 * Carries a payment id, a browser redirection URL and a status, all non-null.
 */
package com.cydedor.data.repository.payment.debitcard

data class CorvusRedirectionData(
    val paymentId: String,
    val browserRedirectionURL: String,
    val status: String
)
