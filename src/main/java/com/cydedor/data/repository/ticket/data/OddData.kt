/*
 * Holds one odd on a ticket row: its game, sub-game, prices and betting ids. Every field is
 * mutable, nullable and defaults to null.
 */
package com.cydedor.data.repository.ticket.data

data class OddData(
    var game: GameData? = null,
    var subGame: SubGameData? = null,
    var value: Double? = null,
    var odd: Double? = null,
    var originalOdd: Double? = null,
    var specialOddValue: String? = null,
    var status: String? = null,
    var bettingGameId: Long? = null,
    var bettingSubGameId: Long? = null,
)
