/*
 * Carries paging, language, separate day, month and year numbers, session and user values for a
 * transactions request.
 */
package com.cydedor.data.repository.transactions.regular

data class GetTransactionsQuery(
    val transactionsPerPage: Int,
    val languageId: Int,
    val date: Int,
    val month: Int,
    val year: Int,
    val sessionId: String,
    val currentPage: Int,
    val userId: Int
)
