/*
 * Turns a nullable statistic response into non-null BetRaceStatisticData by putting a default in
 * place of each missing field. The nested rank is passed on to the injected rank mapper, so both
 * layers are converted in one map call.
 */
package com.cydedor.data.repository.betrace.statistic

import com.cydedor.data.Mapper
import com.cydedor.data.repository.betrace.ranking.BetRaceRankResponseMapper
import com.cydedor.data.service.model.betrace.BetRaceRankResponse
import com.cydedor.data.service.model.betrace.statistic.BetRaceStatisticResponse
import com.cydedor.data.support.MarketConfig

class BetRaceStatisticResponseMapper(val marketConfig: MarketConfig,
                                     val betRaceRankResponseMapper: BetRaceRankResponseMapper)
    : Mapper<BetRaceStatisticResponse, BetRaceStatisticData> {

    /**
     * A null day becomes an empty string and a null count becomes 0L, so a missing totalPlayers
     * looks the same as a real zero. A missing playerRank is replaced by a default-built response
     * before mapping, so playerRank is never null.
     */
    override fun map(input: BetRaceStatisticResponse): BetRaceStatisticData = BetRaceStatisticData(
            day = input.day?:"",
            numDaysFromStart = input.numDaysFromStart ?:0L,
            numDaysToEnd = input.numDaysToEnd ?:0L,
            playersActive = input.playersActive?: 0L,
            playersInactive = input.playersInactive?: 0L,
            totalPlayers = input.totalPlayers?: 0L,
            activePlayers = input.activePlayers?: 0L,
            daysToEnd = input.daysToEnd?: 0L,
            sumId = input.sumId?: 0L,
            playerRank = betRaceRankResponseMapper.map(input.playerRank?: BetRaceRankResponse())
            )
}
