/*
 * Extension functions that turn nullable response fields into the non-null data models, replacing
 * each missing value with 0, 0.0, an empty string or false. The file-level JvmName sets the class
 * name under which Java sees these top-level functions.
 */
@file:JvmName("TransactionsResponseMapperKt")

package com.cydedor.data.repository.transactions.regular

import com.cydedor.data.service.model.trasactions.regular.PaginationResponse
import com.cydedor.data.service.model.trasactions.regular.TransactionResponse

/**
 * The receiver is nullable. A missing pagination block gives currentPage 0, transactionsPerPage 0,
 * numberOfPages 0 and numberOfTransactions 0, the same result as a block whose counters are all
 * zero.
 */
internal fun PaginationResponse?.toPaginationData(): PaginationData {
    return PaginationData(
        currentPage = this?.currentPage ?: 0,
        transactionsPerPage = this?.transactionsPerPage ?: 0,
        numberOfPages = this?.numberOfPages ?: 0,
        numberOfTransactions = this?.numberOfTransactions ?: 0
    )
}

/**
 * A transaction with no id maps to id 0, so several such entries share that id. flag is copied as
 * it is, and the response's canBeCancelled fills canBeCanceled.
 */
internal fun TransactionResponse.toTransactionData(): TransactionData {
    return TransactionData(
        id = this.id ?: 0,
        time = this.time ?: 0,
        creationTime = this.creationTime ?: 0,
        amount = this.amount ?: 0.0,
        balance = this.balance ?: 0.0,
        balanceAfter = this.balanceAfter ?: 0.0,
        withdrawalCode = this.withdrawalCode ?: "",
        slipType = this.slipType ?: "",
        ticketId = this.ticketId ?: "",
        currency = this.currency ?: "",
        flag = this.flag,
        type = this.type ?: "",
        typeWithMoneyDetails = this.typeWithMoneyDetails ?: "",
        state = this.state ?: "",
        canBeCanceled = this.canBeCancelled ?: false,
        typeDescription = this.typeDescription ?: 0,
        slipTypeDescription = this.slipTypeDescription ?: 0,
        typeWithMoneyDetailsDescription = this.typeWithMoneyDetailsDescription ?: 0,
    )
}
