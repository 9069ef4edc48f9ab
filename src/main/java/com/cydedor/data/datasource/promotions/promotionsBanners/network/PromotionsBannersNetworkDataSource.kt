/*
 * Fetches promotion banners by wrapping one API call in a NetworkRequest and passing it, with the
 * injected API service, to the inherited fetchData. The result is a Result of the holder response
 * or an APIException. The class is a singleton built on the injected IO dispatcher.
 */
package com.cydedor.data.datasource.promotions.promotionsBanners.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.promotions.promotionsBanners.network.model.PromotionsBannersHolderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PromotionsBannersNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    suspend fun getPromotionsBanners(requestData: String): Result<PromotionsBannersHolderResponse, APIException> {
        // The call takes requestData unchanged, and the second lambda returns the response as is,
        // so nothing is mapped here; 5 retries and a 500 ms delay under RetryPolicy.LINEAR are
        // left to fetchData to apply.
        return fetchData(NetworkRequest({ client ->
            client.getPromotionsBanners(requestData) }, { it }, maxRetries = 5, delayMillis = 500L, retryPolicy = RetryPolicy.LINEAR), apiService)
    }

    /**
     * Fixed class name supplied for the TAG property that the base class declares.
     */
    override val TAG: String
        get() = "PromotionsBannersNetworkDataSource"
}
