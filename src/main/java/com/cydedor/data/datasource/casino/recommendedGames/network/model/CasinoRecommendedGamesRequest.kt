/*
 * Serializable input for the recommended-games call: an endpoint URL plus optional credentials,
 * where null means no basic auth is sent.
 */
package com.cydedor.data.datasource.casino.recommendedGames.network.model

import com.cydedor.data.datasource.casino.model.CasinoApiCredentials
import kotlinx.serialization.Serializable

@Serializable
data class CasinoRecommendedGamesRequest(
    val url: String,
    val auth: CasinoApiCredentials? = null
)
