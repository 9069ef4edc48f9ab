/*
 * Fetches the list of recommended casino games for a caller-supplied request. The one suspend
 * method builds a NetworkRequest whose call factory invokes the injected CasinoApiService. It
 * hands that request, together with the service, to the inherited fetchData, and the injected I/O
 * dispatcher is passed to the base class. Optional credentials in the request become a basic auth
 * tag.
 */
package com.cydedor.data.datasource.casino.recommendedGames.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse
import com.cydedor.data.datasource.casino.recommendedGames.network.model.CasinoRecommendedGamesRequest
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
class CasinoRecommendedGamesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
): BaseNetworkDataSource(ioDispatcher) {

    suspend fun getCasinoRecommendedGames(
        requestData: CasinoRecommendedGamesRequest
    ): Result<List<CasinoGameResponse>, APIException> {
        // This call allows at most 5 retries with a 500 ms delay under the LINEAR policy. When
        // requestData.auth is null, no auth tag is sent. processResponse returns the service's
        // list unchanged.
        return fetchData(
            NetworkRequest(
                callFactory = {
                    it.getRecommendedCasinoGames(
                        requestData.url,
                        requestData.auth?.let { AuthTag.Basic(it.username, it.password) }
                    )
                },
                processResponse = { it },
                maxRetries = 5,
                delayMillis = 500L,
                retryPolicy = RetryPolicy.LINEAR
            ),
            service = apiService
        )
    }

    override val TAG: String get() = "CasinoRecommendedGamesNetworkDataSource"
}
