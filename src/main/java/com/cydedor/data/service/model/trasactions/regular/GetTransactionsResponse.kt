package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

/**
 * A page of transactions, the days of the month that have any, and the paging.
 */
@Serializable
data class GetTransactionsResponse(
    val transactions: List<TransactionResponse>? = null,
    val daysInMonthWithTransactions: List<Int>? = null,
    val pagination: PaginationResponse? = null
)
