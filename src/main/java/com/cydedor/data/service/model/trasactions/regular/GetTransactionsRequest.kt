package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

/**
 * One page of the user's transactions for the given day, month and year.
 */
@Serializable
data class GetTransactionsRequest(
    val transactionsPerPage: Int,
    val langID: Int,
    val transactionDate: TransactionDate,
    val sessionID: String,
    val currentPage: Int,
    val userId: Int
)
