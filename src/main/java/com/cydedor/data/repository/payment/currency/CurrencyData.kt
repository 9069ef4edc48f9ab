/*
 * Immutable currency record pairing a numeric identifier with a text code and description.
 */
package com.cydedor.data.repository.payment.currency

data class CurrencyData(
    val number: Int,
    val code: String,
    val description: String
)
