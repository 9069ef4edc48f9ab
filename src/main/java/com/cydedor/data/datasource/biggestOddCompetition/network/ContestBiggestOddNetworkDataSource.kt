/*
 * Fetches biggest-odd contest data as a map from string keys to BiggestOddContentsResponse through
 * the inherited fetchData path. Each request goes to the fixed PNK_URL with the caller's
 * ContestBiggestOddRequest. A successful reply yields its data map, and any other reply yields its
 * error.
 */
package com.cydedor.data.datasource.biggestOddCompetition.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.contestBiggestOdd.BiggestOddContentsResponse
import com.cydedor.data.service.model.contestBiggestOdd.ContestBiggestOddRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

private const val MOCK_URL =
    "https://mock-app.example/mock/pnt-weekticketmap-response.json"
/**
 * Every request from this class is sent to this full URL, so changing it redirects all biggest-odd
 * fetches.
 */
private const val PNK_URL =
    "https://api-gateway.betting.example/prizegame/getTopTicketForCountryAll"

@Singleton
class ContestBiggestOddNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "ContestBiggestOddNetworkDataSource"

    suspend fun getBiggestOddCompetitionInfo(
        requestData: ContestBiggestOddRequest
    ): Result<Map<String, BiggestOddContentsResponse>, APIException> {

        return fetchData(
            NetworkRequest(
                callFactory = { apiService ->
                    apiService.getBiggestOddCompetitionInfo(PNK_URL, requestData)
                },
                processResponse = { response ->
                    if (response.isSuccess()) {
                        // The data map is returned as is, so its keys are whatever the API sends.
                        Result.success(response.data)
                    } else {
                        Result.error(response.error)
                    }
                },
            ),
            externalApiService
        )
    }
}
