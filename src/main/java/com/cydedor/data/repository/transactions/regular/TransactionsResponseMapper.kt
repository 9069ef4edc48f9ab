/*
 * Turns a GetTransactionsResponse into TransactionsData. Absent lists become empty lists, and each
 * transaction and the pagination block go through the toTransactionData and toPaginationData
 * extensions.
 */
package com.cydedor.data.repository.transactions.regular

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.trasactions.regular.GetTransactionsResponse
import com.cydedor.data.service.model.trasactions.regular.TransactionResponse

class TransactionsResponseMapper : Mapper<GetTransactionsResponse, TransactionsData> {
    override fun map(input: GetTransactionsResponse): TransactionsData {
        // A null pagination block still yields a PaginationData with all counters at zero, because
        // toPaginationData accepts a null receiver.
        return TransactionsData(
            transactions = input.transactions?.map(TransactionResponse::toTransactionData)
                ?: emptyList(),
            daysInMonthWithTransactions = input.daysInMonthWithTransactions ?: emptyList(),
            paginationData = input.pagination.toPaginationData()
        )
    }
}
