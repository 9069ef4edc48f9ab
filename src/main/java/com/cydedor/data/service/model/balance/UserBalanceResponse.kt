/*
 * Carries a user's betting, casino, bonus and wagering amounts with currency code and status, as
 * decoded from a serialized response.
 */
package com.cydedor.data.service.model.balance

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing key decodes to null or an empty string instead of
 * failing.
 */
@Serializable
data class UserBalanceResponse(
    val bonusCompletePercentage: Double? = null,
    val bonusValue: Double? = null,
    val bettingBalance: Double? = null,
    val casinoTotal: Double? = null,
    val bonusWageringValue: Double? = null,
    val bonusExpireDate: Double? = null,
    val currencyCode: String = "",
    val bettingReserved: Double? = null,
    val casinoWithdrawable: Double? = null,
    val casinoPlayableBonus: Double? = null,
    val currentWageringValue: Double? = null,
    val status: String = ""
)
