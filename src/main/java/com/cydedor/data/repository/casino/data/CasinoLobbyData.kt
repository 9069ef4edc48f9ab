/*
 * Bundles lobby widgets, games and string-keyed jackpots; each defaults to empty, and the default
 * map keeps insertion order.
 */
package com.cydedor.data.repository.casino.data

data class CasinoLobbyData(
    val widgets: List<CasinoWidget> = ArrayList(),
    val games: List<CasinoGame> = ArrayList(),
    val jackpotMap: Map<String, CasinoJackpot> = LinkedHashMap(),
)
