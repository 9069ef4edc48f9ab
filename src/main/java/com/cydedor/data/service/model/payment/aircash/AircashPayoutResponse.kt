package com.cydedor.data.service.model.payment.aircash

import kotlinx.serialization.Serializable

/**
 * Outcome of an Aircash payout; every key may be absent.
 */
@Serializable
data class AircashPayoutResponse(
    val amount: Double? = null,
    val currency: String? = null,
    val phoneNumber: String? = null,
    val status: String? = null,
    val success: Boolean? = null,
    val userToken: String? = null,
    val verificationDueDate: String? = null
)
