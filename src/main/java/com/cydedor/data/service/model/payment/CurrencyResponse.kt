/*
 * Holds a currency decoded by kotlinx.serialization, where any absent field decodes as null.
 */
package com.cydedor.data.service.model.payment

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyResponse(
    val number: Int? = null,
    val code: String? = null,
    val description: String? = null
)
