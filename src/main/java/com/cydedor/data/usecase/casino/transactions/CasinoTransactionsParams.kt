package com.cydedor.data.usecase.casino.transactions

/**
 * The time window of a casino transactions lookup, both ends in epoch milliseconds; the user and
 * session are taken from the signed-in user.
 */
data class CasinoTransactionsParams(
    val startTime: Long,
    val endTime: Long
)
