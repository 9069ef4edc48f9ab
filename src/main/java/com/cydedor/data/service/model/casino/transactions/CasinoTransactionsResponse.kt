package com.cydedor.data.service.model.casino.transactions

import kotlinx.serialization.Serializable

/**
 * Decoded by kotlinx.serialization, every property is nullable and defaults to null, so a key
 * missing from the payload decodes as null instead of raising a missing-field error. Combined
 * totals such as amountRealAndAmountReleasedBonus are kept as received and are not worked out from
 * their parts here.
 */
@Serializable
data class CasinoTransactionsResponse(
    val gameId: String? = null,
    val dateTime: Long? = null,
    val amountPlayableBonus: Double? = null,
    val gameTranId: String? = null,
    val amountReal: Double? = null,
    val amountReleasedBonus: Double? = null,
    val transactionId: Long? = null,
    val tranType: String? = null,
    val balancePlayableBonus: Double? = null,
    val balanceReleasedBonus: Double? = null,
    val platformCode: String? = null,
    val balanceReal: Double? = null,
    val platformTranId: String? = null,
    val errorName: String? = null,
    val id: Long? = null,
    val statusName: String? = null,
    val descriptionRes: Int? = null,
    val incomeAction: String? = null,
    val balanceRealAndBalanceReleasedBonus: Double? = null,
    val amountRealAndAmountReleasedBonus: Double? = null,
    val currency: String? = null,
)
