/*
 * Holds one jackpot's name, current value and level, with empty defaults.
 */
package com.cydedor.data.repository.numbers.common.jackpots

data class NumbersJackpotData(
    val name: String = "",
    val currentValue: Double = 0.0,
    val jackpotLevel: String = ""
)
