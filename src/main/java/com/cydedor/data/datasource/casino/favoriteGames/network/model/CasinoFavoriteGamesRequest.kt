/*
 * Serializable pair of a request URL and a session key string.
 */
package com.cydedor.data.datasource.casino.favoriteGames.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoFavoriteGamesRequest(
    val url: String,
    val omegaSessionKey: String
)
