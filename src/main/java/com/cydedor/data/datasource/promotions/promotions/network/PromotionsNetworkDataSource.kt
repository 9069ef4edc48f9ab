/*
 * Gets promotions from the injected API service by building one NetworkRequest and passing it,
 * with the service, to the inherited fetchData. The caller receives a Result holding either the
 * response or an APIException.
 */
package com.cydedor.data.datasource.promotions.promotions.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.promotions.promotions.network.model.PromotionsResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PromotionsNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

  /**
   * requestData goes straight into the service call, and processResponse returns the response
   * unchanged. The request asks for up to 5 retries 500 ms apart under RetryPolicy.LINEAR, but
   * fetchData applies these settings.
   */
  suspend fun getPromotions(requestData: String): Result<PromotionsResponse, APIException> =
      fetchData(
          NetworkRequest(
              callFactory = { s -> s.getPromotions(requestData) },
              processResponse = { it },
              maxRetries = 5,
              delayMillis = 500L,
              retryPolicy = RetryPolicy.LINEAR),
          apiService)

  override val TAG get() = "PromotionsNetworkDataSource"
}
