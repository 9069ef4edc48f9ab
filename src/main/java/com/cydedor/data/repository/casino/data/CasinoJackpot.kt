/*
 * Holds a jackpot's total and its list of values, each field nullable.
 */
package com.cydedor.data.repository.casino.data

data class CasinoJackpot(
    val total: String? = null,
    val jackpotValues: List<CasinoJackpotValue>? = null,
)
