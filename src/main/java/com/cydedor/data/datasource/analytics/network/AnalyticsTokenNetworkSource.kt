/*
 * Validates an analytics secret over the network. fetchData builds a NetworkRequest whose call
 * targets the caller's base URL plus a fixed path, then hands it and the injected service to the
 * inherited fetchData, which returns the outcome as a Result. The IO dispatcher is only forwarded
 * to the base class.
 */
package com.cydedor.data.datasource.analytics.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.analytics.AnalyticsTokenRequestParams
import com.cydedor.data.repository.analytics.toRequest
import com.cydedor.data.service.AnalyticsApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.analytics.validation.AnalyticsTokenResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Appended directly to baseUrl with no separator handling, so a baseUrl ending in a slash produces
 * a doubled slash.
 */
private const val REQUEST_PATH = "/outsource-user/validate-secret"

@Singleton
internal class AnalyticsTokenNetworkDataSource @Inject constructor(
    private val externalApiService: AnalyticsApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "AnalyticsTokenNetworkDataSource"

    suspend fun fetchData(
        requestData: AnalyticsTokenRequestParams
    ): Result<AnalyticsTokenResponse, APIException> {
        return fetchData(
            request = NetworkRequest(
                callFactory = { newExternalApiService ->
                    newExternalApiService.validateSecretForAnalytics(
                        "${requestData.baseUrl}$REQUEST_PATH",
                        requestData.toRequest(),
                    )
                },
                { it },
            ),
            service = externalApiService
        )
    }
}
