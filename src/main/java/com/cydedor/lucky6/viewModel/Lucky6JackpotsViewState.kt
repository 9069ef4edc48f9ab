/*
 * Immutable jackpots state holding the jackpot list, empty by default.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData

data class Lucky6JackpotsViewState(
    val jackpots: List<NumbersJackpotData> = emptyList()
)
