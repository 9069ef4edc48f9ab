/*
 * Fetches fast casino games from CasinoApiService through the base class's fetchData, with the IO
 * dispatcher passed to that base. The response is passed through unchanged, so callers get the raw
 * FastCasinoGamesHolderResponse or an APIException.
 */
package com.cydedor.data.datasource.fastCasino.games.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.fastCasino.games.network.model.FastCasinoGamesHolderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class FastCasinoGamesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * requestData is forwarded as the single argument of the API call.
     */
    suspend fun getFastCasinoGames(
        requestData: String,
    ): Result<FastCasinoGamesHolderResponse, APIException> = fetchData(
        NetworkRequest(
            callFactory = { apiService.getFastCasinoGames(requestData) },
            processResponse = { it }
        ),
        service = apiService
    )

    override val TAG: String
        get() = "FastCasinoGamesNetworkDataSource"
}
