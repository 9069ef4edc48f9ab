/*
 * Declares the two suspending transaction operations, cancelling one transaction and fetching a
 * page of transactions, each returning either mapped data or a UIError inside a Result.
 */
package com.cydedor.data.repository.transactions

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.transactions.cancel.CancelTransactionData
import com.cydedor.data.repository.transactions.cancel.CancelTransactionQuery
import com.cydedor.data.repository.transactions.regular.GetTransactionsQuery
import com.cydedor.data.repository.transactions.regular.TransactionsData
import com.cydedor.data.service.Result

interface ITransactionsRepository {

    suspend fun cancelTransaction(query: CancelTransactionQuery): Result<CancelTransactionData, UIError>

    suspend fun getTransactions(query: GetTransactionsQuery): Result<TransactionsData, UIError>

}
