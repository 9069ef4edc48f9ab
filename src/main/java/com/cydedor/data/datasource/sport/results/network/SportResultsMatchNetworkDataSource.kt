/*
 * Loads match data for results from the sport API, passing the member id, groupation id, language
 * code and payload of a SportResultsRequest straight to the service. The request goes through the
 * inherited fetchData with a processor that returns the response unchanged. Any Exception thrown
 * while fetching is swallowed and turned into a DataExtractionFailedException error result, so
 * callers get a Result instead of an exception.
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
import com.cydedor.data.service.exception.DataExtractionFailedException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SportResultsMatchNetworkDataSource @Inject constructor(
    private val sportApiService: SportApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() {
        return "SportResultsMatchNetworkDataSource"
    }

    suspend fun getSportResultsMatchData(
        requestData: SportResultsRequest
    ): Result<SportResultsMatchDataResponse, APIException> {
        // Only the service type argument is written out, and the other two are inferred from the
        // lambdas; the identity processor means the response type is used as the result type.
        val networkRequest =
            NetworkRequest<SportApiService, _, _>(
                callFactory = { service ->
                    service.getSportResultsMatchData(
                        requestData.lcMemberId,
                        requestData.groupationId,
                        requestData.languageCode,
                        requestData.payload
                    )
                },
                processResponse = { response -> response }
            )
        // Only exceptions thrown out of fetchData are caught here; an error Result that fetchData
        // returns is handed back as is.
        try {
            return fetchData(networkRequest, sportApiService)
        } catch (e: Exception) {
            // falls through to the error result below
        }
        // Reached only when fetchData threw; the caught exception itself is not kept in the
        // returned error.
        return Result.error(DataExtractionFailedException("Sports for results list failed"))
    }
}
