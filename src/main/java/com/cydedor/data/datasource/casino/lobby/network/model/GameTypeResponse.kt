package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

/**
 * A casino game type; absent keys decode to defaults.
 */
@Serializable
data class GameTypeResponse(
    val id: Int? = null,
    val name: String? = null,
    val gamesByType: Int = 0,
    val nameResource: Int? = null
)
