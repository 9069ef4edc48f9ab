/*
 * Holds a game's optional id and platform, each null when the key is missing.
 */
package com.cydedor.data.datasource.fastCasino.games.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FastCasinoGameParameterResponse(
    val id: String? = null,
    val platform: String? = null,
)
