/*
 * Fetches one casino game on the injected IO dispatcher. getCasinoGame wraps a CasinoApiService
 * call in a NetworkRequest and hands it, with the service, to the inherited fetchData, which
 * yields either the response or an APIException.
 */
package com.cydedor.data.datasource.casino.game.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.game.network.model.CasinoGameRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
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
class CasinoGameNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    /**
     * Fixed name this data source reports to its base class.
     */
    override val TAG: String
        get() = "CasinoGameNetworkDataSource"

    /**
     * Null credentials send a null auth argument; otherwise username and password become an
     * AuthTag.Basic. The identity mapper returns the response unchanged. The request also carries
     * 5, 500L and RetryPolicy.LINEAR.
     */
    suspend fun getCasinoGame(requestData: CasinoGameRequest): Result<CasinoGameResponse, APIException> =
        fetchData(
            NetworkRequest(
                { service ->
                    service.getCasinoGame(
                        requestData.url,
                        requestData.auth?.let { AuthTag.Basic(it.username, it.password) }
                    )
                },
                { result -> result },
                5,
                500L,
                RetryPolicy.LINEAR
            ),
            apiService
        )
}
