/*
 * Request inputs for one page of quest games; by default it asks for page 0 with 20 items, with no
 * quest id and no filter.
 */
package com.cydedor.data.repository.quest.games

data class QuestGamesParams(
    val baseUrl: String,
    val languageCode: String,
    val questUuid: String? = null,
    val page: Int = 0,
    val pageSize: Int = 20,
    val filter: List<QuestGamesFilterParamsItem>? = null
)
