/*
 * Serializable holder pairing a status and games type with game response lists grouped by string
 * key.
 */
package com.cydedor.data.datasource.fastCasino.games.network.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when fields are absent, leaving nulls and an empty map.
 */
@Serializable
data class FastCasinoGamesHolderResponse(
    val status: String? = null,
    val games: Map<String, List<FastCasinoGameResponse>> = linkedMapOf(),
    val gamesType: String? = null
)
