/*
 * Carries a user id, session id, bank account and origin, serialized with kotlinx.serialization.
 */
package com.cydedor.data.service.model.payment.bankaccount

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmBankAccountRequest(
    val userId: Int,
    val sessionId: String,
    val bankAccount: String,
    val origin: String
)
