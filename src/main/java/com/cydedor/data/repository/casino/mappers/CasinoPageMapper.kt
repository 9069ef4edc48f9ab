/*
 * Converts a page's games response into CasinoPageGamesData. Category games are de-duplicated by
 * id, keeping the first of each in the original order, and then mapped through CasinoGameMapper;
 * pageName is copied as is.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesResponse
import com.cydedor.data.repository.casino.data.CasinoPageGamesData

class CasinoPageMapper(
    private val casinoGameMapper: CasinoGameMapper
) : Mapper<CasinoPageGamesResponse, CasinoPageGamesData> {
    override fun map(input: CasinoPageGamesResponse): CasinoPageGamesData {
        return CasinoPageGamesData(
            category = input.category.distinctBy { it.id }.map { casinoGameMapper.map(it) },
            pageName = input.pageName
        )
    }
}
