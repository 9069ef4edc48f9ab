/*
 * Fetches a casino page over the network. getCasinoPage wraps the call in a NetworkRequest and
 * hands it, with the injected CasinoApiService, to the base class's fetchData, which returns
 * either the response or an APIException.
 */
package com.cydedor.data.datasource.casino.page.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesRequest
import com.cydedor.data.datasource.casino.page.network.model.CasinoPageGamesResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoPageNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "CasinoPageNetworkDataSource"

    suspend fun getCasinoPage(requestData: CasinoPageGamesRequest): Result<CasinoPageGamesResponse, APIException> {
        // Credentials, when present, become a Basic auth tag, and authTag is null without them.
        // The request uses the linear retry policy, up to 5 retries and a 500 ms delay setting.
        // processResponse passes the response through unchanged.
        val request = NetworkRequest<CasinoApiService, _, _>(
            callFactory = { service ->
                service.getCasinoPage(
                    requestData.url,
                    authTag = requestData.auth?.let { AuthTag.Basic(it.username , it.password) }
                )
            },
            retryPolicy = RetryPolicy.LINEAR,
            maxRetries = 5,
            delayMillis = 500,
            processResponse = { it }
        )
        return fetchData(request, apiService)
    }
}
