/*
 * Implements the transaction repository over a network data source. Each call copies its query
 * into a request model, awaits the data source and turns the outcome into a Result. On success the
 * response is cast to its expected type and handed to the matching injected mapper. On failure the
 * error is cast to APIException and converted with toUIError. The response shapes are therefore
 * translated in the mappers, not in this class.
 */
package com.cydedor.data.repository.transactions

import com.cydedor.data.datasource.transactions.network.TransactionsNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.data.repository.transactions.cancel.CancelTransactionQuery
import com.cydedor.data.repository.transactions.cancel.CancelTransactionResponseMapper
import com.cydedor.data.repository.transactions.regular.GetTransactionsQuery
import com.cydedor.data.repository.transactions.regular.TransactionsData
import com.cydedor.data.repository.transactions.regular.TransactionsResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionRequest
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionResponse
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsRequest
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsResponse
import com.cydedor.data.service.model.trasactions.regular.TransactionDate

class TransactionsRepository(
    private val transactionsNetworkDataSource: TransactionsNetworkDataSource,
    private val cancelTransactionResponseMapper: CancelTransactionResponseMapper,
    private val transactionsResponseMapper: TransactionsResponseMapper
) : ITransactionsRepository {

    override suspend fun cancelTransaction(query: CancelTransactionQuery): Result<CancelTransactionData, UIError> {
        val request = CancelTransactionRequest(
            userId = query.userId,
            sessionId = query.sessionId,
            transactionId = query.transactionId,
            withdrawalCode = query.withdrawalCode,
            amount = query.amount,
            transactionType = query.transactionType
        )

        // The network call is awaited here; its result exposes isSuccess together with data or
        // error, which are read below.
        val result = transactionsNetworkDataSource.cancelTransaction(request)

        return if (result.isSuccess) {
            // Assumes the data source puts a CancelTransactionResponse in data whenever isSuccess
            // is true; any other type fails the cast with ClassCastException.
            return Result.success(cancelTransactionResponseMapper.map(result.data as CancelTransactionResponse))
        } else {
            // Failures must carry an APIException, because that is the only error type converted
            // to UIError here.
            val error = result.error as APIException
            return Result.error(error.toUIError())
        }
    }

    override suspend fun getTransactions(query: GetTransactionsQuery): Result<TransactionsData, UIError> {
        // The query's separate date, month and year values are grouped into one TransactionDate.
        // The languageId and sessionId values go to the request's langID and sessionID fields.
        val request = GetTransactionsRequest(
            transactionsPerPage = query.transactionsPerPage,
            langID = query.languageId,
            transactionDate = TransactionDate(
                date = query.date,
                month = query.month,
                year = query.year
            ),
            sessionID = query.sessionId,
            currentPage = query.currentPage,
            userId = query.userId
        )
        val response = transactionsNetworkDataSource.getTransactions(request)
        return if (response.isSuccess) {
            // Follows the same pattern as cancelTransaction: success data is expected to be a
            // GetTransactionsResponse and failures an APIException.
            return Result.success(transactionsResponseMapper.map(response.data as GetTransactionsResponse))
        } else {
            val error = response.error as APIException
            return Result.error(error.toUIError())
        }

    }
}
