/*
 * Holds the three strings a favourite-game call forwards, marked serializable for
 * kotlinx.serialization.
 */
package com.cydedor.data.datasource.casino.addFavoriteGame.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoAddFavoriteGameRequest(
    val url: String,
    val omegaSessionKey: String,
    val gameId: String
)
