/*
 * Fetches theme games by building a NetworkRequest and passing it, with the injected
 * CasinoApiService, to the inherited fetchData. The callFactory lambda calls the service with the
 * request url and optional Basic credentials. processResponse hands the body back unchanged.
 */
package com.cydedor.data.datasource.casino.theme.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.theme.network.model.CasinoThemeGamesRequest
import com.cydedor.data.datasource.casino.theme.network.model.CasinoThemeGamesResponse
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
class CasinoThemeNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {


    suspend fun getCasinoTheme(requestData: CasinoThemeGamesRequest): Result<CasinoThemeGamesResponse, APIException> {
        // Both response type parameters are CasinoThemeGamesResponse because processResponse
        // returns the body as is.
        val casinoThemeRequest: NetworkRequest<CasinoApiService, CasinoThemeGamesResponse, CasinoThemeGamesResponse> =
            NetworkRequest(
                callFactory = { service ->
                    service.getCasinoTheme(requestData.url, requestData.auth?.let {
                        AuthTag.Basic(
                            username = it.username,
                            password = it.password
                        )
                    })
                },
                processResponse = { body -> body },
                maxRetries = 5,
                delayMillis = 500L,
                retryPolicy = RetryPolicy.LINEAR
            )

        return fetchData(casinoThemeRequest, apiService)
    }

    override val TAG: String get() {
        return "CasinoThemeNetworkDataSource"
    }
}
