/*
 * Loads the sport list for results from the sport API, forwarding the member id, groupation id,
 * language code and payload of a SportResultsRequest to the service. fetchData runs a
 * NetworkRequest whose processor passes the response through untouched. Any Exception escaping
 * fetchData becomes a DataExtractionFailedException error result, so the suspend call always
 * returns a Result.
 */
package com.cydedor.data.datasource.sport.results.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsRequest
import com.cydedor.data.datasource.sport.results.network.model.SportResultsSportDataResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.SportApiService
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.DataExtractionFailedException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SportResultsNetworkDataSource @Inject constructor(
    private val externalApiService: SportApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() {
        return "SportResultsNetworkDataSource"
    }

    suspend fun getSportResults(
        requestData: SportResultsRequest
    ): Result<SportResultsSportDataResponse, APIException> {
        // The service type is given explicitly, and the identity processor makes the result type
        // equal the service's response type.
        val networkRequest =
            NetworkRequest<SportApiService, _, _>(
                callFactory = { service ->
                    service.getSportResultsSportData(
                        requestData.lcMemberId,
                        requestData.groupationId,
                        requestData.languageCode,
                        requestData.payload
                    )
                },
                processResponse = { response -> response }
            )
        // Error Results from fetchData are returned directly; only a thrown Exception falls
        // through to the fallback below.
        try {
            return fetchData(networkRequest, externalApiService)
        } catch (e: Exception) {
            // falls through to the error result below
        }
        // Built only after a caught exception, and the cause is not attached.
        return Result.error(DataExtractionFailedException("Sports for results list failed"))
    }
}
