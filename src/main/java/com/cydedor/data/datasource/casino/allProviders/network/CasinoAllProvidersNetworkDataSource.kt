/*
 * Fetches the full casino provider list over the network. The request's URL and credentials become
 * a CasinoApiService call wrapped in a NetworkRequest, which BaseNetworkDataSource.fetchData turns
 * into a Result whose error side is APIException.
 */
package com.cydedor.data.datasource.casino.allProviders.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.allProviders.network.model.CasinoAllProvidersRequest
import com.cydedor.data.datasource.casino.lobby.network.model.CasinoProviderResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CasinoAllProvidersNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    /**
     * Overrides the base class's TAG with this class's simple name, computed on each access.
     */
    override val TAG: String
        get() = CasinoAllProvidersNetworkDataSource::class.java.simpleName

    /**
     * callFactory receives the service passed as service and builds AuthTag.Basic from the stored
     * username and password on every call; the identity processResponse hands the provider list
     * back exactly as the API returned it.
     */
    suspend fun getCasinoAllProviders(requestData: CasinoAllProvidersRequest): Result<List<CasinoProviderResponse>, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { it.getCasinoAllProviders(
                    requestData.url,
                    AuthTag.Basic(requestData.auth.username, requestData.auth.password)
                ) },
                processResponse = { it }
            ),
            service = apiService
        )
}
