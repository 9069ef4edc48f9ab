/*
 * Describes paging state: current page, page size, and totals of pages and transactions.
 */
package com.cydedor.data.repository.transactions.regular

data class PaginationData(
    val currentPage: Int,
    val transactionsPerPage: Int,
    val numberOfPages: Int,
    val numberOfTransactions: Int
)
