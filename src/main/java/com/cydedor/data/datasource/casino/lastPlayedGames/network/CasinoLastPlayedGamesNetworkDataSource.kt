/*
 * Fetches the last played casino games over the network. getLastPlayedGames puts the request's URL
 * and session key into a NetworkRequest and passes it, with the injected CasinoApiService, to the
 * inherited fetchData. The IO dispatcher goes to the base class constructor.
 */
package com.cydedor.data.datasource.casino.lastPlayedGames.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.lastPlayedGames.network.model.CasinoLastPlayedGamesRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.utility.RetryPolicy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoLastPlayedGamesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    suspend fun getLastPlayedGames(
        requestData: CasinoLastPlayedGamesRequest,
    ): Result<List<CasinoGameResponse>, APIException> {
        // This call asks for five retries with a 500 ms delay under the LINEAR policy, while the
        // lobby request keeps NetworkRequest's defaults. processResponse passes the returned list
        // through unchanged.
        return fetchData(
            request = NetworkRequest(
                callFactory = { service ->
                    service.getLastPlayedCasinoGames(
                        url = requestData.url,
                        omegaSessionKey = requestData.omegaSessionKey,
                    )
                },
                processResponse = { it },
                maxRetries = 5,
                delayMillis = 500L,
                retryPolicy = RetryPolicy.LINEAR,
            ),
            service = apiService,
        )
    }

    /**
     * A fixed string equal to the class name, required by the base class override.
     */
    override val TAG: String
        get() = "CasinoLastPlayedGamesNetworkDataSource"
}
