/*
 * Holds one casino balance snapshot: the total, withdrawable and playable bonus amounts, and the
 * currency code.
 */
package com.cydedor.data.datasource.balance.local.casino

data class UserCasinoBalanceEntity(
    val casinoTotal: Double,
    val casinoWithdrawable: Double,
    val casinoPlayableBonus: Double,
    val currencyCode: String
)
