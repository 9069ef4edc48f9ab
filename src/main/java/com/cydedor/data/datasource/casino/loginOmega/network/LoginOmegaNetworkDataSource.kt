/*
 * Sends an Omega login to the casino API and returns a Result holding either a LoginOmegaResponse
 * or an APIException. loginOmega wraps the call in a NetworkRequest and passes it, with the
 * injected CasinoApiService, to the inherited fetchData; the IO dispatcher goes only to the base
 * class.
 */
package com.cydedor.data.datasource.casino.loginOmega.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.casino.loginOmega.network.model.LoginOmegaRequest
import com.cydedor.data.datasource.casino.loginOmega.network.model.LoginOmegaResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class LoginOmegaNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "LoginOmegaNetworkDataSource"

    suspend fun loginOmega(requestData: LoginOmegaRequest): Result<LoginOmegaResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service: CasinoApiService ->
                    service.loginOmega(
                        requestData
                    )
                },
                processResponse = {
                    it
                }
            ),
            apiService
        )
    }
}
