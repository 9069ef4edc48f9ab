/*
 * Declares suspend calls for a member's status, statistics, rankings and decisions. Each returns a
 * Result holding either the value or a UIError.
 */
package com.cydedor.data.repository.betrace

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticData
import com.cydedor.data.service.Result

interface IBetRaceRepository {
    suspend fun getBetRaceUserStatus(lcMemberId: Long): Result<BetRaceUserStatus, UIError>
    /**
     * Takes the member id as a String, while the other calls take a Long.
     */
    suspend fun confirmPlayerDropped(lcMemberId: String): Result<Unit, UIError>
    suspend fun getBetRaceUserStatistic(lcMemberId: Long): Result<BetRaceStatisticData, UIError>
    suspend fun getBetRaceRankings(lcMemberId: Long): Result<List<BetRaceRankData>, UIError>
    suspend fun makeBetraceDecision(lcMemberId: Long, status: String): Result<Unit, UIError>
}
