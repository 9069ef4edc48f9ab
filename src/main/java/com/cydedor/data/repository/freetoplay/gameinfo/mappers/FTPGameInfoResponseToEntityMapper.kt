/*
 * Turns a raw game-info service response into the entity that is stored locally. Nullable response
 * fields are filled with defaults (an empty string, 0, false or an empty list), and levels and
 * prizes are mapped one to one in list order. No biggestPrize is computed here;
 * FTPGameInfoEntityMapper derives that string when it maps the entity to data.
 */
package com.cydedor.data.repository.freetoplay.gameinfo.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameInfoEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGameLevelEntity
import com.cydedor.data.datasource.freetoplay.local.gameinfo.FTPGamePrizeEntity
import com.cydedor.data.service.model.freetoplay.gameinfo.FTPGameLevelResponse
import com.cydedor.data.service.model.freetoplay.gameinfo.FTPGamePrizeResponse
import com.cydedor.data.service.model.freetoplay.gameinfo.GetFTPGameInfoResponse

class FTPGameInfoResponseToEntityMapper: Mapper<GetFTPGameInfoResponse, FTPGameInfoEntity> {
    /**
     * Each call stamps timeOfFetching with the current wall-clock time in milliseconds since the
     * epoch. Mapping the same response twice therefore gives entities that differ in that field.
     */
    override fun map(input: GetFTPGameInfoResponse): FTPGameInfoEntity {
        return FTPGameInfoEntity(
            timeOfFetching = System.currentTimeMillis(),
            gameId = input.gameId,
            gameName = input.gameName ?: "",
            startsAt = input.startsAt,
            cycleType = input.cycleType ?: "",
            cycleCount = input.cycleCount ?: 0,
            maxLevel = input.maxLevel ?: 0,
            totalJokersCount = input.totalJokersCount ?: 0,
            jokerType = input.jokerType ?: "",
            skipIfSeen = input.skipIfSeen ?: false,
            gameLevels = input.gameLevels?.map { it.toFTPGameLevelEntity() } ?: emptyList()
        )
    }

    private fun FTPGameLevelResponse.toFTPGameLevelEntity(): FTPGameLevelEntity {
        return FTPGameLevelEntity(
            levelNumber = levelNumber ?: 0,
            numberOfMatchesToOffer = numberOfMatchesToOffer ?: 0,
            numberOfMatchesToPlay = numberOfMatchesToPlay ?: 0,
            totalPrizesCount = totalPrizesCount ?: 0,
            prizes = prizes?.map { it.toFTPGamePrizeEntity() } ?: emptyList()
        )
    }

    private fun FTPGamePrizeResponse.toFTPGamePrizeEntity(): FTPGamePrizeEntity {
        return FTPGamePrizeEntity(
            type = type ?: "",
            amount = amount ?: 0
        )
    }
}
