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


    /**
     * Fetches the theme once per call with up to five retries, with delays growing linearly from a
     * 500 ms base under the shared retry policy.
     */
    suspend fun getCasinoTheme(requestData: CasinoThemeGamesRequest): Result<CasinoThemeGamesResponse, APIException> {
        val casinoThemeRequest: NetworkRequest<CasinoThemeGamesResponse, *> =
            NetworkRequest(
                request = { service ->
                    service.getCasinoTheme(requestData.url, requestData.auth?.let {
                        AuthTag.Basic(
                            username = it.username,
                            password = it.password
                        )
                    })
                },
                validate = { body -> body },
                maxRetries = 5,
                baseDelayMs = 500L,
                policy = RetryPolicy.LINEAR
            )

        return fetchData(casinoThemeRequest, apiService)
    }

    override fun getTAG(): String {
        return "CasinoThemeNetworkDataSource"
    }
}
