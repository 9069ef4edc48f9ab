/*
 * Maps a list of game responses one by one through the shared CasinoGameMapper. Order and
 * duplicates are kept, so every game gets the same single-game conversion.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.repository.casino.data.CasinoGame

class CasinoGamesMapper(private val casinoGameMapper: CasinoGameMapper) :
    Mapper<List<CasinoGameResponse>, List<CasinoGame>> {

    override fun map(input: List<CasinoGameResponse>) = input.map {
        casinoGameMapper.map(it)
    }
}
