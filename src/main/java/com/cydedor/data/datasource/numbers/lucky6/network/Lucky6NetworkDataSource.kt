/*
 * Fetches the Lucky6 offer, past round results and number statistics from the Lucky6 external API.
 * Each method builds a NetworkRequest whose callFactory calls one service method and whose
 * processResponse returns the response unchanged. It then hands that request, together with
 * apiService, to the inherited fetchData.
 */
package com.cydedor.data.datasource.numbers.lucky6.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Lucky6ExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OfferRequest
import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OfferResponse
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultRoundResponse
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultsRequest
import com.cydedor.data.service.model.numbers.lucky6.statistics.Lucky6StatisticRequest
import com.cydedor.data.service.model.numbers.lucky6.statistics.Lucky6StatisticResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes the IO-qualified dispatcher only to pass it to the base class.
 */
@Singleton
class Lucky6NetworkDataSource @Inject constructor(
    private val apiService: Lucky6ExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG = "Lucky6NetworkDataSource"

    /**
     * Sends the fixed "4001" first argument, then the language and draw type from the request.
     * getLucky6Results repeats the same literal, so the two must change together.
     */
    suspend fun getLucky6Offer(request: Lucky6OfferRequest): Result<Lucky6OfferResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getLucky6Offer(
                        "4001",
                        request.language,
                        request.drawType
                    )
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Only drawType is read from the request, and the result is a list of rounds.
     */
    suspend fun getLucky6Results(request: Lucky6ResultsRequest): Result<List<Lucky6ResultRoundResponse>, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getLucky6Results("4001", request.drawType)
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * There is no fixed first argument here; both numberOfDecimals and drawType come from the
     * request.
     */
    suspend fun getLucky6Statistics(request: Lucky6StatisticRequest): Result<Lucky6StatisticResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getLucky6Statistics(request.numberOfDecimals, request.drawType)
                },
                processResponse = { it }
            ),
            apiService
        )
    }
}
