/*
 * Fetches the remote configuration for a market over the network, building on
 * BaseNetworkDataSource, which receives the injected IO dispatcher. getRemoteConfig builds a
 * NetworkRequest whose call asks the service for the config at a fixed URL with the request's
 * market id. The response is handed back unchanged, and the request goes with the service to the
 * inherited fetchData. Exceptions thrown there come back as an error Result instead of
 * propagating.
 */
package com.cydedor.data.datasource.remoteConfig.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.DataExtractionFailedException
import com.cydedor.data.service.model.remoteConfig.RemoteConfigRequest
import com.cydedor.data.service.model.remoteConfig.responses.RemoteConfigResponse
import com.cydedor.data.utility.RetryPolicy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

private const val REMOTE_CONFIG_URL =
    "https://api-gateway.betting.example/user-management/user-config"

@Singleton
class RemoteConfigNetworkDataSource @Inject constructor(
    private val externalApiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher = ioDispatcher) {

    override val TAG: String
        get() = "RemoteConfigNetworkDataSource"

    suspend fun getRemoteConfig(
        requestData: RemoteConfigRequest,
    ): Result<RemoteConfigResponse, out APIException> {
        // The retry values (maxRetries 1, linear policy, 500 ms delay) are only passed on here,
        // and fetchData decides how they apply.
        val request = NetworkRequest<NewExternalApiService, _, _>(
            callFactory = {
                it.getModuleUpdateConfig(
                    REMOTE_CONFIG_URL,
                    requestData.marketId
                )
            },
            processResponse = {
                it
            },
            maxRetries = 1,
            retryPolicy = RetryPolicy.LINEAR,
            delayMillis = 500
        )
        return try {
            fetchData(request, externalApiService)
        } catch (e: Exception) {
            // Every exception is turned into the same fixed-message error, so the original cause
            // is not kept in the Result.
            Result.error(DataExtractionFailedException("Failed fetching remote config!"))
        }
    }
}
