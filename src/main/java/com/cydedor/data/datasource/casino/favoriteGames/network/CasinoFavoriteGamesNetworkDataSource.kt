package com.cydedor.data.datasource.casino.favoriteGames.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.favoriteGames.network.model.CasinoFavoriteGamesRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the member's favorite casino games with the caller's session key.
 */
@Singleton
class CasinoFavoriteGamesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * The session key travels with each request rather than being held here, so this one singleton
     * serves every session. The list is returned unchanged.
     */
    suspend fun getCasinoFavoriteGames(
        requestData: CasinoFavoriteGamesRequest,
    ): Result<List<CasinoGameResponse>, APIException> {
        return fetchData(
            request = NetworkRequest(
                callFactory = { service ->
                    service.getFavoriteCasinoGames(
                        url = requestData.url,
                        omegaSessionKey = requestData.omegaSessionKey,
                    )
                },
                processResponse = { it },
            ),
            service = apiService,
        )
    }

    override val TAG: String
        get() = "CasinoFavoriteGamesNetworkDataSource"
}
