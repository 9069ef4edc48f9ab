/*
 * Turns a games response into a list of LiveCasinoGameData, one per response game in the same
 * order, copying most fields and prefixing each image path.
 */
package com.cydedor.data.repository.liveCasino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.liveCasino.games.network.model.LiveCasinoGamesHolderResponse
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData
import com.cydedor.data.repository.liveCasino.data.LiveCasinoParams

class LiveCasinoGamesMapper(private val baseImageUrl: String) :
    Mapper<LiveCasinoGamesHolderResponse, List<LiveCasinoGameData>> {

    override fun map(input: LiveCasinoGamesHolderResponse): List<LiveCasinoGameData> {
        // Image paths are plain concatenation, so prefix "img/" and value "a.png" give
        // "img/a.png". A missing parameters block still yields a LiveCasinoParams with both fields
        // null.
        return input.games.map {
            LiveCasinoGameData(
                tableDisplayName = it.tableDisplayName,
                type = it.type.map { type -> type }, //TODO MAYBE USE SOME ENUM LIST?
                img = baseImageUrl + it.img,
                minBet = it.minBet,
                maxBet = it.maxBet,
                parameters = LiveCasinoParams(
                    platform = it.parameters?.platform,
                    gameId = it.parameters?.gameId
                ),
                isNew = it.isNew
            )
        }
    }
}
