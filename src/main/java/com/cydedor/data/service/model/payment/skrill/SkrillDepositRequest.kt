package com.cydedor.data.service.model.payment.skrill

import kotlinx.serialization.Serializable

/**
 * Starts a Skrill deposit for the user.
 */
@Serializable
data class SkrillDepositRequest(
    val amount: Double?,
    val skrillEmail: String?,
    val requestOrigin: String?,
    val ip: String?,
    val currencyId: Int,
    val languageId: Int,
    val fingerprint: String?,
    val cardType: String?,
    val sessionId: String?,
    val userId: Int?,
    val paymentMethods: String?,
    val jwt: String?,
    val couponCode: String?
)
