/*
 * Fetches the casino navigation page list over the network: a NetworkRequest wraps a call to
 * getNavigationPages plus a mapper, and the inherited fetchData runs it against the injected
 * CasinoApiService, with the IO dispatcher handed to the base class.
 */
package com.cydedor.data.datasource.casino.navigationPages.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.navigationPages.network.model.CasinoNavigationPageResponse
import com.cydedor.data.datasource.casino.navigationPages.network.model.CasinoNavigationPagesRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CasinoNavigationPagesNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "CasinoNavigationPagesNetworkDataSource"

    /**
     * The mapper returns the response list unchanged, so callers get the raw DTOs or an
     * APIException inside Result.
     */
    suspend fun getCasinoNavigationPages(requestData: CasinoNavigationPagesRequest):
            Result<List<CasinoNavigationPageResponse>, APIException> =
        fetchData(
            NetworkRequest(
                { service ->
                    service.getNavigationPages(requestData.url, requestData.auth?.let {
                        // Basic credentials are built only when auth is present; otherwise null is
                        // passed as the auth argument.
                        AuthTag.Basic(it.username, it.password)
                    })
                },
                { res -> res }), apiService
        )
}
