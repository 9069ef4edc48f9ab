/*
 * Carries a base URL, session key and game id; @Serializable lets kotlinx.serialization encode and
 * decode it.
 */
package com.cydedor.data.repository.casino

import kotlinx.serialization.Serializable

@Serializable
data class CasinoRemoveFavoriteGameParams(
    val baseUrl: String,
    val omegaSessionKey: String,
    val gameId: String
)
