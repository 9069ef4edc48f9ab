/*
 * Holds one snapshot of a user's betting, casino and bonus amounts as Doubles, with the currency
 * code and status as strings.
 */
package com.cydedor.data.repository.balance

data class UserBalanceData(
    val bonusCompletePercentage: Double,
    val bonusValue: Double,
    val bettingBalance: Double,
    val casinoTotal: Double,
    val bonusWageringValue: Double,
    val bonusExpireDate: Double,
    val currencyCode: String,
    val bettingReserved: Double,
    val casinoWithdrawable: Double,
    val casinoPlayableBonus: Double,
    val currentWageringValue: Double,
    val status: String,
)
