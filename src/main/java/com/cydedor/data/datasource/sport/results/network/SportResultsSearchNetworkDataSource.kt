/*
 * Searches results matches through the sport API, turning a SportResultsRequest into the service's
 * search parameters and returning the response unchanged through the inherited fetchData.
 */
package com.cydedor.data.datasource.sport.results.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsMatchDataResponse
import com.cydedor.data.datasource.sport.results.network.model.SportResultsRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.SportApiService
import com.cydedor.data.service.exception.APIException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SportResultsSearchNetworkDataSource @Inject constructor(
    private val sportApiService: SportApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() {
        return "SportResultsSearchNetworkDataSource"
    }

    suspend fun searchSportResults(
        requestData: SportResultsRequest
    ): Result<SportResultsMatchDataResponse, APIException> {
        // With no try/catch here, anything fetchData throws reaches the caller.
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getSportResultsSearchData(
                        requestData.lcMemberId,
                        requestData.groupationId,
                        requestData.languageCode,
                        requestData.payload?.query ?: "",
                        requestData.groupationId ?: 0
                    )
                },
                processResponse = { result ->
                    result
                }
            ),
            sportApiService
        )
    }
}
