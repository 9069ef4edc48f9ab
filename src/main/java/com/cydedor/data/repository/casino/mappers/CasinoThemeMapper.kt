/*
 * Maps a themed games response to its name plus a list of games, using the injected
 * CasinoGameMapper for each game.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.theme.network.model.CasinoThemeGamesResponse
import com.cydedor.data.repository.casino.data.CasinoThemeGamesData

class CasinoThemeMapper (
    private val casinoGameMapper: CasinoGameMapper
) : Mapper<CasinoThemeGamesResponse, CasinoThemeGamesData> {

    override fun map(input: CasinoThemeGamesResponse): CasinoThemeGamesData {
        // Unlike the paged mapper, games is read without a safe call. Duplicate ids are dropped,
        // keeping the first.
        return CasinoThemeGamesData(
            name = input.name,
            games = input.games.distinctBy { it.id }.map { casinoGameMapper.map(it) }
        )
    }

}
