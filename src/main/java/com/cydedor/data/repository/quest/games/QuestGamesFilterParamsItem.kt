package com.cydedor.data.repository.quest.games

/**
 * Domain model representing a single filter parameter for quest games
 */
data class QuestGamesFilterParamsItem(
    val filterType: String? = null,
    val filterId: Int? = null
)
