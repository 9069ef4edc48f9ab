/*
 * Fetches the Greek Tombo offer list from GreekTomboExternalApiService and wraps that single call
 * in a NetworkRequest for the inherited fetchData. The caller gets a Result of the response list
 * or an APIException, and the response passes through unchanged.
 */
package com.cydedor.data.datasource.numbers.greekTombo.network.offer

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.GreekTomboExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.numbers.greekTombo.offer.GreekTomboOfferRequest
import com.cydedor.data.service.model.numbers.greekTombo.offer.GreekTomboOfferResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class GreekTomboOfferNetworkDataSource @Inject constructor(
    private val apiService: GreekTomboExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "GreekTomboOfferNetworkDataSource"

    /**
     * Unpacks the request into separate call arguments, with the url taken from the request on
     * each call. numberOfRounds is sent under the name numberOfResults, so renaming either side
     * must keep this mapping.
     */
    suspend fun getGreekTomboOffer(
        request: GreekTomboOfferRequest
    ): Result<List<GreekTomboOfferResponse>, APIException> {
        return fetchData(
            request = NetworkRequest(
                callFactory = { apiService ->
                    apiService.getGreekTomboOffer(
                        url = request.url,
                        languageId = request.languageId,
                        gameId = request.gameId,
                        numberOfResults = request.numberOfRounds
                    )
                },
                processResponse = { it }
            ),
            service = apiService
        )
    }
}
