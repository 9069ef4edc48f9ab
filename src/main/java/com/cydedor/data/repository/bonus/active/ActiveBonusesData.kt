/*
 * Carries the summary values of an active bonus state together with two separate lists of
 * ActiveBonusItemData, one of them holding wheel items.
 */
package com.cydedor.data.repository.bonus.active

/**
 * playerPlayableBonusInfo defaults to null and may be omitted, unlike the non-null
 * PlayerPlayableBonusData each item holds.
 */
data class ActiveBonusesData(
    val lcMemberId: Long,
    val bonusId: Long,
    val bonusValue: Double,
    val depositAmount: Double,
    val playerBonusWheelType: String,
    val currentWageringValue: Double,
    val wageringValue: Double,
    val completePercentage: Double,
    val expireDate: Long,
    val bonusItems: List<ActiveBonusItemData>,
    val wheelBonusItems: List<ActiveBonusItemData>,
    val playerPlayableBonusInfo: PlayerPlayableBonusData? = null
)
