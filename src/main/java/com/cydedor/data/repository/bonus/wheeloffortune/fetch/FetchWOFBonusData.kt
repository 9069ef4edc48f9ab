/*
 * Holds the fetched state of one wheel-of-fortune bonus: ids, expiry, bonus and wagering amounts,
 * completion percentage, a status that defaults to PENDING, and optional wheel settings.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.fetch

import java.util.ArrayList

data class FetchWOFBonusData(
    val lcMemberId: Long,
    val bonusId: Long,
    val expireDate: Long,
    val bonusValue: Double,
    val currentWageringValue: Double,
    val wageringValue: Double,
    val completePercentage: Double,
    val status: String = "PENDING",
    val playerBonusWheelType: String?,
    val wheelPercentItems: ArrayList<Int>?,
    val wheelBonus: Boolean,
    val wheelOption: Boolean?,
)
