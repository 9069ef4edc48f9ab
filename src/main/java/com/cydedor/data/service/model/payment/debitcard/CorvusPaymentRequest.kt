/*
 * Serializable model of a card payment request; every property is nullable and defaults to null,
 * so callers may fill in only some of them.
 */
package com.cydedor.data.service.model.payment.debitcard

import kotlinx.serialization.Serializable

@Serializable
data class CorvusPaymentRequest(
    val amount: Double? = null,
    val jwt: String? = null,
    val currencyId: Int? = null,
    val locale: String? = null,
    val successUrl: String? = null,
    val failUrl: String? = null,
    val ccType: String? = null,
)
