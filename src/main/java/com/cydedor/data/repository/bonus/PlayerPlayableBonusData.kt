/*
 * Plain value holder pairing a member id with a bonus value and type.
 */
package com.cydedor.data.repository.bonus

data class PlayerPlayableBonusData(
    val lcMemberId: Long,
    val bonusValue: Double,
    val playableBonusType: String
)
