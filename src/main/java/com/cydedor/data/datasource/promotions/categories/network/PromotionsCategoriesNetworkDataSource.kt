/*
 * Fetches promotion categories for a request string through the base class's fetchData, with retry
 * settings attached. The constructor receives the API service and an IO dispatcher by injection
 * and passes the dispatcher up to BaseNetworkDataSource, and the class is scoped as a singleton.
 */
package com.cydedor.data.datasource.promotions.categories.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.promotions.categories.network.model.PromotionCategoriesDataHolderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PromotionsCategoriesNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "PromotionsCategoriesNetworkUseCase"

    suspend fun getPromotionsCategories(requestData: String): Result<PromotionCategoriesDataHolderResponse, APIException> =
        fetchData(
            NetworkRequest(
                callFactory = { it.getPromotionCategories(requestData) },
                processResponse = { it },
                maxRetries = 5,
                delayMillis = 500,
                retryPolicy = RetryPolicy.LINEAR
            ), apiService
        )
}
