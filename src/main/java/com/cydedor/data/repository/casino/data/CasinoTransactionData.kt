/*
 * Holds one transaction record as an immutable value, with each amount next to a matching balance,
 * plus identifiers, type, status, error text, currency and a time stamp.
 */
package com.cydedor.data.repository.casino.data

/**
 * The combined real-plus-released fields are stored, not computed, so nothing here ties them to
 * their parts.
 */
data class CasinoTransactionData(
    val gameId: String,
    val dateTime: Long,
    val amountPlayableBonus: Double,
    val gameTranId: String,
    val amountReal: Double,
    val amountReleasedBonus: Double,
    val transactionId: Long,
    val tranType: String,
    val balancePlayableBonus: Double,
    val balanceReleasedBonus: Double,
    val platformCode: String,
    val balanceReal: Double,
    val platformTranId: String,
    val errorName: String,
    val id: Long,
    val statusName: String,
    val descriptionRes: Int,
    val incomeAction: String,
    val balanceRealAndBalanceReleasedBonus: Double,
    val amountRealAndAmountReleasedBonus: Double,
    val currency: String
)
