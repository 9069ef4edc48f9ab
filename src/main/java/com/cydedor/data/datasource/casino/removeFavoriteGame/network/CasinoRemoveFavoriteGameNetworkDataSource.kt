/*
 * Removes a game from the casino favorites through the injected CasinoApiService, yielding a
 * Result typed as Unit or APIException. The method wraps the service call in a NetworkRequest and
 * passes it, with the service, to the inherited fetchData.
 */
package com.cydedor.data.datasource.casino.removeFavoriteGame.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.removeFavoriteGame.network.model.CasinoRemoveFavoriteGameRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoRemoveFavoriteGameNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String get() = "CasinoRemoveFavoriteGameNetworkDataSource"

    suspend fun removeCasinoFavoriteGame(requestData: CasinoRemoveFavoriteGameRequest): Result<Unit, APIException> {
        // Only callFactory and processResponse are given, so the retry settings fall back to
        // NetworkRequest's defaults, unlike in the recommended-games source. The URL and session
        // key are forwarded unchanged.
        return fetchData(NetworkRequest(
            callFactory = {
                it.removeFavoriteCasinoGame(requestData.url, requestData.omegaSessionKey)
            },
            processResponse = { it }
        ), apiService)
    }
}
