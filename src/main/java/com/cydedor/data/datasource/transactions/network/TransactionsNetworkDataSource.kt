/*
 * Sends transaction cancel and list requests to NewExternalApiService through the shared fetchData
 * path of BaseNetworkDataSource, with the injected IO dispatcher handed to the base class. Each
 * method passes its request object to the service untouched and returns the reply as is inside a
 * Result whose error type is APIException.
 */
package com.cydedor.data.datasource.transactions.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionRequest
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionResponse
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsRequest
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class TransactionsNetworkDataSource @Inject constructor(
    private val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {


    /**
     * The cancel request goes to the service whole. processResponse is the identity, so the Result
     * carries the CancelTransactionResponse exactly as the service returned it.
     */
    suspend fun cancelTransaction(
        request: CancelTransactionRequest,
    ): Result<CancelTransactionResponse, APIException> = fetchData(
        request = NetworkRequest(
            callFactory = {
                it.cancelTransaction(
                    cancelTransactionRequest = request
                )
            },
            processResponse = { returnedData -> returnedData },
        ),
        service = apiService
    )

    /**
     * Overrides the base class tag with this class's name.
     */
    override val TAG: String get() {
        return "TransactionsNetworkDataSource"
    }

    /**
     * Same shape as cancelTransaction: the GetTransactionsRequest goes to getTransactions
     * unchanged, and the reply is not transformed.
     */
    suspend fun getTransactions(
        request: GetTransactionsRequest,
    ): Result<GetTransactionsResponse, APIException> = fetchData(
        request = NetworkRequest(
            callFactory = {
                it.getTransactions(
                    getTransactionsRequest = request
                )
            },
            processResponse = { returnedData -> returnedData },
        ),
        service = apiService
    )


}
