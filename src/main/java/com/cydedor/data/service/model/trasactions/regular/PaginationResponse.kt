/*
 * Serializable paging figures: current page, transactions per page, total pages and total
 * transactions.
 */
package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

@Serializable
data class PaginationResponse(
    val currentPage: Int,
    val transactionsPerPage: Int,
    val numberOfPages: Int,
    val numberOfTransactions: Int,
)
