/*
 * Caller-supplied fields of one cancel request, copied as they are into the cancel query.
 */
package com.cydedor.data.usecase.transactions.cancel

data class CancelTransactionsParams(
    val transactionId: Long,
    val transactionType: String,
    val withdrawalCode: String,
    val amount: Double
)
