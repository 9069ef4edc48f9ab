/*
 * Loads the casino lobby. getCasinoLobby builds a NetworkRequest whose call targets the lobby URL,
 * with basic credentials when they are present. It passes this with the injected service to the
 * inherited fetchData and returns either the lobby response or an APIException wrapped in a
 * Result.
 */
package com.cydedor.data.datasource.casino.lobby.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoLobbyRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoLobbyResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoLobbyNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    suspend fun getCasinoLobby(
        requestData: CasinoLobbyRequest,
    ): Result<CasinoLobbyResponse, APIException> {
        // No retry count, delay or policy is set here, so NetworkRequest's defaults apply.
        // processResponse returns the response as it is.
        return fetchData(
            request = NetworkRequest(
                callFactory = {
                    it.getCasinoLobbyByUrl(
                        url = requestData.url,
                        authTag = requestData.auth?.let { auth ->
                            AuthTag.Basic(auth.username, auth.password)
                        }
                    )
                },
                processResponse = { it },
            ),
            service = apiService,
        )
    }

    override val TAG: String
        get() = "CasinoLobbyNetworkDataSource"
}
