/*
 * Serializable bank-account payout request whose fields are all optional and default to null.
 */
package com.cydedor.data.service.model.payment.bankaccount

import kotlinx.serialization.Serializable

/**
 * Unless encodeDefaults is on, kotlinx leaves unset null fields out of encoded output.
 */
@Serializable
data class BankPayoutRequest(
    val amount: Double? = null,
    val fingerprint: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val sumUniqueId: Int? = null,
    val languageId: Int? = null,
    val bankAccount: String? = null,
    val ip: String? = null,
    val secretAnswer: String? = null,
    val acceptedPayoutForNextDay: Boolean? = null
)
