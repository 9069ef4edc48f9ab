/*
 * Wraps the bet race network calls and converts their results into Result values carrying UIError.
 * Each method makes one network data source call. On success it turns the payload into the
 * returned value through a mapper, an enum lookup or a plain Unit. On failure it passes the error
 * through toUIError. Ranking and statistic requests add the sum id read from market config at call
 * time. The repository holds no state between calls.
 */
package com.cydedor.data.repository.betrace

import com.cydedor.data.datasource.betrace.network.BetRaceNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.betrace.ranking.BetRaceRankData
import com.cydedor.data.repository.betrace.ranking.BetRaceRankResponseMapper
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticData
import com.cydedor.data.repository.betrace.statistic.BetRaceStatisticResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingRequest
import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingsResponse
import com.cydedor.data.service.model.betrace.statistic.BetRaceStatisticResponse
import com.cydedor.data.service.model.contestBetRace.BetRacePlayerDecisionRequest
import com.cydedor.data.support.MarketConfig
import javax.inject.Inject

class BetRaceRepository @Inject constructor(
    private val marketConfig: MarketConfig,
    private val networkDataSource: BetRaceNetworkDataSource,
    private val betRaceStatisticResponseMapper: BetRaceStatisticResponseMapper,
    private val betRaceRankResponseMapper: BetRaceRankResponseMapper
) : IBetRaceRepository {

    override suspend fun confirmPlayerDropped(lcMemberId: String): Result<Unit, UIError> {
        val result = networkDataSource.confirmDropped(lcMemberId)
        return if (result.isSuccess) {
            result.data
            Result.success(Unit)
        } else {
            // The error is force-unwrapped, so a failed result is expected to always carry an
            // error.
            Result.error(result.error!!.toUIError())
        }
    }

    override suspend fun getBetRaceRankings(lcMemberId: Long): Result<List<BetRaceRankData>, UIError> {

        // The sum id is read from config on every call rather than cached, so a change in market
        // config applies to the next request.
        val sumId: Int = marketConfig.getSumId()
        val request = BetRaceRankingRequest(
            lcMemberId = lcMemberId,
            sumId = sumId,
            count = BET_RACE_RANKINGS_COUNT
        )
        val result = networkDataSource.getBetRaceWinners(request)

        return if (result.isSuccess) {
            val winnersResponse: BetRaceRankingsResponse = result.data!!
            // A missing player list yields an empty list rather than an error; each player is
            // converted by the rank mapper.
            val ranks = winnersResponse.players?.map(betRaceRankResponseMapper::map) ?: listOf()
            Result.success(ranks)
        } else Result.error(result.error!!.toUIError())
    }

    override suspend fun getBetRaceUserStatistic(lcMemberId: Long): Result<BetRaceStatisticData, UIError> {
        val sumId: Int = marketConfig.getSumId()
        val result = networkDataSource.getBetRacePlayerStatistic(lcMemberId, sumId)
        return if (result.isSuccess) {
            val stats: BetRaceStatisticResponse = result.data!!
            Result.success(betRaceStatisticResponseMapper.map(stats))
        } else Result.error(result.error!!.toUIError())
    }

    override suspend fun getBetRaceUserStatus(lcMemberId: Long): Result<BetRaceUserStatus, UIError> {
        val result = networkDataSource.getBetRaceUserStatus(lcMemberId)
        return if (result.isSuccess) {
            val statusCode: String = result.data!!
            // valueOf needs the returned string to match a BetRaceUserStatus constant name
            // exactly, case included. Any other string throws IllegalArgumentException rather than
            // producing an error Result.
            Result.success(BetRaceUserStatus.valueOf(statusCode))
        } else Result.error(result.error!!.toUIError())
    }

    /**
     * The status string is sent as given, with no check against BetRaceUserStatus.
     */
    override suspend fun makeBetraceDecision(lcMemberId: Long, status: String): Result<Unit, UIError> {
        val request = BetRacePlayerDecisionRequest(
            lcMemberId = lcMemberId,
            status = status
        )
        val result = networkDataSource.postBetRaceDecision(request)
        return if (result.isSuccess) {
            result.data
            Result.success(Unit)
        } else Result.error(result.error!!.toUIError())
    }

    private companion object{
        /**
         * Number of ranking entries requested in each getBetRaceRankings call.
         */
        private const val BET_RACE_RANKINGS_COUNT = 50
    }
}
