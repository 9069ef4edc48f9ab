/*
 * Sends casino deposit and withdrawal requests through the shared fetchData path of
 * BaseNetworkDataSource, and each returns a Result holding either a CasinoTransferResponse or an
 * APIException. Both methods build a NetworkRequest whose callFactory calls the matching
 * CasinoApiService method with the caller's request. Its processResponse passes the response
 * through unchanged, and the request goes to fetchData together with the injected apiService.
 */
package com.cydedor.data.datasource.casino.transfer.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.casino.transfer.CasinoTransferRequest
import com.cydedor.data.service.model.casino.transfer.CasinoTransferResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Singleton scope makes every injection point share one instance, with one apiService and one
 * dispatcher.
 */
@Singleton
class CasinoTransferNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String
        get() = "CasinoTransferNetworkDataSource"

    suspend fun casinoDeposit(
        requestData: CasinoTransferRequest
    ): Result<CasinoTransferResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { it.casinoDeposit(requestData) },
                processResponse = { it },
            ),
            apiService
        )
    }

    /**
     * Same as casinoDeposit, except that callFactory calls casinoWithdraw.
     */
    suspend fun casinoWithdraw(
        requestData: CasinoTransferRequest
    ): Result<CasinoTransferResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { it.casinoWithdraw(requestData) },
                processResponse = { it },
            ),
            apiService
        )
    }
}
