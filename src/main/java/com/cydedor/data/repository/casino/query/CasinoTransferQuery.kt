/*
 * Immutable holder of a user id, a session id, a Double amount and an Int currency, compared field
 * by field.
 */
package com.cydedor.data.repository.casino.query

data class CasinoTransferQuery(
    val userId: Int,
    val sessionId: String,
    val amount: Double,
    val currency: Int,
)
