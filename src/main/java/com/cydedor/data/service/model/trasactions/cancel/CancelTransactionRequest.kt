/*
 * Serializable data whose property names become the keys for user, session, transaction,
 * withdrawal code, amount and type.
 */
package com.cydedor.data.service.model.trasactions.cancel

import kotlinx.serialization.Serializable

@Serializable
data class CancelTransactionRequest(
    val userId: Int,
    val sessionId: String,
    val transactionId: Long,
    val withdrawalCode: String,
    val amount: Double,
    val transactionType: String
)
