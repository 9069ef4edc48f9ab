/*
 * Holds one decoded page of casino games with optional paging and filter data.
 */
package com.cydedor.data.service.model.quest.games

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty game list or to null.
 */
@Serializable
data class QuestGamesResponse(
    val games: List<CasinoGameResponse> = emptyList(),
    val pagination: PaginationInfoResponse? = null,
    val filters: QuestFiltersResponse? = null,
)
