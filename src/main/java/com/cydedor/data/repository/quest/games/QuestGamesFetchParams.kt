/*
 * Parameters for fetching quest games: an optional quest UUID and filters, page defaulting to 0
 * and page size to 20.
 */
package com.cydedor.data.repository.quest.games

data class QuestGamesFetchParams(
    val questUuid: String? = null,
    val page: Int = 0,
    val pageSize: Int = 20,
    val filter: List<QuestGamesFilterFetchParamsItem>? = null
)
