/*
 * Fetches one promotion by wrapping a single API call in a NetworkRequest and passing it, with the
 * injected API service, to the inherited fetchData. The result is a Result of the holder response
 * or an APIException. It uses the same retry settings as the banners source.
 */
package com.cydedor.data.datasource.promotions.singlePromotion.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.promotions.singlePromotion.network.model.SinglePromotionHolderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SinglePromotionNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    suspend fun getSinglePromotion(requestData: String): Result<SinglePromotionHolderResponse, APIException> {
        // requestData goes to the endpoint unchanged and processResponse returns the response as
        // is, so no mapping happens here. The values maxRetries 5 and delayMillis 500 are passed
        // on for fetchData to apply under RetryPolicy.LINEAR.
        return fetchData(
            NetworkRequest(
                callFactory = { client -> client.getSinglePromotion(requestData) },
                processResponse = { it },
                maxRetries = 5,
                delayMillis = 500L,
                retryPolicy = RetryPolicy.LINEAR
            ),
            apiService
        )
    }

    /**
     * Fixed class name supplied for the TAG property that the base class declares.
     */
    override val TAG: String
        get() = "SinglePromotionNetworkDataSource"
}
