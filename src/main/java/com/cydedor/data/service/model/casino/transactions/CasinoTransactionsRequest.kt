package com.cydedor.data.service.model.casino.transactions

import kotlinx.serialization.Serializable

/**
 * Casino transactions of the user between startTime and endTime (epoch milliseconds).
 */
@Serializable
data class CasinoTransactionsRequest(
    val startTime: Long,
    val endTime: Long,
    val sessionId: String,
    val userId: Int
)
