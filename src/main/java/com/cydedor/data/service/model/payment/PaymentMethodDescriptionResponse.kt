/*
 * Pairs a language code with a description text, and any field missing on decode defaults to null.
 */
package com.cydedor.data.service.model.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDescriptionResponse(
    val languageCode: String? = null,
    val description: String? = null
)
