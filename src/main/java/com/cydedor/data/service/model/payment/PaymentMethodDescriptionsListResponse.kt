/*
 * Groups three optional lists of payment method description entries for decoding with
 * kotlinx.serialization.
 */
package com.cydedor.data.service.model.payment

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes to null instead of causing a
 * missing-field error.
 */
@Serializable
data class PaymentMethodDescriptionsListResponse(
    val title : List<PaymentMethodDescriptionResponse>? = null,
    val infoText : List<PaymentMethodDescriptionResponse>? = null,
    val additionalInfo : List<PaymentMethodDescriptionResponse>? = null
)
