/*
 * Wraps the bet race endpoints of BetRaceExternalApiService, each built as a NetworkRequest and
 * run by the inherited fetchData on the IO dispatcher. The two write calls, confirmDropped and
 * postBetRaceDecision, drop the reply body and return Unit on success or the reply's error
 * otherwise. The three read calls use an identity processResponse, so they return whatever Result
 * the service call produced.
 */
package com.cydedor.data.datasource.betrace.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.BetRaceExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingRequest
import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingsResponse
import com.cydedor.data.service.model.betrace.statistic.BetRaceStatisticResponse
import com.cydedor.data.service.model.contestBetRace.BetRacePlayerDecisionRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class BetRaceNetworkDataSource @Inject constructor(
    private val apiService: BetRaceExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "BetraceNetworkDataSource"

    /**
     * The lambda parameter apiService shadows the property of the same name; it is whatever
     * service fetchData passes to callFactory.
     */
    suspend fun confirmDropped(lcMemberId: String): Result<Unit, APIException> = fetchData(
        NetworkRequest(callFactory = { apiService -> apiService.betRaceAcknowledgeDropped(lcMemberId) },
            processResponse = { if (it.isSuccess()) Result.success(Unit) else Result.error(it.error) }),
        apiService
    )

    /**
     * The decision request is sent as given, and the caller learns only success or the reply's
     * error, never a body.
     */
    suspend fun postBetRaceDecision(betRacePlayerDecisionRequest: BetRacePlayerDecisionRequest): Result<Unit, APIException> =
        fetchData(
            NetworkRequest(callFactory = { apiService ->
                apiService.betRaceDecide(betRacePlayerDecisionRequest)
            },
                processResponse = { if (it.isSuccess()) Result.success(Unit) else Result.error(it.error) }),
            apiService
        )

    /**
     * Because processResponse is the identity, the service call must already return a Result of
     * BetRaceStatisticResponse and APIException.
     */
    suspend fun getBetRacePlayerStatistic(
        lcMemberId: Long,
        sumId: Int
    ): Result<BetRaceStatisticResponse, APIException> = fetchData(
        NetworkRequest(callFactory = { apiService ->
            apiService.getBetRacePlayerStatistic(lcMemberId, sumId)
        },
            processResponse = { it }
        ),
        apiService
    )

    /**
     * This uses the same pass-through as the statistic call, and the status arrives as a raw
     * String.
     */
    suspend fun getBetRaceUserStatus(
        lcMemberId: Long
    ): Result<String, APIException> = fetchData(
        NetworkRequest(callFactory = { apiService ->
            apiService.getBetRaceUserStatus(lcMemberId)
        },
            processResponse = { it }
        ),
        apiService
    )

    /**
     * The rankings request is forwarded unchanged, and the service's Result is returned as is.
     */
    suspend fun getBetRaceWinners(request: BetRaceRankingRequest): Result<BetRaceRankingsResponse, APIException> = fetchData(
        NetworkRequest(
            callFactory = { apiService ->
                apiService.getBetRaceRankings(request)
            },
            processResponse = { it }
        ),
        apiService
    )
}
