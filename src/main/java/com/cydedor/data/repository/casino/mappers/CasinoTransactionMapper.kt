/*
 * Converts a list of casino transaction responses into non-null transaction data, one entry per
 * response in the same order. An empty input gives an empty list.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.data.CasinoTransactionData
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionsResponse

class CasinoTransactionMapper : Mapper<List<CasinoTransactionsResponse>, List<CasinoTransactionData>> {
    override fun map(input: List<CasinoTransactionsResponse>): List<CasinoTransactionData> {
        // Each null field is replaced by its type's zero: "" for text, 0L for ids and timestamps,
        // 0.0 for amounts and balances, and 0 for descriptionRes. For example, a response with
        // only gameId "g1" set maps to transactionId 0L, amountReal 0.0 and tranType "". The
        // combined fields such as balanceRealAndBalanceReleasedBonus are copied as given, not
        // computed from their parts, so a null becomes 0.0 even when both parts are set.
        return input.map { response ->
            CasinoTransactionData(
                gameId = response.gameId ?: "",
                dateTime = response.dateTime ?: 0L,
                amountPlayableBonus = response.amountPlayableBonus ?: 0.0,
                gameTranId = response.gameTranId ?: "",
                amountReal = response.amountReal ?: 0.0,
                amountReleasedBonus = response.amountReleasedBonus ?: 0.0,
                transactionId = response.transactionId ?: 0L,
                tranType = response.tranType ?: "",
                balancePlayableBonus = response.balancePlayableBonus ?: 0.0,
                balanceReleasedBonus = response.balanceReleasedBonus ?: 0.0,
                platformCode = response.platformCode ?: "",
                balanceReal = response.balanceReal ?: 0.0,
                platformTranId = response.platformTranId ?: "",
                errorName = response.errorName ?: "",
                id = response.id ?: 0L,
                statusName = response.statusName ?: "",
                descriptionRes = response.descriptionRes ?: 0,
                incomeAction = response.incomeAction ?: "",
                balanceRealAndBalanceReleasedBonus = response.balanceRealAndBalanceReleasedBonus ?: 0.0,
                amountRealAndAmountReleasedBonus = response.amountRealAndAmountReleasedBonus ?: 0.0,
                currency = response.currency ?: ""
            )
        }
    }
}
