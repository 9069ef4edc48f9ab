/*
 * Fetches live casino games for a request string by wrapping the service call in a NetworkRequest
 * and passing it to the inherited fetchData, which returns a Result holding either the response or
 * an APIException. The IO dispatcher is only handed on to the base class.
 */
package com.cydedor.data.datasource.liveCasino.games.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.liveCasino.games.network.model.LiveCasinoGamesHolderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class LiveCasinoGamesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "LiveCasinoGamesNetworkDataSource"

    suspend fun getLiveCasinoGames(requestData: String): Result<LiveCasinoGamesHolderResponse, APIException> {
        // The identity processResponse passes the holder response through unchanged, and
        // requestData goes to the service call exactly as given.
        val networkRequest = NetworkRequest<CasinoApiService, _, _>(
            callFactory = { it.getLiveCasinoGames(requestData) },
            processResponse = { it }
        )

        return fetchData(networkRequest, apiService)
    }
}
