/*
 * Turns a paged casino games response into repository data. Games are deduplicated by id and then
 * converted by the injected CasinoGameMapper. The four pagination counters fall back to 0.
 * Provider and game-type filters are copied into the same item type.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesResponse
import com.cydedor.data.repository.casino.CasinoPagePaginatedGamesData
import com.cydedor.data.repository.casino.CasinoPagePaginationFilterItemData
import com.cydedor.data.repository.casino.CasinoPagePaginationFiltersData
import com.cydedor.data.repository.casino.CasinoPagePaginationInfoData

class CasinoPagePaginatedMapper (
    private val casinoGameMapper: CasinoGameMapper
): Mapper<CasinoPagePaginatedGamesResponse, CasinoPagePaginatedGamesData> {
    override fun map(input: CasinoPagePaginatedGamesResponse): CasinoPagePaginatedGamesData {
        // distinctBy keeps the first game seen for each id and preserves order, so ids 7, 9, 7
        // give two mapped games, 7 then 9. A missing pagination block produces 0 for all four
        // counters, which looks the same as a real empty page.
        return CasinoPagePaginatedGamesData(
            games = input.games?.distinctBy { it.id }?.map { casinoGameMapper.map(it) },
            pagination = CasinoPagePaginationInfoData(
                currentPage = input.pagination?.currentPage ?: 0,
                size = input.pagination?.size ?: 0,
                totalElements = input.pagination?.totalElements ?: 0,
                totalPages = input.pagination?.totalPages ?: 0
            ),
            filters = CasinoPagePaginationFiltersData(
                providers = input.filters?.providers?.map {
                    // Filter items are copied field by field with no deduplication. A null filters
                    // block or list leaves that field null rather than an empty list.
                    CasinoPagePaginationFilterItemData(
                        id = it.id,
                        numberOfGames = it.numberOfGames,
                        name = it.name
                    )
                },
                gameTypes = input.filters?.gameTypes?.map {
                    CasinoPagePaginationFilterItemData(
                        id = it.id,
                        numberOfGames = it.numberOfGames,
                        name = it.name
                    )
                },
            )
        )
    }
}
