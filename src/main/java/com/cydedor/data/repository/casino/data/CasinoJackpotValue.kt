/*
 * Describes one jackpot entry by name, amount and level, all as nullable strings.
 */
package com.cydedor.data.repository.casino.data

data class CasinoJackpotValue(
    val name: String? = null,
    val amount: String? = null,
    val level: String? = null,
)
