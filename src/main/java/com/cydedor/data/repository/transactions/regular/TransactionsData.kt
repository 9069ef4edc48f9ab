/*
 * One mapped page: its transactions, the days holding transactions, and the paging counters.
 */
package com.cydedor.data.repository.transactions.regular

data class TransactionsData(
    val transactions: List<TransactionData>,
    val daysInMonthWithTransactions: List<Int>,
    val paginationData: PaginationData,
)
