/*
 * Holds one active bonus as plain values: bonus and deposit amounts, wagering progress, expiry,
 * wheel settings and playable-bonus data.
 */
package com.cydedor.data.repository.bonus.active

/**
 * wheelPercentItems is the only var and is nullable, so its list can be replaced or cleared after
 * construction.
 */
data class ActiveBonusItemData(
    val lcMemberId: Long,
    val bonusId: Long,
    val bonusValue: Double,
    val depositAmount: Double,
    val playerBonusWheelType: String,
    val currentWageringValue: Double,
    val wageringValue: Double,
    val completePercentage: Double,
    val expireDate: Long,
    var wheelPercentItems: ArrayList<Int>?,
    val playerPlayableBonusData: PlayerPlayableBonusData,
    val wheelOption: Boolean?,
    val bonusPercentage: Double
)
