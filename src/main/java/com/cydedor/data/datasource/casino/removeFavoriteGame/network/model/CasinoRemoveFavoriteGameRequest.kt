/*
 * Serializable request holding two required strings: a url and an omegaSessionKey.
 */
package com.cydedor.data.datasource.casino.removeFavoriteGame.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoRemoveFavoriteGameRequest(
    val url: String,
    val omegaSessionKey: String
)
