/*
 * Recent-win details without game fields; all four properties default to null.
 */
package com.cydedor.data.repository.casino.data

data class LatestWinInfo(
    val gameId: Long? = null,
    val amountWonByCurrency: AmountWonByCurrency? = null,
    val playerName: String? = null,
    val level: String? = null
)
