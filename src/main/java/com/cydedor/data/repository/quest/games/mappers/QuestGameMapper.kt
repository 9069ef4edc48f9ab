/*
 * Converts a quest games response into repository data, mapping each game with the casino game
 * mapper and copying pagination details and filter options.
 */
package com.cydedor.data.repository.quest.games.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.quest.games.FilterItemData
import com.cydedor.data.repository.quest.games.PaginationInfoData
import com.cydedor.data.repository.quest.games.QuestFiltersData
import com.cydedor.data.repository.quest.games.QuestGamesData
import com.cydedor.data.service.model.quest.games.QuestGamesResponse

class QuestGameMapper(private val casinoGameMapper: CasinoGameMapper) : Mapper<QuestGamesResponse, QuestGamesData> {

    /**
     * When pagination is missing, each of its four fields becomes 0. When filters or either of
     * their lists is missing, the result is an empty list, so these parts are never null.
     * Providers and game types both map to FilterItemData from id, number of games and name.
     */
    override fun map(input: QuestGamesResponse): QuestGamesData = QuestGamesData(
        input.games.map { casinoGameMapper.map(it) },
        PaginationInfoData(
            input.pagination?.currentPage ?: 0,
            input.pagination?.size ?: 0,
            input.pagination?.totalElements ?: 0,
            input.pagination?.totalPages ?: 0
        ),
        QuestFiltersData(
            input.filters?.providers?.map { FilterItemData(it.id, it.numberOfGames, it.name) } ?: emptyList(),
            input.filters?.gameTypes?.map { FilterItemData(it.id, it.numberOfGames, it.name) } ?: emptyList()
        )
    )
}
