/*
 * Converts a list of game type responses into GameType objects field by field, copying id, name,
 * gamesByType and nameResource unchanged.
 */
package com.cydedor.data.repository.quest.gameTypes.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.lobby.network.model.GameTypeResponse
import com.cydedor.data.repository.casino.data.GameType

class QuestGameTypesMapper : Mapper<List<GameTypeResponse>, List<GameType>> {
    override fun map(input: List<GameTypeResponse>): List<GameType> {
        // The output keeps the input's order and size, and an empty input gives an empty list.
        return input.map { gameType ->
            GameType(
                id = gameType.id,
                name = gameType.name,
                gamesByType = gameType.gamesByType,
                nameResource = gameType.nameResource
            )
        }
    }
}
