package com.cydedor.data.service.model.payment.aircash

import kotlinx.serialization.Serializable

/**
 * Pays out to the user's Aircash account, identified by the phone number.
 */
@Serializable
data class AircashPayoutRequest(
    val amount: Double,
    val currencyId: Long,
    val jwt: String,
    val phoneNumber: String
)
