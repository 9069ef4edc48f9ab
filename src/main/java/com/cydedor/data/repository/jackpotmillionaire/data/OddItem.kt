/*
 * Read-only record of one odd, tied to a game and sub-game id.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

data class OddItem(
    val gameId: Long,
    val specialOddValue: String?,
    val value: String,
    val shortName: String,
    val description: String,
    val subGameId: Long
)
