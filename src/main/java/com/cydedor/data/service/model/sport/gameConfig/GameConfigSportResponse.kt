/*
 * Serializable sport entry with an optional id and name, both null when missing from input.
 */
package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

@Serializable
data class GameConfigSportResponse(
    val id: Int? = null,
    val name: String? = null,
)
