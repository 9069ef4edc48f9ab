/*
 * Groups the fields of a cancel-transaction request: user, session, transaction id, withdrawal
 * code, amount and type.
 */
package com.cydedor.data.repository.transactions.cancel

data class CancelTransactionQuery(
    val userId: Int,
    val sessionId: String,
    val transactionId: Long,
    val withdrawalCode: String,
    val amount: Double,
    val transactionType: String
)
