/*
 * Decoded quest filter options, with providers read from the PROVIDER key and game types from
 * GAME_TYPE.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either list stays null when its key is missing.
 */
@Serializable
data class QuestFiltersResponse(
    @SerialName("PROVIDER")
    val providers: List<FilterItemResponse>? = null,
    @SerialName("GAME_TYPE")
    val gameTypes: List<FilterItemResponse>? = null
)
