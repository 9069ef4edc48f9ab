/*
 * Posts analytics data over the network. fetchData wraps the request's auth value in a bearer
 * AuthTag and targets the base URL plus a fixed update path. The inherited fetchData then runs the
 * call and returns a Result. The IO dispatcher is only forwarded to the base class.
 */
package com.cydedor.data.datasource.analytics.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.AnalyticsApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.analytics.AnalyticsRequest
import com.cydedor.data.service.model.analytics.AnalyticsUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Concatenated onto baseUrl verbatim, so a baseUrl ending in a slash gives the path a doubled
 * slash.
 */
private const val REQUEST_PATH = "/user/update-data"

@Singleton
internal class AnalyticsUpdateNetworkDataSource @Inject constructor(
    private val externalApiService: AnalyticsApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "AnalyticsUpdateNetworkDataSource"

    suspend fun fetchData(
        requestData: AnalyticsRequest,
    ): Result<AnalyticsUpdateResponse, APIException> {
        return fetchData(
            request = NetworkRequest(
                callFactory = { newExternalApiService ->
                    newExternalApiService.updateAnalyticsData(
                        "${requestData.baseUrl}$REQUEST_PATH",
                        AuthTag.Bearer(requestData.auth),
                        requestData.payload,
                    )
                },
                { it },
            ),
            service = externalApiService
        )
    }
}
