package com.cydedor.data.repository.quest.games

/**
 * Domain model representing a single filter parameter for quest games
 */
data class QuestGamesFilterFetchParamsItem(
    val filterType: String? = null,
    val filterId: Int? = null
)
