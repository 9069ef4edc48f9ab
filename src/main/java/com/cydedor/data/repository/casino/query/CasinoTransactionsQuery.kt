/*
 * Value holder for a Long startTime and endTime pair plus session and user ids, compared field by
 * field.
 */
package com.cydedor.data.repository.casino.query

data class CasinoTransactionsQuery(
    val startTime: Long,
    val endTime: Long,
    val sessionId: String,
    val userId: Int
)
