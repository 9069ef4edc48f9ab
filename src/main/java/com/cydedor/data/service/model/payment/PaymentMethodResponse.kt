/*
 * Holds one payment method decoded with kotlinx.serialization: its type, images, deposit and
 * payout limits, tax values and text lists.
 */
package com.cydedor.data.service.model.payment

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload that leaves out any key still
 * decodes, with that value as null.
 */
@Serializable
data class PaymentMethodResponse(
    val type: String? = null,
    val imageURL: String? = null,
    val minDepositAmount: Double? = null,
    val maxDepositAmount: Double? = null,
    val minPayoutAmount: Double? = null,
    val maxPayoutAmount: Double? = null,
    val taxIn: Double? = null,
    val taxOut: Double? = null,
    val processingTime: List<PaymentMethodDescriptionResponse>? = null,
    val title: List<PaymentMethodDescriptionResponse>? = null,
    val additionalInfo: List<PaymentMethodDescriptionResponse>? = null,
    val description: PaymentMethodDescriptionsListResponse? = null,
    val locationsURL: String? = null,
    val additionalImage: String? = null,
    val enabledAND: Boolean? = null
)
