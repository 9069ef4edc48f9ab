package com.cydedor.data.service.model.payment.skrill

import kotlinx.serialization.Serializable

/**
 * Pays out to the user's Skrill account; built positionally from SkrillPayoutParams.
 */
@Serializable
data class SkrillPayoutRequest(
    val amount: Double,
    val userId: Int,
    val sessionId: String,
    val fingerprint: String?,
    val currencyId: Int,
    val skrillEmail: String?,
    val ip: String?,
    val jwt: String?,
    val languageId: Int
)
