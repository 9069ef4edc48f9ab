/*
 * Sends a request to add a casino game to favourites through CasinoApiService and reports the
 * outcome as Result<Unit, APIException>. The url, omegaSessionKey and gameId fields of
 * CasinoAddFavoriteGameRequest are unpacked into separate service arguments.
 */
package com.cydedor.data.datasource.casino.addFavoriteGame.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.addFavoriteGame.network.model.CasinoAddFavoriteGameRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoAddFavoriteGameNetworkDataSource
@Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String get() = "CasinoAddFavoriteGameNetworkDataSource"

    suspend fun addCasinoFavoriteGame(requestData: CasinoAddFavoriteGameRequest): Result<Unit, APIException> {
        // Unlike a captured field, callFactory here uses the service it receives as its lambda
        // argument, with apiService passed to fetchData; processResponse returns the response as
        // is.
        return fetchData(request =
        NetworkRequest(
            callFactory = { service ->
                service.addFavoriteCasinoGame(
                    requestData.url,
                    requestData.omegaSessionKey,
                    requestData.gameId
                ) },
            processResponse = { it }
        ), apiService)
    }
}
