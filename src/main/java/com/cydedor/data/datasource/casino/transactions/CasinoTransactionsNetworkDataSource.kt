/*
 * Fetches casino transaction lists from CasinoApiService through the base class's fetchData and
 * hands the injected IO dispatcher to BaseNetworkDataSource. Each method wraps its API call in a
 * NetworkRequest and returns a Result that holds either the list or an APIException.
 */
package com.cydedor.data.datasource.casino.transactions

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.CasinoApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionV2Response
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsRequest
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsResponse
import com.cydedor.data.utility.RetryPolicy
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CasinoTransactionsNetworkDataSource @Inject constructor(
    private val apiService: CasinoApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() = "CasinoTransactionsNetworkDataSource"

    /**
     * Returns the CasinoTransactionsResponse shape, while getCasinoTransactions takes the same
     * request type and returns CasinoTransactionV2Response items.
     */
    suspend fun getAllCasinoTransactions(requestData: CasinoTransactionsRequest): Result<List<CasinoTransactionsResponse>, APIException> {
        // The retry settings (maxRetries 3, delayMillis 5000, LINEAR) match getCasinoTransactions,
        // so change both together.
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.getAllCasinoTransactions(requestData) },
                processResponse = { it },
                maxRetries = 3,
                delayMillis = 5000L,
                retryPolicy = RetryPolicy.LINEAR
            ),
            apiService
        )
    }

    suspend fun getCasinoTransactions(requestData: CasinoTransactionsRequest): Result<List<CasinoTransactionV2Response>, APIException> {
        // processResponse = { it } returns the API payload as it is, with no mapping.
        return fetchData(
            NetworkRequest(
                callFactory = { service -> service.getCasinoTransactions(requestData) },
                processResponse = { it },
                maxRetries = 3,
                delayMillis = 5000L,
                retryPolicy = RetryPolicy.LINEAR
            ),
            apiService
        )
    }
}
