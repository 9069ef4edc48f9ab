/*
 * Fetches one page of casino games from the API. The request's url, body and optional credentials
 * go to the service through the base class's fetchData, which is built with the injected IO
 * dispatcher.
 */
package com.cydedor.data.datasource.casino.pagePaginated.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesRequest
import com.cydedor.data.datasource.casino.pagePaginated.network.model.CasinoPagePaginatedGamesResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoPagePaginatedNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "CasinoPagePaginatedNetworkDataSource"

    /**
     * Wraps the service call in a NetworkRequest whose second lambda passes the response through
     * unchanged, so the result is the raw response or an APIException.
     */
    suspend fun getCasinoPagePaginated(
        requestData: CasinoPagePaginatedGamesRequest
    ): Result<CasinoPagePaginatedGamesResponse, APIException> = fetchData(NetworkRequest({
        with(requestData) {
            // With no auth, null is passed; otherwise the credential's username and password
            // become a Basic auth tag.
            it.getCasinoPagePaginatedGames(url, requestBody, auth?.let { credential ->
                AuthTag.Basic(credential.username, credential.password)
            })
        }
    }, { it }), apiService)
}
