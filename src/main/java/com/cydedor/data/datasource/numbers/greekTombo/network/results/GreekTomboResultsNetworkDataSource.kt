/*
 * Fetches past Greek Tombo results from GreekTomboExternalApiService through the inherited
 * fetchData. It returns a Result of the response list or an APIException, with the response passed
 * through unchanged.
 */
package com.cydedor.data.datasource.numbers.greekTombo.network.results

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.GreekTomboExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.numbers.greekTombo.GreekTomboResultsRequest
import com.cydedor.data.service.model.numbers.greekTombo.GreekTomboResultsResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class GreekTomboResultsNetworkDataSource @Inject constructor(
    private val apiService: GreekTomboExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "GreekTomboResultsNetworkDataSource"

    /**
     * Sends languageId, gameId and rowLimit, the last under the argument name limit. Unlike the
     * offer source, it passes no url, so the endpoint is fixed by the service method.
     */
    suspend fun getGreekTomboResults(
        request: GreekTomboResultsRequest
    ): Result<List<GreekTomboResultsResponse>, APIException> {
        // processResponse is the identity, so any shaping of the list is left to callers.
        return fetchData(
            request = NetworkRequest(
                callFactory = { apiService ->
                    apiService.getGreekTomboResults(
                        languageId = request.languageId,
                        gameId = request.gameId,
                        limit = request.rowLimit
                    )
                },
                processResponse = { it}
            ),
            service = apiService
        )
    }
}
