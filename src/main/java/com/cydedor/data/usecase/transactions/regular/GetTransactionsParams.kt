/*
 * Paging and calendar fields for one transaction query, passed through unchanged.
 */
package com.cydedor.data.usecase.transactions.regular

data class GetTransactionsParams(
    val transactionsPerPage: Int,
    val currentPage: Int,
    val date: Int,
    val month: Int,
    val year: Int
)
