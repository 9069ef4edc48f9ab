/*
 * Turns a games holder response into a map with the same keys, where each key's games become game
 * data in their original order. Missing names become empty strings. A parameters object is always
 * built and holds null fields when the response has none.
 */
package com.cydedor.data.repository.fastCasino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.fastCasino.games.network.model.FastCasinoGamesHolderResponse
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameParameterData

class FastCasinoGamesMapper(private val baseImageUrl: String) :
    Mapper<FastCasinoGamesHolderResponse, Map<String, List<FastCasinoGameData>>> {

    override fun map(input: FastCasinoGamesHolderResponse): Map<String, List<FastCasinoGameData>> {
        return input.games.mapValues { (_, games) ->
            games.map { game ->
                FastCasinoGameData(
                    name = game.name.orEmpty(),
                    img = baseImageUrl + game.img,
                    parameters = FastCasinoGameParameterData(
                        id = game.parameters?.id,
                        platform = game.parameters?.platform
                    )
                )
            }
        }
    }
}
