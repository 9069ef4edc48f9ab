/*
 * Holds one snapshot of a user's regular balance and bonus wagering figures, with the millisecond
 * timestamp used to judge its age.
 */
package com.cydedor.data.datasource.balance.local.regular

data class UserRegularBalanceEntity(
    val bonusCompletePercentage: Double,
    val bonusValue: Double,
    val bettingBalance: Double,
    val bonusWageringValue: Double,
    val bonusExpireDate: Double,
    val currencyCode: String,
    val bettingReserved: Double,
    val currentWageringValue: Double,
    val status: String,
    val timestamp: Long
)
